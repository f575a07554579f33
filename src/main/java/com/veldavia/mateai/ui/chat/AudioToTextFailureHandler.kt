/*
 * Reacts only to the error state of an audio transcription: it closes the loading dialog opened by
 * the loading handler, then shows a short toast of "fail:" followed by the exception message.
 */
package com.veldavia.mateai.ui.chat

import com.veldavia.mateai.bean.ai.AudioTranscriptionsBean
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.utils.kt.shortToast

class AudioToTextFailureHandler(private val activity: ChatActivity) {
    operator fun invoke(response: ApiResponse<AudioTranscriptionsBean>?) {
        when (response) {
            is ApiResponse.Error -> {
                val exception = response.exception
                activity.dismissLoadingDialog()
                activity.shortToast("fail:${exception.localizedMessage}")
            }
            else -> {}
        }
    }
}
