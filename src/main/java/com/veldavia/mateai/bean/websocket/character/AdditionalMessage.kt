/*
 * Models chat messages as one sealed, serializable hierarchy, with the SerialName values tagging
 * each subclass when it is serialized polymorphically.
 */
package com.veldavia.mateai.bean.websocket.character

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class AdditionalMessage {
    /**
     * Role and type values come from defaults, so callers supply only content.
     */
    @Serializable
    @SerialName("Assistant")
    data class Assistant(
        val role: String = "assistant",
        val type: String = "answer",
        val content_type: String = "text",
        val content: String
    ) : AdditionalMessage()

    @Serializable
    @SerialName("User")
    data class User(
        val role: String = "user",
        val content_type: String = "text",
        val content: String
    ) : AdditionalMessage()
}
