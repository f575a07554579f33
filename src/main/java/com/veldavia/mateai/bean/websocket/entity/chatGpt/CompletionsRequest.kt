/*
 * Carries a completions request: the sender uid, the prompt, a token limit that defaults to 1000,
 * and a type tag that defaults to "completions". toString renders the current field values as a
 * JSON object string, so changes to the mutable from_uid and prompt show up in later calls. The
 * Parcelable pair writes and reads from_uid, max_tokens, prompt and type in that same order.
 */
package com.veldavia.mateai.bean.websocket.entity.chatGpt

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import org.json.JSONObject

@Keep
data class CompletionsRequest(
    var from_uid: String,
    val max_tokens: Int = 1000,
    var prompt: String,
    val type: String = "completions"
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Builds the request as JSON; string values are quoted and escaped
    override fun toString(): String {
        // A double quote inside the prompt gets a backslash in front of it, so the text stays
        // valid JSON. max_tokens goes in unquoted as a number.
        return "{\"type\": ${JSONObject.quote(type)}, \"from_uid\": ${JSONObject.quote(from_uid)}, \"prompt\":${JSONObject.quote(prompt)}, \"max_tokens\": $max_tokens}"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from_uid)
        parcel.writeInt(max_tokens)
        parcel.writeString(prompt)
        parcel.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompletionsRequest> = object : Parcelable.Creator<CompletionsRequest> {
            override fun createFromParcel(parcel: Parcel): CompletionsRequest {
                return CompletionsRequest(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }
            override fun newArray(size: Int): Array<CompletionsRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
