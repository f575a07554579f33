/*
 * Holds an integer is_use code and a system_time string, written by writeToParcel and restored by
 * CREATOR in that same int-then-string order.
 */
package com.veldavia.mateai.bean.pay

import android.os.Parcel
import android.os.Parcelable

data class GooglePayBean(val is_use: Int, val system_time: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(is_use)
            writeString(system_time)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GooglePayBean> = object : Parcelable.Creator<GooglePayBean> {
            // Reading the string first would misalign the parcel, and the !! turns a null string
            // into an exception instead of a null field.
            override fun createFromParcel(source: Parcel): GooglePayBean = GooglePayBean(
                source.readInt(),
                source.readString()!!
            )
            override fun newArray(size: Int): Array<GooglePayBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
