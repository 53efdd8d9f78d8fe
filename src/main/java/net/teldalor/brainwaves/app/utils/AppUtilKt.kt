/*
 * Top-level helpers that convert between wave text and integer hundredths and format millisecond
 * durations as hh:mm:ss.
 */
@file:JvmName("AppUtilKt")

package net.teldalor.brainwaves.app.utils

import java.util.Locale
import kotlin.math.roundToInt

/**
 * "10.5" gives 1050. Extra decimals are rounded, and non-numeric text throws
 * NumberFormatException.
 */
fun convertWaveToInt(value: String): Int {
    return (value.toFloat() * 100).roundToInt()
}

fun formatWaveStringFloat(wave: Int): String {
    return String.format(Locale.US, "%.2f", wave / 100f)
}

fun formatTime(time: Int): String {
    // Integer division truncates each part: 3725000 ms gives 01:02:05. Hours of 100 or more print
    // in full.
    val hours = time / 3600000
    val mins = (time - hours * 3600000) / 60000
    val secs = (time - (hours * 3600000).toLong() - (mins * 60000).toLong()).toInt() / 1000

    var timeString = if (hours < 10) "0$hours" else "$hours"
    timeString += ":" + if (mins < 10) "0$mins" else "$mins"
    timeString += ":" + if (secs < 10) "0$secs" else "$secs"
    return timeString
}
