/*
 * Declares the Room database, schema version 1 with no schema export, holding the Preset table and
 * giving out its PresetDao.
 */
package net.teldalor.brainwaves.app.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import net.teldalor.brainwaves.app.models.Preset

@Database(entities = [Preset::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun presetDao(): PresetDao
}
