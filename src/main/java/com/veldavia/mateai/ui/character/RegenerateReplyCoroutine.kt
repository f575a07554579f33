/*
 * Replaces a reply by removing it from the list and repository, then sending its question again.
 */
package com.veldavia.mateai.ui.character

import com.veldavia.mateai.respository.CharacterChatRepository
import model.ChatItem

internal suspend fun CharacterChatActivity.regenerateReply(
    index: Int,
    message: ChatItem.ChatMessage,
    question: String
) {
    // Throws if index is outside the adapter's list.
    chatAdapter.items.removeAt(index)
    chatAdapter.notifyItemRemoved(index)
    CharacterChatRepository.deleteChatSession(message.id)
    sendChatMessage(question, showTyping = false)
}
