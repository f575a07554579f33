/*
 * Holds one question and answer pair. It is Parcelable so that ChatRequest can write a list of
 * these pairs inline into its own parcel. CREATOR reads the two strings back in the order they
 * were written.
 */
package com.veldavia.mateai.bean.websocket.normal

import android.os.Parcel
import android.os.Parcelable

data class ContextBean(
    var question: String,
    var answer: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeString(answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContextBean> {
            override fun createFromParcel(parcel: Parcel): ContextBean {
                return ContextBean(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ContextBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
