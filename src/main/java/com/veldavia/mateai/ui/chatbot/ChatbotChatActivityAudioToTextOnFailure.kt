/*
 * Reacts only to an error response from the speech-to-text request; loading and success responses
 * pass through untouched.
 */
package com.veldavia.mateai.ui.chatbot

import com.veldavia.mateai.bean.ai.AudioTranscriptionsBean
import com.veldavia.mateai.net.base.ApiResponse
import com.blankj.utilcode.util.ToastUtils

/**
 * 语音转文字接口请求失败
 */
private fun ChatbotChatActivity.onAudioToTextFailure(response: ApiResponse<AudioTranscriptionsBean>) {
    (response as? ApiResponse.Error)?.let {
        // Closes the dialog that the loading handler opened before showing the error.
        dismissLoadingDialog()
        ToastUtils.showLong("fail:" + it.exception.localizedMessage)
    }
}
