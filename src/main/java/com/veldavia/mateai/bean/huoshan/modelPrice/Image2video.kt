/*
 * Groups two image-to-video price entries and maps the hyphenated JSON keys seedance-1-0-pro and
 * seedance-1-0-lite-i2v onto Kotlin property names. It parcels them as the pro entry followed by
 * the lite entry.
 */
package com.veldavia.mateai.bean.huoshan.modelPrice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Image2video(
    @SerializedName("seedance-1-0-pro")
    val seedance10Pro: Seedance10Pro,

    @SerializedName("seedance-1-0-lite-i2v")
    val seedance10LiteI2v: Seedance10LiteI2v
) :Parcelable
{
    // Reads the two entries in the same order writeToParcel writes them. There are no null
    // markers, so both must be non-null when written.
    constructor(parcel: Parcel) : this(
        Seedance10Pro.CREATOR.createFromParcel(parcel),
        Seedance10LiteI2v.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        seedance10Pro.writeToParcel(parcel, flags)
        seedance10LiteI2v.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Image2video> {
        override fun createFromParcel(parcel: Parcel): Image2video {
            return Image2video(parcel)
        }

        override fun newArray(size: Int): Array<Image2video?> {
            return arrayOfNulls(size)
        }
    }
}
