/*
 * Removes a saved reply from the chat list and from stored records, and also removes the question
 * just before it when that question is saved too.
 */
package com.veldavia.mateai.ui.chatbot

import app.chat.model.NONE
import com.veldavia.mateai.respository.ChatBotRepository
import app.chat.model.ChatState.QuestionState
import app.chat.model.ChatState.TextReplyState

/**
 * 删除回复消息，若前一条是已保存的提问消息则一并删除
 */
private suspend fun ChatbotChatActivity.deleteChatMessage(textReplyMsg: TextReplyState, position: Int) {
    // A reply whose messageId equals NONE is skipped entirely, and so is its question.
    if (textReplyMsg.messageId != NONE) {
        // At position 0 this yields null, so the else branch removes only the reply.
        val questionMsg = chatAdapter.data.getOrNull(position - 1)
        if (questionMsg is QuestionState && questionMsg.messageId != NONE) {
            // Index position - 1 is removed twice: first the question, then the reply, which has
            // shifted down into that slot. For example, with the question at 4 and the reply at 5,
            // both removals hit index 4.
            chatAdapter.data.removeAt(position - 1)
            chatAdapter.notifyItemRemoved(position - 1)
            ChatBotRepository.deleteChatRecords(questionMsg.messageId)
            chatAdapter.data.removeAt(position - 1)
            chatAdapter.notifyItemRemoved(position - 1)
            ChatBotRepository.deleteChatRecords(textReplyMsg.messageId)
        } else {
            chatAdapter.data.removeAt(position)
            chatAdapter.notifyItemRemoved(position)
            ChatBotRepository.deleteChatRecords(textReplyMsg.messageId)
        }
    }
}
