/*
 * Defines the closed set of chat message payloads, which kotlinx.serialization encodes
 * polymorphically. Each subclass's SerialName is written as the type discriminator, so renaming
 * one stops data encoded under the old name from decoding.
 */
package app.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class MessageContent {

    @Serializable
    @SerialName("Question")
    data class Question(
        private val content: String
    ): MessageContent() {

        /**
         * 获取消息内容
         *
         * @return 消息内容
         */
        fun getText() = content
    }

    /**
     * Encoded under the discriminator "Reply", not its class name. Input without reasonContent
     * still decodes, with an empty string.
     */
    @Serializable
    @SerialName("Reply")
    data class TextReply(
        private val content: String,
        private val reasonContent: String = ""
    ): MessageContent() {

        /**
         * 获取消息内容
         *
         * @return 消息内容
         */
        fun getText() = content

        /**
         * 获取推理内容
         *
         * @return 推理内容
         */
        fun getReasonText() = reasonContent
    }

    /**
     * Both fields have defaults, so a bare discriminator decodes. The unlocked flag is a var and
     * can change after construction.
     */
    @Serializable
    @SerialName("ImageReply")
    data class ImageReply(
        private val originalText: String = "",
        var unlocked: Boolean = false
    ): MessageContent() {

        /**
         * 获取消息内容
         *
         * @return 消息内容
         */
        fun getText() = originalText
    }

    /**
     * callDuration has no default, so decoding fails if it is absent.
     */
    @Serializable
    @SerialName("VoiceChatHangUp")
    data class VoiceChatHangUp(
        private val callDuration: Long
    ): MessageContent() {

        /**
         * 获取通话时长
         *
         * @return 通话时长
         */
        fun getDuration() = callDuration
    }

    /**
     * Only descCollapsed is optional and defaults to true; desc and welcome must be present.
     */
    @Serializable
    @SerialName("Welcome")
    data class Welcome(
        var desc: String,
        var descCollapsed: Boolean = true,
        var welcome: String
    ): MessageContent()

    /**
     * A singleton with no fields, so its encoded form carries only the discriminator.
     */
    @Serializable
    @SerialName("VoiceChatInterrupted")
    object VoiceChatInterrupted: MessageContent()

    @Serializable
    @SerialName("VoiceChatConnectFailed")
    object VoiceChatConnectFailed: MessageContent()
}
