/*
 * Parcelable holder for a string field that parcels only a constant int marker. createFromParcel
 * consumes that int to keep the parcel position aligned, then returns a fresh instance with
 * default fields.
 */
package com.veldavia.mateai.bean

import android.os.Parcel
import android.os.Parcelable

class StsDecryptedToken() : Parcelable {
    var encryptStr: String = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StsDecryptedToken> {
        override fun createFromParcel(parcel: Parcel): StsDecryptedToken {
            parcel.readInt()
            return StsDecryptedToken()
        }

        override fun newArray(size: Int): Array<StsDecryptedToken?> {
            return arrayOfNulls(size)
        }
    }
}
