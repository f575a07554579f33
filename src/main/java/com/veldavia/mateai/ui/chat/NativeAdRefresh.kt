package com.veldavia.mateai.ui.chat

import kotlinx.coroutines.delay

/**
 * 广告刷新机制 - 延迟加载广告
 *
 * @param refreshInterval 刷新间隔毫秒数
 */
private suspend fun AiChatActivity.nativeAdRefresh(refreshInterval: Long) {
    // Cancelling the calling coroutine during this wait skips the ad load.
    delay(refreshInterval)
    onLoadAdRequested()
}
