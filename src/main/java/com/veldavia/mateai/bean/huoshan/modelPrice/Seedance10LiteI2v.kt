/*
 * Groups three P records under the JSON keys "480p", "720p" and "1080p". To parcel it, each P
 * writes its own two ints in turn, six ints in all.
 */
package com.veldavia.mateai.bean.huoshan.modelPrice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Seedance10LiteI2v(
    @SerializedName("480p")
    val p480: P,
    @SerializedName("720p")
    val p720: P,
    @SerializedName("1080p")
    val p1080: P
) : Parcelable {
    /**
     * Each call to P.CREATOR reads two ints, so these three reads must follow the 480p, 720p,
     * 1080p order used when writing.
     */
    constructor(parcel: Parcel) : this(
        P.CREATOR.createFromParcel(parcel),
        P.CREATOR.createFromParcel(parcel),
        P.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        p480.writeToParcel(parcel, flags)
        p720.writeToParcel(parcel, flags)
        p1080.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Seedance10LiteI2v> {
        override fun createFromParcel(parcel: Parcel): Seedance10LiteI2v {
            return Seedance10LiteI2v(parcel)
        }

        override fun newArray(size: Int): Array<Seedance10LiteI2v?> {
            return arrayOfNulls(size)
        }
    }
}
