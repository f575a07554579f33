/*
 * When transcription succeeds, calls dismissActivity and puts the transcribed text into the bottom
 * input field, replacing its contents. Other responses do nothing.
 */
package com.veldavia.mateai.ui.character

import com.veldavia.mateai.bean.ai.AudioTranscriptionsBean
import com.veldavia.mateai.net.base.ApiResponse

suspend fun CharacterChatActivity.onAudioToTextSuccess(response: ApiResponse<AudioTranscriptionsBean>) {
    if (response is ApiResponse.Success) {
        val body = response.content
        dismissActivity()
        binding.clBottom.etInput.setText(body.text)
    }
}
