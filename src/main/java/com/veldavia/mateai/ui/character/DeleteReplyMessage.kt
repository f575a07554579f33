/*
 * Deletes a chat message from the list and its session from CharacterChatRepository. If the row
 * above it is a ReplyItem with a real id, that row is deleted too. An id of -1 returns at once.
 */
package com.veldavia.mateai.ui.character

import com.veldavia.mateai.respository.CharacterChatRepository
import chatmodel.ChatItem

suspend fun CharacterChatActivity.deleteReplyMessage(replyMsg: ChatItem.ChatMessage, position: Int) {
    if (replyMsg.id == -1) return
    // Despite the name, this is the row above the message. For position 5 it is 4. For position 0
    // it is -1, where getOrNull returns null and the else branch runs.
    val nextPosition = position - 1
    val nextItem = chatAdapter.items.getOrNull(nextPosition)
    if (nextItem is ChatItem.ReplyItem && nextItem.id != -1) {
        adapter.items.removeAt(nextPosition)
        adapter.notifyItemRemoved(nextPosition)
        CharacterChatRepository.deleteChatSession(nextItem.id)
        // After the first removal the message shifts up into nextPosition, so this removes the
        // message itself.
        chatAdapter.items.removeAt(nextPosition)
        adapter.notifyItemRemoved(nextPosition)
        CharacterChatRepository.deleteChatSession(replyMsg.id)
    } else {
        adapter.items.removeAt(position)
        adapter.notifyItemRemoved(position)
        CharacterChatRepository.deleteChatSession(replyMsg.id)
    }
}
