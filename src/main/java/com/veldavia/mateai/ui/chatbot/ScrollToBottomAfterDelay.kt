/*
 * Waits 100 ms before scrolling the chat list to its bottom.
 */
package com.veldavia.mateai.ui.chatbot

/**
 * 延迟100毫秒后移动到底部
 */
private suspend fun ChatbotChatActivity.scrollToBottomAfterDelay() {
    kotlinx.coroutines.delay(100)
    scrollToBottomAction(this)
}
