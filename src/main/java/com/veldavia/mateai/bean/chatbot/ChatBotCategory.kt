/*
 * A category of chat bots that Android can pass between components as a Parcel. writeToParcel
 * writes the id, name, table name and bot list by hand, and CREATOR reads them back in that same
 * order.
 */
package com.veldavia.mateai.bean.chatbot

import android.os.Parcel
import android.os.Parcelable

data class ChatBotCategory(
    var id: Int = 0,                  // 分类id
    var cname: String,      // 分类名称
    var tb_name: String, // 数据表
    val bots: List<BotBean>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(cname)
        parcel.writeString(tb_name)
        // The count goes before the bots so that createFromParcel knows how many BotBean entries
        // to read. Each bean writes itself inline.
        parcel.writeInt(bots.size)
        for (bean in bots) {
            bean.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChatBotCategory> {
        override fun createFromParcel(parcel: Parcel): ChatBotCategory {
            val id = parcel.readInt()
            // Reads must follow exactly the order that writeToParcel wrote. A null string here
            // throws.
            val name = parcel.readString()!!
            val tb = parcel.readString()!!
            val list = mutableListOf<BotBean>()

            val size = parcel.readInt()
            for (i in 0 until size) {
                val bean = BotBean.CREATOR.createFromParcel(parcel)
                list.add(bean)
            }

            return ChatBotCategory(id, name, tb, list)
        }

        override fun newArray(size: Int): Array<ChatBotCategory?> {
            return arrayOfNulls(size)
        }
    }
}
