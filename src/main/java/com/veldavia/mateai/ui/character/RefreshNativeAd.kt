/*
 * Calls loadNativeAdLater after refreshInterval milliseconds, unless the coroutine is cancelled
 * first.
 */
package com.veldavia.mateai.ui.character

import kotlinx.coroutines.delay

suspend fun CharacterChatActivity.refreshNativeAd(refreshInterval: Long) {
    delay(refreshInterval)
    loadNativeAdLater()
}
