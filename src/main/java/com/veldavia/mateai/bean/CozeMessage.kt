/*
 * Carries an id and an event_type string as a Parcelable. Both are written and read in the same
 * order, id first, then event_type.
 */
package com.veldavia.mateai.bean

import android.os.Parcel
import android.os.Parcelable

data class CozeMessage(
    val id: String = "",
    val event_type: String = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CozeMessage> {
        override fun createFromParcel(parcel: Parcel): CozeMessage {
            // The first readString fills id and the second fills event_type, which matches the
            // write order.
            return CozeMessage(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CozeMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(event_type)
    }
}
