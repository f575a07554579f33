/*
 * Has the same three-part layout as Seedance10LiteI2v: P records for "480p", "720p" and "1080p",
 * filled from JSON by Gson and written to a Parcel one after another.
 */
package com.veldavia.mateai.bean.huoshan.modelPrice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Seedance10LiteT2v(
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
     * Inside a Text2video parcel these six ints come after Seedance10Pro's six. The write order
     * here and the read order in the constructor must therefore match, or the values land in the
     * wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        p480.writeToParcel(parcel, flags)
        p720.writeToParcel(parcel, flags)
        p1080.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Seedance10LiteT2v> {
        override fun createFromParcel(parcel: Parcel): Seedance10LiteT2v {
            return Seedance10LiteT2v(parcel)
        }

        override fun newArray(size: Int): Array<Seedance10LiteT2v?> {
            return arrayOfNulls(size)
        }
    }
}
