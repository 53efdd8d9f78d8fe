package net.teldalor.brainwaves.app.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.teldalor.brainwaves.app.models.Preset

@Dao
interface PresetDao {

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM Preset WHERE id = :id")
    suspend fun findById(id: Long): Preset?

    @Query("SELECT * FROM Preset")
    suspend fun getAll(): List<Preset>

    @Query("SELECT * FROM Preset ORDER BY type")
    suspend fun getAllOrderByType(): List<Preset>

    /**
     * An id of 0 gets a new id; an existing id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(preset: Preset): Long

    @Delete
    suspend fun delete(preset: Preset)
}
