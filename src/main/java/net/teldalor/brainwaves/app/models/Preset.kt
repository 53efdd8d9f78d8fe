/*
 * A Room table row for a saved preset; an id of 0 lets Room generate the key on insert.
 */
package net.teldalor.brainwaves.app.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Preset(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    var name: String,
    var type: String,
    var leftWave: Int,
    var rightWave: Int,
    var result: String)
