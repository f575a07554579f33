/*
 * Models extra chat messages as a serializable sealed hierarchy with one subclass per speaker,
 * where role and format default to fixed values so callers pass only content.
 */
package com.veldavia.mateai.bean.chatbot

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class AdditionalMessage {
    @Serializable
    @SerialName("Assistant")
    data class Assistant(
        val role: String = "assistant",
        val type: String = "answer",
        val content_type: String = "text",
        val content: String
    ) : AdditionalMessage()

    /**
     * Unlike Assistant, User has no type field.
     */
    @Serializable
    @SerialName("User")
    data class User(
        val role: String = "user",
        val content_type: String = "text",
        val content: String
    ) : AdditionalMessage()
}
