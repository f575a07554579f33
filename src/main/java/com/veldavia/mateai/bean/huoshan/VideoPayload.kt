/*
 * Carries ten string settings of a video request between Android components as a Parcelable. Every
 * field defaults to an empty string. The Parcel constructor reads the fields back in exactly the
 * order writeToParcel writes them, and CREATOR connects the two.
 */
package com.veldavia.mateai.bean.huoshan

import android.os.Parcel
import android.os.Parcelable

data class VideoPayload(
    var cf: String="",
    var dur: String="",
    var image_url: String="",
    var prompt: String="",
    var rs: String="",
    var rt: String="",
    var scene: String="",
    var seed: String="",
    var uid: String="",
    var wm: String=""
) :Parcelable
{
    // Reads by position, so adding or reordering a field needs the same change in writeToParcel.
    // The !! calls hold only because writeToParcel never writes null for these non-null fields.
    constructor(parcel: Parcel) : this(
        parcel.readString()!! ,
        parcel.readString()!! ,
        parcel.readString()!! ,
        parcel.readString()!! ,
        parcel.readString()!! ,
        parcel.readString()!! ,
        parcel.readString()!! ,
        parcel.readString()!! ,
        parcel.readString()!! ,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cf)
        parcel.writeString(dur)
        parcel.writeString(image_url)
        parcel.writeString(prompt)
        parcel.writeString(rs)
        parcel.writeString(rt)
        parcel.writeString(scene)
        parcel.writeString(seed)
        parcel.writeString(uid)
        parcel.writeString(wm)
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoPayload> {
        override fun createFromParcel(parcel: Parcel): VideoPayload {
            return VideoPayload(parcel)
        }

        override fun newArray(size: Int): Array<VideoPayload?> {
            return arrayOfNulls(size)
        }
    }
}
