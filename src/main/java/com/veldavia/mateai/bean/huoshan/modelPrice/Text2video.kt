/*
 * Pairs Seedance10Pro, from "seedance-1-0-pro", with Seedance10LiteT2v, from
 * "seedance-1-0-lite-t2v". It parcels them by nesting each one's own write and read calls.
 */
package com.veldavia.mateai.bean.huoshan.modelPrice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Text2video(
    @SerializedName("seedance-1-0-pro")
    val seedance10Pro: Seedance10Pro,
    @SerializedName("seedance-1-0-lite-t2v")
    val seedance10LiteT2v: Seedance10LiteT2v
) : Parcelable {
    /**
     * Reads twelve ints in total: the first six become seedance10Pro and the next six
     * seedance10LiteT2v, matching the write order below.
     */
    constructor(parcel: Parcel) : this(
        Seedance10Pro.CREATOR.createFromParcel(parcel),
        Seedance10LiteT2v.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        seedance10Pro.writeToParcel(parcel, flags)
        seedance10LiteT2v.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Text2video> {
        override fun createFromParcel(parcel: Parcel): Text2video {
            return Text2video(parcel)
        }

        override fun newArray(size: Int): Array<Text2video?> {
            return arrayOfNulls(size)
        }
    }
}
