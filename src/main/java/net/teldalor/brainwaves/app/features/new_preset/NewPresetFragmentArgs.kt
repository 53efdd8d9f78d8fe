/*
 * Carries the two navigation arguments of the new-preset screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "presetPreview" and "updateCurrent". Writers store
 * the preview as Parcelable or Serializable, whichever PresetPreview implements at runtime.
 * Readers fall back to the constructor defaults when a key is absent: a null preview and
 * updateCurrent = true. Reading a present preview throws UnsupportedOperationException if
 * PresetPreview implements neither interface.
 */
package net.teldalor.brainwaves.app.features.new_preset

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.teldalor.brainwaves.app.models.PresetPreview

data class NewPresetFragmentArgs(
    val presetPreview: PresetPreview? = null,
    val updateCurrent: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check runs first, so a type implementing both interfaces is stored as
        // Parcelable. If it implements neither, no preview key is written at all.
        if (Parcelable::class.java.isAssignableFrom(PresetPreview::class.java)) {
            result.putParcelable("presetPreview", this.presetPreview as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PresetPreview::class.java)) {
            result.putSerializable("presetPreview", this.presetPreview as Serializable?)
        }

        // Written unconditionally, so a round trip through fromBundle always returns the stored
        // flag and never falls back to the default.
        result.putBoolean("updateCurrent", this.updateCurrent)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PresetPreview::class.java)) {
            result["presetPreview"] = this.presetPreview as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(PresetPreview::class.java)) {
            result["presetPreview"] = this.presetPreview as Serializable?
        }

        result["updateCurrent"] = this.updateCurrent
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewPresetFragmentArgs {
            // Setting the app's class loader lets the bundle unmarshal app-defined Parcelable
            // classes such as PresetPreview when the value is read below.
            bundle.classLoader = NewPresetFragmentArgs::class.java.classLoader
            val presetPreview = if (bundle.containsKey("presetPreview")) {
                if (!Parcelable::class.java.isAssignableFrom(PresetPreview::class.java)
                    && !Serializable::class.java.isAssignableFrom(PresetPreview::class.java)
                ) {
                    throw UnsupportedOperationException(
                        PresetPreview::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The untyped get returns whatever was stored under the key, so one cast covers
                // both the Parcelable and the Serializable form.
                bundle.get("presetPreview") as PresetPreview?
            } else {
                null
            }

            // A missing key yields true, matching the constructor default, so callers that omit
            // the flag still update the current preset.
            val updateCurrent = if (bundle.containsKey("updateCurrent")) {
                bundle.getBoolean("updateCurrent")
            } else {
                true
            }

            return NewPresetFragmentArgs(presetPreview, updateCurrent)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewPresetFragmentArgs {
            val presetPreview = if (savedStateHandle.contains("presetPreview")) {
                if (!Parcelable::class.java.isAssignableFrom(PresetPreview::class.java)
                    && !Serializable::class.java.isAssignableFrom(PresetPreview::class.java)
                ) {
                    throw UnsupportedOperationException(
                        PresetPreview::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                savedStateHandle.get<PresetPreview?>("presetPreview") as PresetPreview?
            } else {
                null
            }

            val updateCurrent = if (savedStateHandle.contains("updateCurrent")) {
                // The handle can hold an explicit null for this key. That case throws instead of
                // defaulting, unlike an absent key, which yields true.
                val value = savedStateHandle.get<Boolean>("updateCurrent")
                    ?: throw IllegalArgumentException("Argument \"updateCurrent\" of type boolean does not support null values")
                value
            } else {
                true
            }

            return NewPresetFragmentArgs(presetPreview, updateCurrent)
        }
    }
}
