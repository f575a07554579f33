/*
 * Describes one AI function type with its examples and copies it into a Parcel, writing each
 * AiExample's fields inline after a count. createFromParcel has to read fields in the same order,
 * so the example loop sits between create_time and id on both sides.
 */
package com.veldavia.mateai.bean.ai

import android.os.Parcel
import android.os.Parcelable

data class AiType(
    val create_time: String,
    val examples: List<AiExample>,
    val id: Int,
    val img_url: String,
    val name: String,
    val resume: String,
    val sort: Int,
    val status: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(create_time)
        // Size followed by each example, without per-item null markers
        parcel.writeInt(examples.size)
        for (example in examples) {
            // Each example writes only its two strings, with no class marker. That is why reading
            // calls AiExample.CREATOR directly.
            example.writeToParcel(parcel, flags)
        }
        parcel.writeInt(id)
        parcel.writeString(img_url)
        parcel.writeString(name)
        parcel.writeString(resume)
        parcel.writeInt(sort)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiType> {
        override fun createFromParcel(parcel: Parcel): AiType {
            val createTime = parcel.readString()!!
            val count = parcel.readInt()
            // The count sets the starting capacity. A count of 0 gives an empty list, and the loop
            // is skipped.
            val examples = ArrayList<AiExample>(count)
            for (i in 0 until count) {
                examples.add(AiExample.CREATOR.createFromParcel(parcel))
            }
            // The remaining fields are read in write order: id, img_url, name, resume, sort,
            // status.
            return AiType(
                createTime,
                examples,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AiType?> {
            return arrayOfNulls(size)
        }
    }
}
