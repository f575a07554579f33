/*
 * Waits the given interval in milliseconds, then loads the native ad again.
 */
package com.veldavia.mateai.ui.chat

import kotlinx.coroutines.delay

private suspend fun ChatActivity.refreshNativeAd(refreshInterval: Long) {
    delay(refreshInterval)
    loadNativeAd()
}
