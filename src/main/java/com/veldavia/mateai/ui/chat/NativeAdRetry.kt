/*
 * Retries ad loading after exponentially growing delays, counted in the activity's adRetryCount.
 */
package com.veldavia.mateai.ui.chat

import android.util.Log

import kotlinx.coroutines.delay

import kotlin.math.pow

/**
 * 广告加载失败重试机制
 */
private suspend fun AiChatActivity.nativeAdRetry() {
    // The delay is computed before the increment, so counts 0, 1 and 2 wait 3000, 9000 and 27000
    // ms; the fourth call only logs.
    val delayMillis = (1000 * 3.0.pow(adRetryCount + 1)).toLong()
    adRetryCount++

    if (adRetryCount < 4) {
        delay(delayMillis)
        onLoadAdRequested()
    } else {
        Log.d(TAG, "失败次数过多，停止重试")
    }
}
