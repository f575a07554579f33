/*
 * Holds a created value and a list of Data entries, each a revised prompt and a url, and passes
 * them through a Parcel. The outer object writes created and the entry count, then asks each entry
 * to write its two strings; reading repeats the same order.
 */
package com.veldavia.mateai.bean.ai

import android.os.Parcel
import android.os.Parcelable

data class Text2Image(
    var created: Int = 0,
    var data: List<Data> = emptyList()
):Parcelable {
    data class Data(
        var revised_prompt: String = "",
        var url: String = ""
    ):Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(revised_prompt)
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // The non-null assertions hold because writeToParcel only writes the two non-null
                // String fields.
                return Data(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(created)
        parcel.writeInt(data.size)
        for (i in data) {
            i.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Text2Image> {
        override fun createFromParcel(parcel: Parcel): Text2Image {
            val created = parcel.readInt()
            val dataSize = parcel.readInt()
            val dataList = mutableListOf<Data>()
            // With two entries the Parcel holds created, 2, then four strings; the loop reads them
            // as two Data pairs.
            for (i in 0 until  dataSize) {
                dataList.add(Data.createFromParcel(parcel))
            }
            return Text2Image(
                created, dataList
            )
        }

        override fun newArray(size: Int): Array<Text2Image?> {
            return arrayOfNulls(size)
        }
    }
}
