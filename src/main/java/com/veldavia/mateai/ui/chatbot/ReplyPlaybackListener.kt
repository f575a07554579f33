/*
 * Keeps a reply's isSpeeching flag in step with speech playback and redraws that reply's row when
 * playback starts, ends or is cancelled.
 */
package com.veldavia.mateai.ui.chatbot

import com.veldavia.mateai.utils.CozeSpeechLifecycle
import app.chat.model.ChatState.TextReplyState

/**
 * 播放回复消息的监听器
 */
class ReplyPlaybackListener(
    val activity: ChatbotChatActivity,
    val message: TextReplyState
) : CozeSpeechLifecycle.SpeechListener {

    override fun onPlayEnd() {
        message.isSpeeching = false
        // The row's position is looked up again on each call, because rows may have moved since
        // the listener was created.
        activity.chatAdapter.notifyItemChanged(activity.chatAdapter.data.indexOf(message))
    }

    override fun onPlayStart(url: String) {
        message.isSpeeching = true
        activity.chatAdapter.notifyItemChanged(activity.chatAdapter.data.indexOf(message))
    }

    /**
     * Cancellation clears the flag on previousMsg, which can be a different reply from message.
     */
    override fun onPlayCancelled(previousMsg: TextReplyState) {
        previousMsg.isSpeeching = false
        activity.chatAdapter.notifyItemChanged(activity.chatAdapter.data.indexOf(previousMsg))
    }
}
