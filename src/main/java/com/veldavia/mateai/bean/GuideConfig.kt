/*
 * A Parcelable page description that holds two resource ids, a last-page flag and an ad unit id
 * string. All four fields are written and read in one fixed order.
 */
package com.veldavia.mateai.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Because nativeAdUnitId follows the defaulted isLastPage, a caller who skips the flag must pass
 * nativeAdUnitId by name.
 */
data class GuideConfig(var descRes: Int, var imageRes: Int, var isLastPage: Boolean = false, var nativeAdUnitId: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(descRes)
        parcel.writeInt(imageRes)
        // The boolean is stored as the int 1 or 0 and is read back as true for any nonzero value.
        parcel.writeInt(if (isLastPage) 1 else 0)
        parcel.writeString(nativeAdUnitId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GuideConfig> {
        override fun createFromParcel(parcel: Parcel): GuideConfig {
            return GuideConfig(parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GuideConfig?> {
            return arrayOfNulls(size)
        }
    }
}
