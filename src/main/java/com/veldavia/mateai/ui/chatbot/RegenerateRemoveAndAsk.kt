/*
 * Drops the reply at regeneratePosition from the list and its stored record, then asks the model
 * the same question again.
 */
package com.veldavia.mateai.ui.chatbot

import app.chat.model.ChatState
import com.veldavia.mateai.respository.ChatBotRepository

suspend fun ChatbotChatActivity.regenerateRemoveAndAsk(
    regeneratePosition: Int,
    textReplyMsg: ChatState.TextReplyState,
    question: String
) {
    val items = chatAdapter.data
    // The position must be a valid index in the adapter data, and the removal must happen before
    // notifyItemRemoved so the list and the notice agree.
    items.removeAt(regeneratePosition)
    chatAdapter.notifyItemRemoved(regeneratePosition)
    ChatBotRepository.deleteChatRecords(textReplyMsg.messageId)
    startAskChatModel(question, false)
}
