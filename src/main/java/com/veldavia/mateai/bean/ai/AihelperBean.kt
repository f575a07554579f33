/*
 * Wraps the list of AiType entries and parcels it as a count followed by each type's full inline
 * encoding, which in turn carries that type's examples.
 */
package com.veldavia.mateai.bean.ai

import android.os.Parcel
import android.os.Parcelable

data class AihelperBean(
    val funcList: List<AiType>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size followed by each item, without per-item null markers
        parcel.writeInt(funcList.size)
        for (type in funcList) {
            type.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AihelperBean> {
        override fun createFromParcel(parcel: Parcel): AihelperBean {
            val count = parcel.readInt()
            val funcList = ArrayList<AiType>(count)
            for (i in 0 until count) {
                // Each call reads exactly one AiType's fields, examples included, and leaves the
                // parcel at the start of the next one. For example, a count of 2 reads two AiTypes
                // one after the other.
                funcList.add(AiType.CREATOR.createFromParcel(parcel))
            }
            return AihelperBean(funcList)
        }

        override fun newArray(size: Int): Array<AihelperBean?> {
            return arrayOfNulls(size)
        }
    }
}
