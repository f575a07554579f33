/*
 * Handles a failed transcription response: it calls dismissActivity and shows the exception's
 * localized message in a long toast. Loading and Success responses are ignored.
 */
package com.veldavia.mateai.ui.character

import com.veldavia.mateai.bean.ai.AudioTranscriptionsBean
import com.veldavia.mateai.net.base.ApiResponse
import com.blankj.utilcode.util.ToastUtils

suspend fun CharacterChatActivity.onAudioToTextFailure(response: ApiResponse<AudioTranscriptionsBean>) {
    if (response is ApiResponse.Error) {
        val e = response.exception
        dismissActivity()
        ToastUtils.showLong("fail:${e.localizedMessage}")
    }
}
