/*
 * Carries four on/off flags for image and video generation modes so they can be passed between
 * Android components as a Parcelable; writeToParcel and Creator must keep the same field order.
 */
package com.veldavia.mateai.bean.huoshan

import android.os.Parcel
import android.os.Parcelable

data class CheckUse(
    var image2image: Boolean = false,
    var image2video: Boolean = false,
    var text2image: Boolean = false,
    var text2video: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each flag is written as an int, 1 for true and 0 for false, in the order that
     * createFromParcel reads them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (image2image) 1 else 0)
        dest.writeInt(if (image2video) 1 else 0)
        dest.writeInt(if (text2image) 1 else 0)
        dest.writeInt(if (text2video) 1 else 0)
    }

    class Creator : Parcelable.Creator<CheckUse> {
        override fun createFromParcel(parcel: Parcel): CheckUse {
            // The reads follow the write order, and any nonzero int becomes true.
            return CheckUse(
                image2image = parcel.readInt() != 0,
                image2video = parcel.readInt() != 0,
                text2image = parcel.readInt() != 0,
                text2video = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CheckUse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckUse> = Creator()
    }
}
