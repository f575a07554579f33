/*
 * Holds a stop flag and a purchase token that can be flattened into a Parcel and rebuilt by
 * CREATOR; both fields have defaults, so an instance built with no arguments has 0 and an empty
 * string.
 */
package com.veldavia.mateai.bean.pay

import android.os.Parcel
import android.os.Parcelable

class CheckPausedSubsResult(
    var is_stop: Int = 0,
    val purchase_token:String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(is_stop)
            writeString(purchase_token)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckPausedSubsResult> = object : Parcelable.Creator<CheckPausedSubsResult> {
            // Reads the int and then the string, matching the order writeToParcel uses.
            override fun createFromParcel(source: Parcel): CheckPausedSubsResult = CheckPausedSubsResult(
                source.readInt(),
                source.readString()!!
            )
            override fun newArray(size: Int): Array<CheckPausedSubsResult?> = arrayOfNulls(size)
        }
    }
}
