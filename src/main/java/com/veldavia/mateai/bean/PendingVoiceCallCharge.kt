/*
 * Carries a count of seconds as a Parcelable, so a pending voice call charge can be put into a
 * Bundle or Intent.
 */
package com.veldavia.mateai.bean

import android.os.Parcel
import android.os.Parcelable

data class PendingVoiceCallCharge(
    val seconds: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(seconds)
    }

    companion object CREATOR : Parcelable.Creator<PendingVoiceCallCharge> {
        override fun createFromParcel(parcel: Parcel): PendingVoiceCallCharge {
            // Reads the single int that writeToParcel wrote, so the two stay in step.
            return PendingVoiceCallCharge(parcel.readInt())
        }

        override fun newArray(size: Int): Array<PendingVoiceCallCharge?> {
            return arrayOfNulls(size)
        }
    }
}
