/*
 * Holds P records for the JSON keys "480p", "720p" and "1080p". Gson fills them, and each P writes
 * itself into the parcel in that fixed order.
 */
package com.veldavia.mateai.bean.huoshan.modelPrice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Seedance10Pro(
    @SerializedName("480p")
    val p480: P,
    @SerializedName("720p")
    val p720: P,
    @SerializedName("1080p")
    val p1080: P
) : Parcelable {
    constructor(parcel: Parcel) : this(
        P.CREATOR.createFromParcel(parcel),
        P.CREATOR.createFromParcel(parcel),
        P.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Writes six ints, two for each resolution. Within Text2video these six come first, so adding
     * a field here would shift where Seedance10LiteT2v starts reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        p480.writeToParcel(parcel, flags)
        p720.writeToParcel(parcel, flags)
        p1080.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Seedance10Pro> {
        override fun createFromParcel(parcel: Parcel): Seedance10Pro {
            return Seedance10Pro(parcel)
        }

        override fun newArray(size: Int): Array<Seedance10Pro?> {
            return arrayOfNulls(size)
        }
    }
}
