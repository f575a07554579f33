/*
 * One stored chat message row, with createTime set to construction time in epoch milliseconds.
 */
package app.chat

data class CharacterChatTable(
    @JvmField val id: Int = 0,
    @JvmField var sessionId: Int = 0,
    @JvmField var createTime: Long = System.currentTimeMillis(),
    @JvmField var content: MessageContent
)
