/*
 * Calls scrollToBottomSafe after 100 ms, unless the coroutine is cancelled first.
 */
package com.veldavia.mateai.ui.character

import kotlinx.coroutines.delay

suspend fun CharacterChatActivity.scrollToBottomAfterDelay() {
    delay(100)
    scrollToBottomSafe()
}
