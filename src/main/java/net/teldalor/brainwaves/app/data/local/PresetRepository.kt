/*
 * Suspending calls for presets: look one up by id, list all of them or ordered by type, save one
 * and delete one.
 */
package net.teldalor.brainwaves.app.data.local

import net.teldalor.brainwaves.app.models.Preset

interface PresetRepository {

    /**
     * Throws when no preset has this id.
     */
    suspend fun findById(id: Long): Preset

    suspend fun getAll(): List<Preset>

    suspend fun getAllOrderByType(): List<Preset>

    suspend fun savePreset(preset: Preset)

    suspend fun deletePreset(preset: Preset)
}
