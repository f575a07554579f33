/*
 * Retries the native ad load after a delay that grows with each failure. Retrying stops once the
 * shared adWaitCount reaches four.
 */
package com.veldavia.mateai.ui.character

import android.util.Log
import kotlinx.coroutines.delay
import kotlin.math.pow

/**
 * 延时重试加载原生广告
 */
suspend fun CharacterChatActivity.retryNativeAd() {
    // Starting from 0, the waits are 3000, 9000 and 27000 ms, and the fourth call returns.
    adWaitCount++
    val delayMillis = (3.0.pow(adWaitCount) * 1000).toLong()
    if (adWaitCount >= 4) {
        Log.d(tag, "失败次数过多，停止重试")
        return
    }
    delay(delayMillis)
    loadNativeAdLater()
}
