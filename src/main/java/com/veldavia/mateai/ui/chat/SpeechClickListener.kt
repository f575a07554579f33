/*
 * Mirrors text-to-speech start and end for one message: it sets the message's isSpeaking flag,
 * hands the message to the chat adapter, and tracks it in the activity's currentMessage.
 */
package com.veldavia.mateai.ui.chat

import androidx.lifecycle.lifecycleScope

import com.veldavia.mateai.manager.TextToSpeechLifecycle

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import model.ChatModel.Item.ChatMessage

/**
 * 语音播放监听器
 * 处理消息的语音播放状态
 */
class SpeechClickListener(val activity: AiChatActivity, private val message: ChatMessage) : TextToSpeechLifecycle.SpeechListener {

    override fun onSpeechStart() {
        activity.lifecycleScope.launch {
            activity.currentMessage = message
            delay(1000)
            // Identity check: if another start or a done replaced currentMessage within the
            // second, the flag is not set.
            if (activity.currentMessage !== message) return@launch
            activity.chatAdapter.z(message.apply { isSpeaking = true })
        }
    }

    override fun onSpeechDone() {
        activity.lifecycleScope.launch {
            activity.currentMessage = null
            activity.obtainChatAdapter().z(message.apply { isSpeaking = false })
        }
    }
}
