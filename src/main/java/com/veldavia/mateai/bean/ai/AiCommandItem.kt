/*
 * Holds one AI command entry (id, prompt, title, optional app prompt and expand flag) and copies
 * it into an Android Parcel and back one field at a time.
 */
package com.veldavia.mateai.bean.ai

import android.os.Parcel
import android.os.Parcelable

data class AiCommandItem(
    val id: Int,
    val prompt: String = "",
    val title: String = "",
    var app_prompt: String? = "",
    var expand: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(prompt)
        parcel.writeString(title)
        parcel.writeString(app_prompt)
        // The Boolean is stored as an int. Reading treats any nonzero value as true.
        parcel.writeInt(if (expand) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiCommandItem> {
        override fun createFromParcel(parcel: Parcel): AiCommandItem {
            // Fields are read in the same order writeToParcel writes them. app_prompt is the only
            // nullable field, so it is the only one read without !!.
            return AiCommandItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AiCommandItem?> {
            return arrayOfNulls(size)
        }
    }
}
