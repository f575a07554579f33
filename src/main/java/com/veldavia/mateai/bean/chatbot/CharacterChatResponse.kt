/*
 * Holds one chat reply; only code is required, the other fields default to empty or zero, and
 * @Parcelize generates the Parcelable code for passing it between Android components.
 */
package com.veldavia.mateai.bean.chatbot

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CharacterChatResponse(
    val code:Int,
    val message: String = "",
    val id: String = "",
    val bot_id: String = "",
    val chat_id: String = "",
    val conversation_id: String = "",
    val section_id: String = "",
    val role: String = "",
    val type: String = "",
    val reasoning:Int = 0,
    val content: String = "",
    val content_type: String = ""
) : Parcelable
