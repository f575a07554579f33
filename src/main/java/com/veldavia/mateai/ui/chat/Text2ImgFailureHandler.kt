/*
 * Handles only the failure result of a text-to-image request; Loading and Success are ignored
 * here.
 */
package com.veldavia.mateai.ui.chat

import com.veldavia.mateai.bean.ai.Text2Image
import com.veldavia.mateai.constant.ChatStatus
import com.veldavia.mateai.net.base.ApiResponse
import model.ChatModel

class Text2ImgFailureHandler(
    private val activity: AiChatActivity
) {
    suspend operator fun invoke(response: ApiResponse<Text2Image>) {
        when (response) {
            is ApiResponse.Loading -> Unit

            is ApiResponse.Success -> Unit

            is ApiResponse.Error -> {
                val exception = response.exception
                // Ends the wait by setting IDLE and removing the loading row, then shows the
                // exception's localized message, or an empty tip when it has none.
                activity.chatStatus = ChatStatus.IDLE
                activity.chatAdapter.removeLoading()
                activity.chatAdapter.addItem(ChatModel.Tip.Text(exception.localizedMessage ?: ""))
            }
        }
    }
}
