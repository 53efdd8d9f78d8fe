/*
 * Backs the new-preset form: it receives the left and right frequency text and clamps any value
 * over the configured Hz range. Once both sides are known, it derives the result wave and preset
 * type from them. savePresetInDB re-validates both values, builds a Preset, and stores it through
 * the repository in viewModelScope. It reports the outcome through savedPreset and, if asked, also
 * makes the preset current in AppPreferences. Each underscored property and its unprefixed twin
 * refer to the same LiveData object.
 */
package net.teldalor.brainwaves.app.features.new_preset

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.teldalor.brainwaves.app.data.AppPreferences
import net.teldalor.brainwaves.app.data.local.PresetRepository
import net.teldalor.brainwaves.app.models.Preset
import net.teldalor.brainwaves.app.utils.AppUtil
import net.teldalor.brainwaves.app.utils.convertWaveToInt

class NewPresetViewModel(
    private val repository: PresetRepository,
    val appPreferences: AppPreferences
) : ViewModel() {

    val _presetType = MutableLiveData<String>()
    val presetType: MutableLiveData<String> = _presetType

    val _resultWave = MutableLiveData<String>()
    val resultWave: MutableLiveData<String> = _resultWave

    val _leftWave = MutableLiveData<String>()
    val leftWave: MutableLiveData<String> = _leftWave

    val _rightWave = MutableLiveData<String>()
    val rightWave: MutableLiveData<String> = _rightWave

    val _savedPreset = MutableLiveData<Boolean>()
    val savedPreset: MutableLiveData<Boolean> = _savedPreset

    val _validationError = MutableLiveData<String>()
    val validationError: MutableLiveData<String> = _validationError

    fun setPresetLeftWave(left: String) {
        // An empty field, or one that is not yet a number (such as a lone "."), counts as "0". A
        // value over the configured range shows an error and is clamped to the range.
        if (!checkMaxInput(left)) {
            if (left.toFloatOrNull() == null) {
                _leftWave.value = "0"
            } else _leftWave.value = left
        } else {
            _validationError.value = "Limit range is ${appPreferences.hzRange}"
            _leftWave.value = appPreferences.hzRange.toString()
        }
        // Derived values are recomputed only when the other side already has a value, so the first
        // field edited shows no result yet.
        if (!_rightWave.value.isNullOrBlank())
            handleWaveType(_leftWave.value.toString(), _rightWave.value.toString())
    }

    /**
     * Mirrors setPresetLeftWave for the right channel. With a range of 40, entering "55" posts the
     * range error and replaces the field with the range value.
     */
    fun setPresetRightWave(right: String) {

        if (!checkMaxInput(right)) {
            if (right.toFloatOrNull() == null) {
                _rightWave.value = "0"
            } else _rightWave.value = right
        } else {
            _validationError.value = "Limit range is ${appPreferences.hzRange}"
            _rightWave.value = appPreferences.hzRange.toString()
        }
        if (!_leftWave.value.isNullOrBlank())
            handleWaveType(_leftWave.value.toString(), _rightWave.value.toString())
    }

    /**
     * Both outputs come from the same converted integers that savePresetInDB uses, so the preview
     * matches what would be saved.
     */
    private fun handleWaveType(left: String, right: String) {
        val leftWave = convertWaveToInt(left)
        val rightWave = convertWaveToInt(right)
        _resultWave.value = AppUtil.formatResultWave(leftWave, rightWave)
        _presetType.value = AppUtil.getPresetTypeString(leftWave, rightWave)
    }

    fun savePresetInDB(
        name: String,
        leftWave: String,
        rightWave: String,
        updateCurrent: Boolean
    ) {
        // Save proceeds only if both strings parse as numbers within range. For example, "12" with
        // "abc" fails, and savedPreset becomes false without touching the repository.
        if (this.checkMaxInputLR(leftWave, rightWave)) {
            val left = convertWaveToInt(leftWave)
            val right = convertWaveToInt(rightWave)
            val preset = Preset(
                name = name,
                type = AppUtil.getPresetTypeString(left, right),
                leftWave = left,
                rightWave = right,
                result = AppUtil.formatResultWave(left, right)
            )
            // viewModelScope runs on the main dispatcher, so setting LiveData.value inside the
            // coroutine is allowed.
            viewModelScope.launch {
                try {
                    repository.savePreset(preset)
                    _savedPreset.value = true
                    // Preferences change only after savePreset returns normally. If it throws, the
                    // catch block leaves the current preset as it was.
                    if (updateCurrent) {
                        appPreferences.presetName = preset.name
                        appPreferences.leftWave = preset.leftWave
                        appPreferences.rightWave = preset.rightWave
                    }
                } catch (e: Exception) {
                    _savedPreset.value = false
                    Log.d("NPS", e.toString())
                }
            }
        } else _savedPreset.value = false
    }

    /*
      Check if the value is greater than the configured Hz range
     */
    private fun checkMaxInput(value: String): Boolean {
        // Text that does not parse counts as not over the limit, so the setters fall through to
        // their "0" replacement.
        val wave = value.toFloatOrNull() ?: return false
        return wave > appPreferences.hzRange
    }

    private fun checkMaxInputLR(left: String, right: String): Boolean {
        // Unlike checkMaxInput, unparseable input here returns false, which rejects the save. A
        // value equal to hzRange is accepted.
        val l = left.toFloatOrNull() ?: return false
        val r = right.toFloatOrNull() ?: return false
        return l <= appPreferences.hzRange && r <= appPreferences.hzRange
    }
}
