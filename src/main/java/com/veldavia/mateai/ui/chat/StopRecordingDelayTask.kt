/*
 * Waits 180,000 ms, three minutes, then calls the activity's stopRecording.
 */
package com.veldavia.mateai.ui.chat

internal class StopRecordingDelayTask(private val activity: ChatActivity) {
    suspend fun run() {
        kotlinx.coroutines.delay(180_000)
        ChatActivity.stopRecording(activity)
    }
}
