/*
 * Wraps one text string in a Parcelable so it can be passed through Intents or Bundles; the string
 * is the only value written and read.
 */
package com.veldavia.mateai.bean

import android.os.Parcel
import android.os.Parcelable

data class AnalyseContent(var content: String = "") : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnalyseContent> {
        override fun createFromParcel(parcel: Parcel): AnalyseContent {
            // The non-null assertion holds for parcels written by writeToParcel, because content
            // is never null.
            return AnalyseContent(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AnalyseContent?> {
            return arrayOfNulls(size)
        }
    }
}
