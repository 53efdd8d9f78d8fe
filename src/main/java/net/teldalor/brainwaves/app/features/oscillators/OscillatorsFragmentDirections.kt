/*
 * Builds navigation directions out of the oscillators screen. The companion's factories return
 * either a bare action to the timer screen or a private data class that carries an optional preset
 * preview and an update flag to the new-preset screen.
 */
package net.teldalor.brainwaves.app.features.oscillators

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.teldalor.brainwaves.R
import net.teldalor.brainwaves.app.models.PresetPreview

class OscillatorsFragmentDirections private constructor() {
    private data class ActionOscillatorsFragment2ToNewPresetFragment(
        val presetPreview: PresetPreview? = null,
        val updateCurrent: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_oscillatorsFragment2_to_newPresetFragment
            @Suppress("CAST_NEVER_SUCCEEDS")
            override fun getArguments(): Bundle {
                val result = Bundle()
                // The preview goes under one key, as a Parcelable if the class implements that,
                // otherwise as a Serializable. If it implements neither, no preview key is written
                // at all.
                if (Parcelable::class.java.isAssignableFrom(PresetPreview::class.java)) {
                    result.putParcelable("presetPreview", this.presetPreview as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PresetPreview::class.java)) {
                    result.putSerializable("presetPreview", this.presetPreview as Serializable?)
                }
                // The flag is always written, so the receiver sees true when the caller gave
                // nothing.
                result.putBoolean("updateCurrent", this.updateCurrent)
                return result
            }

    }

    companion object {
        fun actionOscillatorsFragment2ToTimerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_oscillatorsFragment2_to_timerFragment)

        /**
         * With no arguments this sends a null preview and updateCurrent true.
         */
        fun actionOscillatorsFragment2ToNewPresetFragment(
            presetPreview: PresetPreview? = null,
            updateCurrent: Boolean = true
        ): NavDirections =
            ActionOscillatorsFragment2ToNewPresetFragment(presetPreview, updateCurrent)
    }
}
