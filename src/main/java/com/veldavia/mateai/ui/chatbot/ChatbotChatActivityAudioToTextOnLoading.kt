/*
 * Opens the loading dialog when the speech-to-text request reports loading; the success and error
 * handlers close it again.
 */
package com.veldavia.mateai.ui.chatbot

import com.veldavia.mateai.bean.ai.AudioTranscriptionsBean
import com.veldavia.mateai.net.base.ApiResponse

/**
 * 语音转文字接口请求加载中
 */
private fun ChatbotChatActivity.onAudioToTextLoading(response: ApiResponse<AudioTranscriptionsBean>) {
    (response as? ApiResponse.Loading)?.let {
        showLoadingDialog()
    }
}
