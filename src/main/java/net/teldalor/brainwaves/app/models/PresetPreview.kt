/*
 * Carries a preset's fields, without its id, across a Parcel. writeToParcel and createFromParcel
 * must use the same order: name, type, leftWave, rightWave, result. Each readString()!! throws if
 * a null string was read, so all three string fields must be written as non-null.
 */
package net.teldalor.brainwaves.app.models

import android.os.Parcel
import android.os.Parcelable

class PresetPreview(var name: String, var type: String, var leftWave: Int, var rightWave: Int, var result: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeInt(leftWave)
        parcel.writeInt(rightWave)
        parcel.writeString(result)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PresetPreview> = Creator()

    }

    class Creator : Parcelable.Creator<PresetPreview> {
        override fun createFromParcel(parcel: Parcel): PresetPreview {
            return PresetPreview(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PresetPreview?> {
            return arrayOfNulls(size)
        }

    }
}
