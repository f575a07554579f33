/*
 * Holds a uid and two integer user codes and flattens them into a Parcel, with CREATOR reading
 * them back in the same order.
 */
package com.veldavia.mateai.bean.login

import android.os.Parcel
import android.os.Parcelable

data class AccessBean(val uid: String, val user_type: Int, val user_action: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(uid)
            writeInt(user_type)
            writeInt(user_action)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessBean> = object : Parcelable.Creator<AccessBean> {
            // Reads uid, then user_type, then user_action; swapping the two int reads would
            // silently swap their values.
            override fun createFromParcel(source: Parcel): AccessBean =
                AccessBean(source.readString()!!, source.readInt(), source.readInt())

            override fun newArray(size: Int): Array<AccessBean?> = arrayOfNulls(size)
        }
    }
}
