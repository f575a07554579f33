/*
 * Clears the chat's stored session, empties the adapter, then plays the welcome message again.
 */
package com.veldavia.mateai.ui.character

import com.veldavia.mateai.respository.CharacterChatRepository

internal suspend fun CharacterChatActivity.clearChatHistory() {
    CharacterChatRepository.clearChatSession(chatId)
    chatAdapter.setData(emptyList())
    showWelcomeMessageSlowly()
}
