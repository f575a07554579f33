/*
 * Waits refreshInterval milliseconds, then calls setUpNativeAd.
 */
package com.veldavia.mateai.ui.chat

import kotlinx.coroutines.delay

suspend fun NewChatFragment.refreshNativeAdAfter(refreshInterval: Long) {
    delay(refreshInterval)
    setUpNativeAd()
}
