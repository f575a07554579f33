/*
 * Calls onStopRecordClick after 180000 ms (three minutes), unless the coroutine is cancelled
 * first.
 */
package com.veldavia.mateai.ui.character

import kotlinx.coroutines.delay

suspend fun CharacterChatActivity.stopRecordAfterDelay() {
    delay(180000)
    onStopRecordClick()
}
