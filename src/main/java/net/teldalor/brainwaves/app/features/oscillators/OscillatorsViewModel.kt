/*
 * Holds the state of a two-channel tone screen and sends each change to PlaybackEngine. The
 * current preset, the left/right gain pair, the on/off flag and the remaining timer time are
 * exposed as LiveData. Wave edits copy the preset into a new value, retune the matching engine
 * channel and refresh the derived type and result text. Presets come from the repository or from
 * AppPreferences, and the last-used values are written back to AppPreferences. Most methods set
 * LiveData values directly and read `presetLiveData.value!!`, so they must run on the main thread
 * after a preset has been loaded.
 */
package net.teldalor.brainwaves.app.features.oscillators

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.teldalor.brainwaves.app.data.AppPreferences
import net.teldalor.brainwaves.app.data.local.PresetRepository
import net.teldalor.brainwaves.app.events.RxBus
import net.teldalor.brainwaves.app.models.Preset
import net.teldalor.brainwaves.app.service.PlaybackEngine
import net.teldalor.brainwaves.app.utils.AppUtil

class OscillatorsViewModel(val repository: PresetRepository,
                           val appPreferences: AppPreferences,
                           private val rxBus: RxBus) : ViewModel() {

    val _isOn = MutableLiveData<Boolean>()

    var countDownTimer: CountDownTimer? = null
    val _presetLiveData = MutableLiveData<Preset>()

    /**
     * Holds the displayed gains as a (left, right) pair of raw integers; the engine receives them
     * divided by 1000000000.
     */
    val _gainMutableLiveData = MutableLiveData<Pair<Int, Int>>()

    // Wave values are kept in hundredths of a hertz
    var hzRange = appPreferences.hzRange * 100

    val gainLiveData: LiveData<Pair<Int, Int>> = _gainMutableLiveData
    val _timer = MutableLiveData<Int>()

    val timer: LiveData<Int> = _timer

    val presetLiveData: LiveData<Preset> = _presetLiveData
    val isOn: LiveData<Boolean> = _isOn

    /**
     * Loads on the IO dispatcher and uses postValue because of that. A failed lookup is dropped
     * silently and leaves the current preset unchanged. On success, the preferences are updated
     * before the preset is published.
     */
    fun findPresetById(presetId: Long) {
        viewModelScope.launch(Dispatchers.IO) {

            val preset = runCatching { repository.findById(presetId) }

            if (preset.isSuccess) {
                val foundPreset = preset.getOrThrow()

                foundPreset.result = AppUtil.formatResultWave(foundPreset)
                foundPreset.type = AppUtil.getPresetTypeString(foundPreset)

                setLastUsedPresetInPreferences(foundPreset)

                _presetLiveData.postValue(foundPreset)
            }
        }
    }

    /**
     * Restores the screen from stored state alone: the engine's on flag, a preset rebuilt from the
     * saved waves, and the saved gains.
     */
    fun getLastUsedPreset() {
        _isOn.value = PlaybackEngine.isOn
        _presetLiveData.value = getPresetSavedInPreferences()
        _gainMutableLiveData.value = Pair(appPreferences.leftGain, appPreferences.rightGain)
    }

    /**
     * Each step moves by 0.01 Hz. With an hzRange of 4000 (40 × 100), the wave stops growing once
     * it reaches 4000, which the engine plays as 40.0 Hz.
     */
    fun increaseLeftWave() {
        if (presetLiveData.value!!.leftWave < hzRange) {
            setLeftWaveHz(presetLiveData.value!!.leftWave + 1)
            setPresetName(null)
        }
    }

    fun decreaseLeftWave() {
        if (presetLiveData.value!!.leftWave > 0) {
            setLeftWaveHz(presetLiveData.value!!.leftWave - 1)
            setPresetName(null)
        }
    }

    fun increaseRightWave() {
        if (presetLiveData.value!!.rightWave < hzRange) {
            setRightWaveHz(presetLiveData.value!!.rightWave + 1)
            setPresetName(null)
        }
    }

    fun decreaseRightWave() {
        if (presetLiveData.value!!.rightWave > 0) {
            setPresetName(null)
            setRightWaveHz(presetLiveData.value!!.rightWave - 1)
        }
    }

    /**
     * Mutates the current preset object in place and sets no new LiveData value, so this call does
     * not notify observers by itself.
     */
    fun updateResult() {
        presetLiveData.value?.let { it.type = AppUtil.getPresetTypeString(it) }
        presetLiveData.value?.let { it.result = AppUtil.formatResultWave(it.leftWave, it.rightWave) }
    }

    /**
     * Publishes a copy first, then sends the value to the engine in hertz: 1234 becomes 12.34.
     */
    fun setLeftWaveHz(value: Int) {
        _presetLiveData.value = _presetLiveData.value?.copy(leftWave = value)
        PlaybackEngine.setLeftChannelFrequency(value / 100.0)
        updateResult()
    }

    fun setRightWaveHz(value: Int) {
        _presetLiveData.value = _presetLiveData.value?.copy(rightWave = value)
        PlaybackEngine.setRightChannelFrequency(value / 100.0)
        updateResult()
    }

    /**
     * When locked is set, both displayed gains take the new value, but only the left engine
     * channel is changed. A value of 500000000 reaches the engine as 0.5f. During a fade-out, only
     * the displayed pair changes.
     */
    fun setLeftWaveGain(value: Int) {
        if (appPreferences.locked) _gainMutableLiveData.value = Pair(value, value)
        else _gainMutableLiveData.value = Pair(value, appPreferences.rightGain)
        if (!appPreferences.isFadingOut) {
            PlaybackEngine.setLeftChannelAmplitude(value / 1000000000f)
        }
    }

    fun setRightWaveGain(value: Int) {
        if (appPreferences.locked) _gainMutableLiveData.value = Pair(value, value)
        else _gainMutableLiveData.value = Pair(appPreferences.leftGain, value)
        if (!appPreferences.isFadingOut) {
            PlaybackEngine.setRightChannelAmplitude(value / 1000000000f)
        }
    }

    private fun prepareAudioEngine(selectedPreset: Preset) {
        PlaybackEngine.setLeftChannelFrequency(selectedPreset.leftWave / 100.0)
        PlaybackEngine.setRightChannelFrequency(selectedPreset.rightWave / 100.0)
    }

    /**
     * Sets both frequencies from the preset before the tone is switched on, then applies the gains
     * saved in preferences.
     */
    fun startAudio() {
        presetLiveData.value?.let { prepareAudioEngine(it) }
        PlaybackEngine.setToneOn(true)
        _isOn.value = true
        setInitialGain()
    }

    fun stopAudio() {
        PlaybackEngine.setToneOn(false)
        _isOn.value = false
        setInitialGain()
    }

    private fun setInitialGain() {
        PlaybackEngine.setLeftChannelAmplitude(appPreferences.leftGain / 1000000000f)
        PlaybackEngine.setRightChannelAmplitude(appPreferences.rightGain / 1000000000f)
    }

    /**
     * A null name replaces the preset name with the "Tap to Save" label; the wave edit methods
     * rely on this to mark the preset as edited.
     */
    fun setPresetName(name: String?) {
        name?.let {
            _presetLiveData.value = _presetLiveData.value?.copy(name = it)
        }
            ?: run {
                _presetLiveData.value = _presetLiveData.value?.copy(name = "Tap to Save")
            }
    }

    /**
     * Requires a gain pair to have been set first, for example by getLastUsedPreset; otherwise the
     * !! throws.
     */
    fun saveCurrentGains() {
        appPreferences.leftGain = _gainMutableLiveData.value?.first!!
        appPreferences.rightGain = _gainMutableLiveData.value?.second!!
    }

    private fun saveCurrentPresetInPreferences() {
        appPreferences.presetName = presetLiveData.value!!.name
        appPreferences.leftWave = presetLiveData.value!!.leftWave
        appPreferences.rightWave = presetLiveData.value!!.rightWave
        appPreferences.presetName = presetLiveData.value!!.name
    }

    /**
     * Runs on the main-thread scope. The id is reset to 0 and the name is changed on the current
     * object itself before it is saved. A renamed copy is then published so observers receive a
     * new value.
     */
    fun savePresetInDB(newPresetNameText: String) {
        viewModelScope.launch {
            presetLiveData.value!!.id = 0L
            presetLiveData.value!!.name = newPresetNameText
            repository.savePreset(presetLiveData.value!!)
            _presetLiveData.value = _presetLiveData.value?.copy(name = newPresetNameText)
            saveCurrentPresetInPreferences()
        }
    }

    private fun getPresetSavedInPreferences(): Preset {
        val rightWave = appPreferences.rightWave
        val leftWave = appPreferences.leftWave
        val presetName = appPreferences.presetName ?: "none"
        val result = AppUtil.formatResultWave(rightWave, leftWave)
        val presetType = AppUtil.getPresetTypeString(rightWave, leftWave)

        return Preset(name = presetName, type = presetType, leftWave = leftWave, rightWave = rightWave, result = result)
    }

    private fun setLastUsedPresetInPreferences(preset: Preset) {
        appPreferences.lastUsedPreset = preset.id
        appPreferences.presetName = preset.name
        appPreferences.rightWave = preset.rightWave
        appPreferences.leftWave = preset.leftWave
    }

    /**
     * With no preset loaded, this falls back to id 0, an empty name and the fixed default waves.
     */
    fun setLastUsedPresetInPreferences() {
        val preset = presetLiveData.value
        appPreferences.lastUsedPreset = preset?.id ?: 0L
        appPreferences.presetName = preset?.name.orEmpty()
        appPreferences.rightWave = preset?.rightWave ?: 10001
        appPreferences.leftWave = preset?.leftWave ?: 10005
    }

    fun getTimerStatus() {
        if (appPreferences.isTimerRunning && !appPreferences.isFadingOut) {
            // Remaining milliseconds equal the timer length minus the time elapsed since it
            // started. A 30-minute timer started 5 minutes ago gives 1800000 − 300000 = 1500000.
            _timer.value = (appPreferences.timerInMinutes * 60 * 1000) - (System.currentTimeMillis() - appPreferences.startedTimerDate).toInt()
            startCountDown()
        } else if (appPreferences.isFadingOut) {
            cancelCountDown()
            _timer.value = 0
        } else {
            _timer.value = -1
            cancelCountDown()
        }
    }

    /**
     * Reads timer.value!!, so _timer must be set before this is called, as getTimerStatus does.
     * Any existing countdown is cancelled first, so only one runs at a time.
     */
    private fun startCountDown() {
        if (countDownTimer != null) {
            cancelCountDown()
        }

        countDownTimer = object : CountDownTimer(timer.value!!.toLong(), 1000) {
            // Posts the remaining milliseconds once per second.
            override fun onTick(millisUntilFinished: Long) {
                _timer.postValue(millisUntilFinished.toInt())
            }

            override fun onFinish() {
                _timer.postValue(0)
                cancelCountDown()
            }
        }.start()

    }

    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
