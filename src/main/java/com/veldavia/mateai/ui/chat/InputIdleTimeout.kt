/*
 * Waits 180000 ms (three minutes), then calls onRecordStop; cancelling during the wait skips that
 * call.
 */
package com.veldavia.mateai.ui.chat

import kotlinx.coroutines.delay

private suspend fun AiChatActivity.inputIdleTimeout() {
    delay(180000)
    onRecordStop()
}
