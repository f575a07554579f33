/*
 * Marks a reply as speaking one second after it starts playing.
 */
package com.veldavia.mateai.ui.chat

import app.chat.model.ChatUiState

import kotlinx.coroutines.delay

internal suspend fun ChatActivity.markSpeechStart(message: ChatUiState.MessageState.ReplyState) {
    playingMessage = message
    delay(1000)
    // If another start or a finish changed playingMessage during that second, the update is
    // skipped.
    if (playingMessage !== message) return
    chatAdapter.notifyMessageChanged(message.apply { this.isSpeeching = true })
}
