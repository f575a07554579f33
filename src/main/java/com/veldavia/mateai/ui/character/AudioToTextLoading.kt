/*
 * Calls showLoading only when the transcription response is Loading. Any other response leaves the
 * screen unchanged.
 */
package com.veldavia.mateai.ui.character

import com.veldavia.mateai.bean.ai.AudioTranscriptionsBean
import com.veldavia.mateai.net.base.ApiResponse

suspend fun CharacterChatActivity.onAudioToTextLoading(response: ApiResponse<AudioTranscriptionsBean>) {
    if (response is ApiResponse.Loading) {
        showLoading()
    }
}
