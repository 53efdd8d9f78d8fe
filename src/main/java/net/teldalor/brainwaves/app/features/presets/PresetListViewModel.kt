/*
 * Loads presets from the repository into observable LiveData, and deletes or resets them. An empty
 * repository triggers restoreDefault, which replaces every stored preset with the defaults on the
 * IO dispatcher and then reloads through getAll.
 */
package net.teldalor.brainwaves.app.features.presets

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.teldalor.brainwaves.app.data.local.PresetRepository
import net.teldalor.brainwaves.app.models.Preset
import net.teldalor.brainwaves.app.utils.AppUtil

class PresetListViewModel(private val presetRepository: PresetRepository) : ViewModel() {

    var presetList: MutableLiveData<ArrayList<Preset>> = MutableLiveData()

    fun getAll() {
        viewModelScope.launch {
            val items = presetRepository.getAllOrderByType()

            if (items.isEmpty()) {
                restoreDefault()
            } else {
                presetList.value = items as ArrayList<Preset>
            }
        }
    }

    fun deletePreset(preset: Preset) {
        viewModelScope.launch {
            presetRepository.deletePreset(preset)
            presetList.value?.remove(preset)
            // Removing an item in place does not notify observers, so the same list is assigned
            // again to make LiveData emit it.
            presetList.value = presetList.value
        }
    }

    fun restoreDefault() {
        viewModelScope.launch(Dispatchers.IO) {
            presetRepository.getAll().forEach {
                presetRepository.deletePreset(it)
            }

            AppUtil.getDefaultPresetList().forEach {
                presetRepository.savePreset(it)
            }

            // getAll launches its own coroutine in viewModelScope, so presetList is set on the
            // main dispatcher rather than from IO.
            getAll()
        }
    }
}
