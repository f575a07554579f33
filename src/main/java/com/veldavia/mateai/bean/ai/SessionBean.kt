/*
 * Moves a session id and its chat records through a Parcel: the id, then the record count, then
 * each ChatRecordEntity written by the record itself.
 */
package com.veldavia.mateai.bean.ai

import android.os.Parcel
import android.os.Parcelable
import app.chat.ChatRecordEntity
import kotlinx.parcelize.parcelableCreator

import java.util.ArrayList

data class SessionBean(var sessionId: Int, var chats: ArrayList<ChatRecordEntity>): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sessionId)
        parcel.writeInt(chats.size)
        for (i in chats) {
            i.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SessionBean> {
        override fun createFromParcel(parcel: Parcel): SessionBean {
            val sessionId = parcel.readInt()
            val chatSize = parcel.readInt()
            val chats = mutableListOf<ChatRecordEntity>()
            for (i in 0 until chatSize) {
                // Each record is decoded by ChatRecordEntity's creator, which must read exactly
                // what the record wrote, or every later record shifts.
                chats.add(parcelableCreator<ChatRecordEntity>().createFromParcel(parcel))
            }
            // Copied into an ArrayList because the constructor takes that type.
            return SessionBean(sessionId, ArrayList(chats))
        }

        override fun newArray(size: Int): Array<SessionBean?> {
            return arrayOfNulls(size)
        }
    }


}
