/*
 * On a successful text-to-image response, sets status back to IDLE, removes the loading row and
 * adds an image row with the prompt and the first result's URL.
 */
package com.veldavia.mateai.ui.chat

import com.veldavia.mateai.bean.ai.Text2Image
import com.veldavia.mateai.constant.ChatStatus
import com.veldavia.mateai.net.base.ApiResponse
import app.chat.model.ChatUiState

internal suspend fun ChatActivity.handleText2ImgSuccess(response: ApiResponse<Text2Image>, prompt: String) {
    if (response is ApiResponse.Success) {
        val content = response.content
        chatStatus = ChatStatus.IDLE
        adapter.removeLoadingMessages()
        adapter.addMessage(ChatUiState.ImageState(prompt, content.data.first().url))
    }
}
