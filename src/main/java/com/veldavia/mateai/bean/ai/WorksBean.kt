/*
 * Sends a list of article through a Parcel as its size followed by each article's own fields, and
 * rebuilds it by reading the size and decoding that many articles in order.
 */
package com.veldavia.mateai.bean.ai

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class WorksBean(
    val list: List<article>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        for (i in list) {
            i.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorksBean> {
        override fun createFromParcel(parcel: Parcel): WorksBean {
            val listSize = parcel.readInt()
            val list = mutableListOf<article>()
            for (i in 0 until listSize) {
                // Uses article's creator, so each element must be exactly article and read back
                // what it wrote.
                list.add(parcelableCreator<article>().createFromParcel(parcel))
            }
            return WorksBean(list)
        }

        override fun newArray(size: Int): Array<WorksBean?> {
            return arrayOfNulls(size)
        }
    }
}
