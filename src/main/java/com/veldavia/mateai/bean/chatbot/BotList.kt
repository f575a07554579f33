/*
 * Wraps a list of BotBean so the whole list can be parceled as a count followed by each bean, and
 * read back by calling BotBean.CREATOR that many times.
 */
package com.veldavia.mateai.bean.chatbot

import android.os.Parcel
import android.os.Parcelable

data class BotList(
    val bots: List<BotBean> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many beans to read; an empty list writes only
        // 0.
        dest.writeInt(bots.size)
        bots.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BotList> {
        override fun createFromParcel(parcel: Parcel): BotList {
            val size = parcel.readInt()
            val list = ArrayList<BotBean>(size)
            for (i in 0 until size) {
                // Each call consumes exactly one bean's fields, leaving the parcel at the start of
                // the next one.
                list.add(BotBean.CREATOR.createFromParcel(parcel))
            }
            return BotList(list)
        }

        override fun newArray(size: Int): Array<BotList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BotList> = Creator()
    }

}
