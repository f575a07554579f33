/*
 * Hand-written Parcelable holding one prompt string; writeToParcel and the Parcel constructor must
 * handle the same fields in the same order.
 */
package com.veldavia.mateai.bean.huoshan

import android.os.Parcel
import android.os.Parcelable

data class ImagePayload(
    var prompt: String = ""
) : Parcelable {
    /**
     * Reads back the single string writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prompt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable machinery finds it as the class's static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<ImagePayload> {
        override fun createFromParcel(parcel: Parcel): ImagePayload {
            return ImagePayload(parcel)
        }

        override fun newArray(size: Int): Array<ImagePayload?> {
            return arrayOfNulls(size)
        }
    }
}
