/*
 * Formats a user's chat settings into a three-line prompt text block.
 */
package app.chat.model

fun UserChatSetting.buildPrompt() = """
        Tone:${chatTone.toDisplayName()}
        Response Length:${chatLength.toDisplayName()}
        Background Information:${conversationBackground}
    """.trimIndent()
