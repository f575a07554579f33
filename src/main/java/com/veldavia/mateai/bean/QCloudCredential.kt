/*
 * Models a cloud storage credential response (bucket, region, URL, request id, timing fields and a
 * nested set of temporary keys) as Parcelable, so the whole object can be passed between
 * components. The outer writeToParcel writes its fields in declaration order and inlines the
 * nested Credentials by calling its writeToParcel directly. The outer CREATOR reads them back in
 * that same order and hands the nested part to Credentials.CREATOR at the matching position.
 */
package com.veldavia.mateai.bean

import android.os.Parcel
import android.os.Parcelable

data class QCloudCredential(
    var bucket: String = "",
    var credentials: Credentials = Credentials(),
    var expiration: String = "",
    var expiredTime: Long = 0,
    var oss_url: String = "",
    var region: String = "",
    var requestId: String = "",
    var startTime: Long = 0
) : Parcelable {
    data class Credentials(
        var sessionToken: String = "",
        var tmpSecretId: String = "",
        var tmpSecretKey: String = ""
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sessionToken)
            parcel.writeString(tmpSecretId)
            parcel.writeString(tmpSecretKey)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Credentials> {
            override fun createFromParcel(parcel: Parcel): Credentials {
                // Each readString() is asserted non-null; writeToParcel only ever writes non-null
                // Strings, so this holds for parcels written by this class.
                return Credentials(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Credentials?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bucket)
        // Written inline with no type marker, so the reader must call Credentials.CREATOR at
        // exactly this point rather than readParcelable.
        credentials.writeToParcel(parcel, flags)
        parcel.writeString(expiration)
        parcel.writeLong(expiredTime)
        parcel.writeString(oss_url)
        parcel.writeString(region)
        parcel.writeString(requestId)
        parcel.writeLong(startTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QCloudCredential> {
        override fun createFromParcel(parcel: Parcel): QCloudCredential {
            return QCloudCredential(
                parcel.readString()!!,
                Credentials.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<QCloudCredential?> {
            return arrayOfNulls(size)
        }
    }

}
