/*
 * Holds two integers that Gson maps from the JSON keys "5" and "10". In a Parcel they are stored
 * as two ints, one after the other.
 */
package com.veldavia.mateai.bean.huoshan.modelPrice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class P(
    @SerializedName("5")
    val x5: Int,
    @SerializedName("10")
    val x10: Int
) : Parcelable {
    /**
     * Reads x5 and then x10, in the same order writeToParcel writes them. If either side swaps the
     * order, the two values are silently swapped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(x5)
        parcel.writeInt(x10)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<P> {
        override fun createFromParcel(parcel: Parcel): P {
            return P(parcel)
        }

        override fun newArray(size: Int): Array<P?> {
            return arrayOfNulls(size)
        }
    }
}
