/*
 * Tests two rules that sit below the screens. The first is the band boundaries of
 * AppUtil.getPresetTypeString, given waves in hundredths of a hertz. The second is
 * PresetRepositoryImpl working on an in-memory Room database: id assignment, working out type and
 * result, replace on save, and failure on a missing id.
 */
package net.teldalor.brainwaves.app

import androidx.room.Room
import kotlinx.coroutines.runBlocking
import net.teldalor.brainwaves.app.data.local.AppDatabase
import net.teldalor.brainwaves.app.data.local.PresetRepositoryImpl
import net.teldalor.brainwaves.app.models.Preset
import net.teldalor.brainwaves.app.utils.AppUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RulesTest : AppTest() {

    @Test
    fun eachTypeBandEndsWhereTheNextBeginsAndTheLowerBandKeepsTheEnd() {
        // These are differences in hundredths, each pair being the last value of one band and the
        // first of the next. For example, 800 (8.00 Hz) is still Theta while 801 is Alpha, 0 is
        // Mono, and anything past 4200 is Undefined.
        val types = listOf(0, 1, 50, 51, 300, 301, 800, 801, 1200, 1201, 3800, 3801, 4200, 4201)
            .map { AppUtil.getPresetTypeString(10000, 10000 + it) }
        assertEquals(listOf("Mono", "Infra-Low", "Infra-Low", "Delta", "Delta", "Theta", "Theta", "Alpha",
            "Alpha", "Beta", "Beta", "Gamma", "Gamma", "Undefined"), types)
    }

    @Test
    fun theRepositoryGivesNewPresetsAnIdWorksOutTheirTypeAndFailsOnAMissingId() {
        // The in-memory database is fresh for each run and is gone after close.
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .build()
        val repository = PresetRepositoryImpl(database.presetDao())
        runBlocking {
            // Two identical presets with no id given each get their own row. The difference 110.00
            // - 100.00 Hz gives type Alpha and result "10.00Hz", even though both fields were
            // passed empty.
            repository.savePreset(Preset(name = "A", type = "", leftWave = 10000, rightWave = 11000, result = ""))
            repository.savePreset(Preset(name = "A", type = "", leftWave = 10000, rightWave = 11000, result = ""))
            val saved = repository.getAll()
            assertEquals(2, saved.map { it.id }.distinct().size)
            assertEquals("Alpha", saved[0].type)
            assertEquals("10.00Hz", saved[0].result)

            // Saving with an id that already exists replaces that row (OnConflictStrategy.REPLACE)
            // rather than adding a new one.
            repository.savePreset(saved[0].copy(name = "B"))
            assertEquals("B", repository.findById(saved[0].id).name)
            repository.deletePreset(saved[0])
            // After the delete, findById throws NoSuchElementException, and runCatching turns that
            // into a failure.
            assertTrue(runCatching { repository.findById(saved[0].id) }.isFailure)
        }
        database.close()
    }
}
