/*
 * Describes the navigation from the preset list screen to the new-preset screen and packs an
 * optional preset preview and an update flag into a Bundle. The outer class cannot be instantiated
 * and the action class is private, so callers get the action only as NavDirections through the
 * companion factory.
 */
package net.teldalor.brainwaves.app.features.presets

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.teldalor.brainwaves.R
import net.teldalor.brainwaves.app.models.PresetPreview

class PresetListFragmentDirections private constructor() {
  private data class ActionPresetListFragment2ToNewPresetFragment(
    val presetPreview: PresetPreview? = null,
    val updateCurrent: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_presetListFragment2_to_newPresetFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The Bundle method is chosen by which interface PresetPreview implements at runtime; if
        // it implements neither, no "presetPreview" key is written.
        if (Parcelable::class.java.isAssignableFrom(PresetPreview::class.java)) {
          result.putParcelable("presetPreview", this.presetPreview as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PresetPreview::class.java)) {
          result.putSerializable("presetPreview", this.presetPreview as Serializable?)
        }
        result.putBoolean("updateCurrent", this.updateCurrent)
        return result
      }
  }

  companion object {
    fun actionPresetListFragment2ToNewPresetFragment(
      presetPreview: PresetPreview? = null,
      updateCurrent: Boolean = true
    ): NavDirections = ActionPresetListFragment2ToNewPresetFragment(presetPreview, updateCurrent)
  }
}
