/*
 * Describes a chat request to a bot and turns it into a JSON string; most fields fill themselves
 * from stored preferences and app info when an instance is built.
 */
package com.veldavia.mateai.bean.chatbot

import app.device.AppContextHolder
import app.device.AppVersionUtils
import com.veldavia.mateai.utils.AppInfoHelper
import com.veldavia.mateai.utils.AppPreferenceStore
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class CharacterChatRequest(
    val type: String = "coze",
    val pid:String="115",
    var uid:String= AppPreferenceStore.uid,
    val channel:String=AppInfoHelper.getAppChannel(AppContextHolder.context),
    val version: String = AppVersionUtils.getVersionName(AppContextHolder.context),
    var bot_id: String = "",
    var additional_messages: List<AdditionalMessage>
)

fun CharacterChatRequest.toJson(): String {
    /**
     * A fresh Json configuration is built on every call.
     */
    val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true // Must be true to include defaults
        classDiscriminator = "_type"
    }

    return json.encodeToString(this)
}
