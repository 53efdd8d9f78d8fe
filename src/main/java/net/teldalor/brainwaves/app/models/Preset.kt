package net.teldalor.brainwaves.app.models

/**
 * id defaults to 0L when not supplied.
 */
data class Preset(
    var id: Long = 0L,
    var name: String,
    var type: String,
    var leftWave: Int,
    var rightWave: Int,
    var result: String)
