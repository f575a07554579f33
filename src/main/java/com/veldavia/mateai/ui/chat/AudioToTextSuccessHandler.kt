/*
 * On a successful audio transcription, dismisses the loading dialog and puts the transcribed text
 * into the input box, replacing what it held, for the user to edit or send.
 */
package com.veldavia.mateai.ui.chat

import com.veldavia.mateai.bean.ai.AudioTranscriptionsBean
import com.veldavia.mateai.net.base.ApiResponse

class AudioToTextSuccessHandler(private val activity: ChatActivity) {
    operator fun invoke(response: ApiResponse<AudioTranscriptionsBean>?) {
        when (response) {
            is ApiResponse.Success -> {
                val transcription = response.content
                activity.dismissLoadingDialog()
                val binding = activity.binding
                binding.clBottom.etInput.setText(transcription.text)
            }
            else -> {}
        }
    }
}
