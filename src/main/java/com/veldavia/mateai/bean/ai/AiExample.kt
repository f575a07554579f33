/*
 * Holds an answer and its example text as a pair, and parcels them as two strings in that order.
 */
package com.veldavia.mateai.bean.ai

import android.os.Parcel
import android.os.Parcelable

data class AiExample(val answer: String, val example: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer)
        parcel.writeString(example)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiExample> {
        override fun createFromParcel(parcel: Parcel): AiExample {
            // answer is read before example, matching the write order. Both were written as
            // non-null strings, so !! holds for parcels made by writeToParcel.
            return AiExample(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AiExample?> {
            return arrayOfNulls(size)
        }
    }
}
