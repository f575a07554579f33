/*
 * Holds one chat result: a type tag, a status that defaults to -1, the content, and reasoning text
 * with a flag that marks the reasoning part. It is Parcelable, and writeToParcel and
 * createFromParcel must keep one field order (type, status, content, reasoning,
 * reasoning_content), or values shift on read.
 */
package com.veldavia.mateai.bean.websocket.entity.chatGpt

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ChatResult(
    val type: String,
    val status: Int = -1,
    val content: String?,
    val reasoning: Boolean = false, // 是否为思考部分
    val reasoning_content: String? // 思考内容
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(status)
        parcel.writeString(content)
        // The flag is stored as an int, 1 for true and 0 for false, and any nonzero value reads
        // back as true.
        parcel.writeInt(if (reasoning) 1 else 0)
        parcel.writeString(reasoning_content)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatResult> = object : Parcelable.Creator<ChatResult> {
            override fun createFromParcel(parcel: Parcel): ChatResult {
                return ChatResult(
                    parcel.readString()!!, // type
                    parcel.readInt(), // status
                    parcel.readString(), // content
                    parcel.readInt() != 0, // reasoning
                    parcel.readString(), // reasoning_content
                )
            }
            override fun newArray(size: Int): Array<ChatResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
