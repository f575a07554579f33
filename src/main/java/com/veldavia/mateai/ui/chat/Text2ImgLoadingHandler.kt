/*
 * Reacts only to the Loading state of a text-to-image request; Success and Error do nothing here.
 */
package com.veldavia.mateai.ui.chat

import com.veldavia.mateai.bean.ai.Text2Image
import com.veldavia.mateai.constant.ChatStatus
import com.veldavia.mateai.net.base.ApiResponse
import model.ChatModel

class Text2ImgLoadingHandler(
    private val activity: AiChatActivity
) {
    suspend operator fun invoke(response: ApiResponse<Text2Image>) {
        when (response) {
            is ApiResponse.Loading -> {
                activity.chatStatus = ChatStatus.LOADING
                // This is the row that removeLoading clears in the success and failure handlers.
                activity.chatAdapter.addItem(ChatModel.Loading)
            }

            is ApiResponse.Success -> Unit

            is ApiResponse.Error -> Unit
        }
    }
}
