/*
 * Holds one question and its answer as a Parcelable pair. The companion object itself serves as
 * CREATOR and reads question, then answer, the same order writeToParcel writes them.
 */
package com.veldavia.mateai.bean.websocket.entity.chatGpt

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ContextBean(
    var question: String,
    var answer: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeString(answer)
    }

    companion object CREATOR : Parcelable.Creator<ContextBean> {
        override fun createFromParcel(parcel: Parcel): ContextBean {
            // Both reads use !! because both fields are non-null Strings.
            return ContextBean(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ContextBean?> {
            return arrayOfNulls(size)
        }
    }
}
