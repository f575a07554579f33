/*
 * Retries the native ad load after a wait of 3 to the power of the failure count, in seconds.
 */
package com.veldavia.mateai.ui.chat

import android.util.Log

import kotlin.math.pow

import kotlinx.coroutines.delay

/**
 * 广告重试机制
 *
 */
private suspend fun ChatActivity.retryNativeAd() {
    adPosition++
    // 计算等待时间：3秒，9秒，27秒
    val delayMills = (1000 * (3.0.pow(adPosition))).toLong()
    // The count is checked after it is increased, so at 4 or more it returns without waiting or
    // loading.
    if (adPosition >= 4) {
        Log.d(simpleName, "失败次数过多，停止重试")
        return
    }
    delay(delayMills)
    loadNativeAd()
}
