/*
 * Retries loading the native ad after growing delays and counts the attempts in the activity's
 * shared adRetryCount.
 */
package com.veldavia.mateai.ui.chatbot

import android.util.Log
import kotlin.math.pow

/**
 * 分别在3s、9s、27s后重试，第4次失败后停止重试
 */
private suspend fun ChatbotChatActivity.retryNativeAd() {
    adRetryCount++
    val delay = (3.0.pow(adRetryCount) * 1000).toLong() // 计算延时
    if (adRetryCount < 4) {
        kotlinx.coroutines.delay(delay)
        reloadNativeAd(this)
    } else {
        Log.d(simpleName, "失败次数过多，停止重试")
    }
}
