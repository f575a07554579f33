/*
 * Sends a list of FunctionItem through a Parcel as a count followed by each item's fields, and
 * reads it back in the same order, since a Parcel holds no field names.
 */
package com.veldavia.mateai.bean.ai

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class HotFuncList(
    val funcList: List<FunctionItem> = emptyList()
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(funcList.size)
        for (i in funcList) {
            i.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotFuncList> {
        override fun createFromParcel(parcel: Parcel): HotFuncList {
            val size = parcel.readInt()
            val list = mutableListOf<FunctionItem>()
            for (i in 0 until  size) {
                // Each item is decoded with FunctionItem's own creator, so only that exact type
                // round-trips; a count of 0 gives an empty list.
                list.add(parcelableCreator<FunctionItem>().createFromParcel(parcel))
            }
            return HotFuncList(list)
        }

        override fun newArray(size: Int): Array<HotFuncList?> {
            return arrayOfNulls(size)
        }
    }
}
