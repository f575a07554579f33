/*
 * Holds a used-trial count and a timestamp, and passes them through a Parcel as an Int then a
 * Long.
 */
package com.veldavia.mateai.bean.ai

import android.os.Parcel
import android.os.Parcelable

// 本地免费使用参数
data class LocalFreeUse(
    var number_of_trials_that_have_been_used: Int = 0,// 已使用的试用次数
    var date: Long = 0// 时间
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(number_of_trials_that_have_been_used)
        parcel.writeLong(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalFreeUse> {
        override fun createFromParcel(parcel: Parcel): LocalFreeUse {
            // Reads must follow the write order, Int before Long; swapping them would misread the
            // bytes of both fields.
            return LocalFreeUse(
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<LocalFreeUse?> {
            return arrayOfNulls(size)
        }
    }
}
