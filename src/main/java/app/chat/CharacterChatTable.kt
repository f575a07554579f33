package app.chat

/**
 * Every row must carry content; createTime defaults to construction time in milliseconds.
 */
data class CharacterChatTable(
    val id: Int = 0,
    var sessionId: Int = 0,
    var createTime: Long = System.currentTimeMillis(),
    var content: MessageContent
)
