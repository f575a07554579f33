/*
 * Waits 100 ms, then scrolls the activity to the bottom.
 */
package com.veldavia.mateai.ui.chat

internal class ScrollToBottomDelayTask(private val activity: ChatActivity) {
    suspend fun run() {
        kotlinx.coroutines.delay(100)
        ChatActivity.scrollToBottom(activity)
    }
}
