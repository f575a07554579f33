/*
 * Holds a single integer price read from the doubao JSON key and parcels it as one int.
 */
package com.veldavia.mateai.bean.huoshan.modelPrice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Image2image(
    @SerializedName("doubao")
    val doubao: Int
): Parcelable {
    /**
     * Must read exactly one int, because AiModel reads its two remaining ints from the same parcel
     * right after this object.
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

    companion object CREATOR : Parcelable.Creator<Image2image> {
        override fun createFromParcel(parcel: Parcel): Image2image {
            return Image2image(parcel)
        }

        override fun newArray(size: Int): Array<Image2image?> {
            return arrayOfNulls(size)
        }
    }
}
