/*
 * Implements AppPreferences by tying each property to one SharedPreferences key from the companion
 * object. Getters read the stored value and fall back to a fixed default when the key is absent.
 * Setters open a fresh editor and hand a key-value pair to the put extension, which picks the
 * typed putter and commits. The class keeps no copy of any value, so each read goes back to
 * sharedPreferences.
 */
package net.teldalor.brainwaves.app.data

import android.content.SharedPreferences

/**
 * Every accessor reads this field on each call, so assigning a different SharedPreferences
 * instance redirects all later reads and writes.
 */
class AppPreferencesImpl(var sharedPreferences : SharedPreferences) : AppPreferences {

    override var locked: Boolean
        get() = sharedPreferences.getBoolean(LOCKED, true)
        set(value) {
            // Each assignment opens its own editor and calls commit, which writes synchronously,
            // so the caller waits for the save and setting several properties means several
            // separate writes.
            sharedPreferences.edit().put(LOCKED to value)
        }

    override var hzRange: Int
        get() = sharedPreferences.getInt(HZ_RANGE, 528)
        set(value) {
            sharedPreferences.edit().put(HZ_RANGE to value)
        }

    override var timerInMinutes: Int
        get() = sharedPreferences.getInt(TIMER_IN_MINUTES, 30)
        set(value) {
            sharedPreferences.edit().put(TIMER_IN_MINUTES to value)
        }

    override var lastUsedPreset: Long
        get() = sharedPreferences.getLong(LAST_USED_PRESET, 1)
        set(value) {
            sharedPreferences.edit().put(LAST_USED_PRESET to value)
        }

    override var darkTheme: Boolean
        get() = sharedPreferences.getBoolean(DARK_THEME, true)
        set(value) {
            sharedPreferences.edit().put(DARK_THEME to value)
        }

    override var rightGain: Int
        get() = sharedPreferences.getInt(RIGHT_GAIN, 500000000)
        set(value) {
            sharedPreferences.edit().put(RIGHT_GAIN to value)
        }

    override var leftGain: Int
        get() = sharedPreferences.getInt(LEFT_GAIN, 500000000)
        set(value) {
            sharedPreferences.edit().put(LEFT_GAIN to value)
        }

    override var leftWave: Int
        get() = sharedPreferences.getInt(LEFT_WAVE, 25000)
        set(value) {
            sharedPreferences.edit().put(LEFT_WAVE to value)
        }

    override var rightWave: Int
        get() = sharedPreferences.getInt(RIGHT_WAVE, 25500)
        set(value) {
            sharedPreferences.edit().put(RIGHT_WAVE to value)
        }

    override var presetName: String?
        get() = sharedPreferences.getString(PRESET_NAME, "Tap to Save")
        set(value) {
            // Assigning null throws a NullPointerException at the !! before any editor call, so
            // nothing is stored; the getter returns "Tap to Save" only while the key is missing.
            sharedPreferences.edit().put(PRESET_NAME to value!!)
        }

    override var startedTimerDate: Long
        get() = sharedPreferences.getLong(TIMER_START, 0)
        set(value) {
            // The getter returns 0 until a start time has been stored.
            sharedPreferences.edit().put(TIMER_START to value)
        }

    override var isTimerRunning: Boolean
        get() = sharedPreferences.getBoolean(TIMER_IS_RUNNING, false)
        set(value) {
            sharedPreferences.edit().put(TIMER_IS_RUNNING to value)
        }

    override var isFadingOut: Boolean
        get() = sharedPreferences.getBoolean(IS_FADING_OUT, false)
        set(value) {
            sharedPreferences.edit().put(IS_FADING_OUT to value)
        }

    /**
     * A method to help in putting primitive values into
     * [SharedPreferences].
     *
     * @param pair - the pair of k,v the represents the key the value
     * that should be stored
     */
    fun SharedPreferences.Editor.put(pair: Pair<String, Any>) {
        val key = pair.first
        val value = pair.second

        // The runtime type of the value picks the putter, for example LOCKED to false goes to
        // putBoolean("LOCKED", false) and is committed. A Double or any other type throws
        // IllegalStateException through error, and Pair<String, Any> does not accept a null value.
        when (value) {
            is String -> putString(key, value).commit()
            is Int -> putInt(key, value).commit()
            is Boolean -> putBoolean(key, value).commit()
            is Long -> putLong(key, value).commit()
            is Float -> putFloat(key, value).commit()
            else -> error("Only primitive types can be stored in SharedPreferences")
        }
    }

    /**
     * These strings are the keys already written to storage, so changing one makes its getter miss
     * the saved entry and return its default.
     */
    companion object {

        const val LOCKED = "LOCKED"

        const val HZ_RANGE = "HZ_RANGE"

        const val TIMER_IN_MINUTES = "TIMER_IN_MINUTES"

        const val LAST_USED_PRESET = "LAST_USED_PRESET"

        const val DARK_THEME = "DARK_THEME"

        //Currently Editing Preset
        const val RIGHT_GAIN = "RIGHT_GAIN"

        const val LEFT_GAIN = "LEFT_GAIN"

        const val LEFT_WAVE = "LEFT_WAVE"

        const val RIGHT_WAVE = "RIGHT_WAVE"

        const val PRESET_NAME = "PRESET_NAME"

        //Timer
        const val TIMER_START = "TIMER_START"

        const val TIMER_IS_RUNNING = "TIMER_IS_RUNNING"

        const val IS_FADING_OUT = "IS_FADING_OUT"
    }

}
