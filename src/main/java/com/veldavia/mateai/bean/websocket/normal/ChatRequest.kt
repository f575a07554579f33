/*
 * Builds the request body for a chat message. Most fields default from the stored uid, the app
 * channel and version lookups, or constants, so callers usually supply only prompt and context.
 * The object can be flattened into a Parcel and rebuilt by CREATOR, which must read fields in
 * exactly the order writeToParcel writes them, including the count-prefixed context list. toJson
 * serializes the whole object with Gson.
 */
package com.veldavia.mateai.bean.websocket.normal

import android.os.Parcel
import android.os.Parcelable

import app.device.AppContextHolder
import app.device.AppVersionUtils

import com.veldavia.mateai.utils.AppInfoHelper
import com.veldavia.mateai.utils.AppPreferenceStore

import com.google.gson.Gson

/**
 * Default arguments are evaluated on each construction that omits them, so uid, channel and
 * version reflect the stored values at that moment.
 */
data class ChatRequest(
    var uid: String = AppPreferenceStore.uid,
    val max_token: Int = 2048,
    var prompt: String,
    val type: String = "chat",
    val system: String = "",
    val context: java.util.ArrayList<ContextBean>,
    val funcId: Int = 0,
    val pid: String = "115",
    val channel: String = AppInfoHelper.getAppChannel(AppContextHolder.context),
    val version: String = AppVersionUtils.getVersionName(AppContextHolder.context),
    val image_url: String = "",
    var modelType: String = "gpt"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeInt(max_token)
        parcel.writeString(prompt)
        parcel.writeString(type)
        parcel.writeString(system)
        // The size goes first so createFromParcel knows how many ContextBean entries follow. For
        // example, an empty list writes just 0 and reads back as an empty list.
        parcel.writeInt(context.size)
        context.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(funcId)
        parcel.writeString(pid)
        parcel.writeString(channel)
        parcel.writeString(version)
        parcel.writeString(image_url)
        parcel.writeString(modelType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatRequest> {
        override fun createFromParcel(parcel: Parcel): ChatRequest {
            return ChatRequest(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                arrayListOf<ContextBean>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(ContextBean.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChatRequest?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Gson works by reflecting over the fields, so property names such as max_token and image_url
 * become the JSON keys as written.
 */
fun ChatRequest.toJson(): String {
    return Gson().toJson(this)
}
