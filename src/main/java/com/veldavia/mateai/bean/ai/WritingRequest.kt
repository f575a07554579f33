/*
 * Carries a request made of uid, funcId, prompt and use_type through a Parcel as four strings in
 * that order.
 */
package com.veldavia.mateai.bean.ai

import android.os.Parcel
import android.os.Parcelable

data class WritingRequest(
    var uid:String,
    var funcId: String,
    var prompt: String,
    var use_type: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(funcId)
        parcel.writeString(prompt)
        parcel.writeString(use_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WritingRequest> {
        override fun createFromParcel(parcel: Parcel): WritingRequest {
            // Arguments are read in the order writeToParcel wrote them; the non-null assertions
            // hold since only non-null String fields are written.
            return WritingRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WritingRequest?> {
            return arrayOfNulls(size)
        }
    }
}
