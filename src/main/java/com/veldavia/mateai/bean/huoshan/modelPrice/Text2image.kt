/*
 * Maps the JSON key "doubao" to one Int and carries it through a Parcel as a single int.
 */
package com.veldavia.mateai.bean.huoshan.modelPrice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Text2image(
    @SerializedName("doubao")
    val doubao: Int
) : Parcelable {
    /**
     * Reads back the single int that writeToParcel stores. Any new field needs a read here in the
     * same position as its write.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(doubao)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Text2image> {
        override fun createFromParcel(parcel: Parcel): Text2image {
            return Text2image(parcel)
        }

        override fun newArray(size: Int): Array<Text2image?> {
            return arrayOfNulls(size)
        }
    }
}
