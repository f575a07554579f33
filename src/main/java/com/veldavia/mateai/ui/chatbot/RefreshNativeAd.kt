/*
 * Waits refreshInterval milliseconds, then reloads the native ad for this activity.
 */
package com.veldavia.mateai.ui.chatbot

/**
 * 按refreshInterval间隔刷新广告
 */
private suspend fun ChatbotChatActivity.refreshNativeAd(refreshInterval: Long) {
    kotlinx.coroutines.delay(refreshInterval)
    reloadNativeAd(this)
}
