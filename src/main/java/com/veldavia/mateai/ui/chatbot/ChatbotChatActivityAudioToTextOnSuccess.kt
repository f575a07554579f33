/*
 * On a successful speech-to-text response, closes the loading dialog and puts the transcribed text
 * into the chat input box.
 */
package com.veldavia.mateai.ui.chatbot

import com.veldavia.mateai.bean.ai.AudioTranscriptionsBean
import com.veldavia.mateai.net.base.ApiResponse

/**
 * 语音转文字接口请求成功
 */
private fun ChatbotChatActivity.onAudioToTextSuccess(response: ApiResponse<AudioTranscriptionsBean>) {
    (response as? ApiResponse.Success)?.let {
        dismissLoadingDialog()
        // Replaces whatever the user had typed rather than appending to it.
        binding.clBottom.etInput.setText(it.content.text)
    }
}
