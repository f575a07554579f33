/*
 * Opens the activity's loading dialog while an audio transcription is in progress; the success and
 * failure handlers dismiss it, and other states are ignored.
 */
package com.veldavia.mateai.ui.chat

import com.veldavia.mateai.bean.ai.AudioTranscriptionsBean
import com.veldavia.mateai.net.base.ApiResponse

class AudioToTextLoadingHandler(private val activity: ChatActivity) {
    operator fun invoke(response: ApiResponse<AudioTranscriptionsBean>?) {
        when (response) {
            is ApiResponse.Loading -> {
                activity.showLoadingDialog()
            }
            else -> {}
        }
    }
}
