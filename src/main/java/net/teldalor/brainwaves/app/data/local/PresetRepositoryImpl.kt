package net.teldalor.brainwaves.app.data.local

import net.teldalor.brainwaves.app.models.Preset
import net.teldalor.brainwaves.app.utils.AppUtil

class PresetRepositoryImpl(private val presetDao: PresetDao) : PresetRepository {

    override suspend fun findById(id: Long): Preset =
        presetDao.findById(id) ?: throw NoSuchElementException("No preset with id $id")

    override suspend fun getAll(): List<Preset> = presetDao.getAll()

    override suspend fun getAllOrderByType(): List<Preset> = presetDao.getAllOrderByType()

    /**
     * The type and beat are worked out from the waves, so presets made without them (the defaults)
     * are stored, listed and ordered by their real type.
     */
    override suspend fun savePreset(preset: Preset) {
        presetDao.insert(
            preset.copy(
                type = AppUtil.getPresetTypeString(preset),
                result = AppUtil.formatResultWave(preset)
            )
        )
    }

    override suspend fun deletePreset(preset: Preset) = presetDao.delete(preset)
}
