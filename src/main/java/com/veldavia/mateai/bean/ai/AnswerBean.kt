/*
 * Carries an answer's text with its created value as a Long, and parcels the long first, then the
 * string.
 */
package com.veldavia.mateai.bean.ai

import android.os.Parcel
import android.os.Parcelable

data class AnswerBean(
    val created: Long,
    val text: String,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(created)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnswerBean> {
        override fun createFromParcel(parcel: Parcel): AnswerBean {
            // The read order mirrors the write order. text was written non-null, so !! holds for
            // parcels made by writeToParcel.
            return AnswerBean(
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AnswerBean?> {
            return arrayOfNulls(size)
        }
    }
}
