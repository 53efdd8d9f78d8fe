/*
 * Declares the persisted app settings as mutable properties: lock and theme flags, timer state,
 * and the gains, waves and name of the preset being edited.
 */
package net.teldalor.brainwaves.app.data

interface AppPreferences {

    var locked : Boolean

    var hzRange : Int

    var timerInMinutes : Int

    var lastUsedPreset : Long

    var darkTheme : Boolean

    var rightGain : Int

    var leftGain : Int

    var leftWave : Int

    var rightWave : Int

    var presetName : String?

    var startedTimerDate : Long

    var isTimerRunning : Boolean

    var isFadingOut : Boolean

}
