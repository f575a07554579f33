/*
 * Holds transcribed text, empty by default, and parcels it as a single string.
 */
package com.veldavia.mateai.bean.ai

import android.os.Parcel
import android.os.Parcelable

data class AudioTranscriptionsBean(val text: String = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AudioTranscriptionsBean> {
        override fun createFromParcel(parcel: Parcel): AudioTranscriptionsBean {
            // text is never null when written, so readString returns a string here. !! only fails
            // on a parcel that writeToParcel did not produce.
            return AudioTranscriptionsBean(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AudioTranscriptionsBean?> {
            return arrayOfNulls(size)
        }
    }
}
