/*
 * A Parcelable pair made of a Long timestamp and an Int count, both defaulting to zero.
 */
package com.veldavia.mateai.bean

import android.os.Parcel
import android.os.Parcelable

data class InterAdRecord(
    var lastShowTime: Long = 0,
    var showsToday: Int = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Long is written first, then the Int. createFromParcel reads them back in that order.
        parcel.writeLong(lastShowTime)
        parcel.writeInt(showsToday)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterAdRecord> {
        override fun createFromParcel(parcel: Parcel): InterAdRecord {
            return InterAdRecord(parcel.readLong(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<InterAdRecord?> {
            return arrayOfNulls(size)
        }
    }
}
