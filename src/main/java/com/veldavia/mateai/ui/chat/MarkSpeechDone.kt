/*
 * Clears the playing message and redraws that reply with its speaking flag turned off.
 */
package com.veldavia.mateai.ui.chat

import app.chat.model.ChatUiState

internal suspend fun ChatActivity.markSpeechDone(message: ChatUiState.MessageState.ReplyState) {
    playingMessage = null
    chatAdapter.notifyMessageChanged(message.apply { this.isSpeeching = false })
}
