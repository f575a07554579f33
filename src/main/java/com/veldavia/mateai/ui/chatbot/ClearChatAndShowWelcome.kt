/*
 * Clears the stored records for the current chatId, empties the chat list, then shows the welcome
 * message.
 */
package com.veldavia.mateai.ui.chatbot

import com.veldavia.mateai.respository.ChatBotRepository

suspend fun ChatbotChatActivity.clearChatAndShowWelcome() {
    val chatIdOf = chatId
    ChatBotRepository.clearChatRecords(chatIdOf)
    chatAdapter.setData(emptyList())
    showWelcomeMessageSlowly()
}
