/*
 * Forwards text-to-speech start and finish events for one reply to the chat screen, running each
 * update as a coroutine in the activity's lifecycle scope.
 */
package com.veldavia.mateai.ui.chat

import androidx.lifecycle.lifecycleScope

import app.chat.model.ChatUiState

import com.veldavia.mateai.manager.TextToSpeechLifecycle

import kotlinx.coroutines.launch

internal class SpeechClickCallback(
    private val activity: ChatActivity, private val message: ChatUiState.MessageState.ReplyState
) : TextToSpeechLifecycle.SpeechCallback {
    override fun onStarted() {
        // A coroutine is needed because markSpeechStart suspends for its one-second wait.
        activity.lifecycleScope.launch { activity.markSpeechStart(message) }
    }

    override fun onFinished() {
        activity.lifecycleScope.launch { activity.markSpeechDone(message) }
    }

}
