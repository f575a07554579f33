/*
 * Handles only the Error case of a text-to-image response: it sets status back to IDLE, removes
 * the loading row and shows the exception's localized message, or an empty string, as a tip.
 */
package com.veldavia.mateai.ui.chat

import com.veldavia.mateai.constant.ChatStatus
import com.veldavia.mateai.net.base.ApiResponse
import app.chat.model.ChatUiState
import com.veldavia.mateai.bean.ai.Text2Image

internal suspend fun ChatActivity.handleText2ImgFailure(response: ApiResponse<Text2Image>) {
    if (response is ApiResponse.Error) {
        val exception = response.exception
        chatStatus = ChatStatus.IDLE
        adapter.removeLoadingMessages()
        adapter.addMessage(ChatUiState.TipState.NormalTipState(exception.localizedMessage ?: ""))
    }
}
