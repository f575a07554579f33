/*
 * Forces recording to stop once 180000 ms, or three minutes, have passed.
 */
package com.veldavia.mateai.ui.chatbot

/**
 * 录音最大时长为3分钟
 */
private suspend fun ChatbotChatActivity.stopRecordingAfterDelay() {
    kotlinx.coroutines.delay(180000L) //最大录制时长不能超过3分钟
    stopRecordingStatic(this)
}
