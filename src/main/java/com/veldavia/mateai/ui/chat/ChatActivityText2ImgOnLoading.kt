/*
 * For a Loading text-to-image response, sets status to LOADING and appends a loading row. Any
 * other response is ignored.
 */
package com.veldavia.mateai.ui.chat

import com.veldavia.mateai.bean.ai.Text2Image
import com.veldavia.mateai.constant.ChatStatus
import com.veldavia.mateai.net.base.ApiResponse
import app.chat.model.ChatUiState

internal suspend fun ChatActivity.handleText2ImgLoading(response: ApiResponse<Text2Image>) {
    if (response is ApiResponse.Loading) {
        chatStatus = ChatStatus.LOADING
        adapter.addMessage(ChatUiState.LoadingState)
    }
}
