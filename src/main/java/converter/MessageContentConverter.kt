package converter

import app.chat.MessageContent
import kotlinx.serialization.json.Json

/**
 * Stores CharacterChatTable.content as JSON, each subclass tagged with its SerialName.
 */
class MessageContentConverter(@Suppress("UNUSED_PARAMETER") flags: Int) {
    fun fromContent(content: MessageContent): String = Json.encodeToString(MessageContent.serializer(), content)

    fun toContent(value: String): MessageContent = Json.decodeFromString(MessageContent.serializer(), value)
}
