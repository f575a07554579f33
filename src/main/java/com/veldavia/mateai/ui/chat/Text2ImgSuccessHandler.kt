/*
 * Handles only a successful text-to-image result: it sets the chat back to IDLE, removes the
 * loading row and adds an image item.
 */
package com.veldavia.mateai.ui.chat

import com.veldavia.mateai.bean.ai.Text2Image
import com.veldavia.mateai.constant.ChatStatus
import com.veldavia.mateai.net.base.ApiResponse
import model.ChatModel

class Text2ImgSuccessHandler(
    private val activity: AiChatActivity,
    private val prompt: String
) {
    suspend operator fun invoke(response: ApiResponse<Text2Image>) {
        when (response) {
            is ApiResponse.Loading -> Unit

            is ApiResponse.Success -> {
                val content = response.content
                activity.chatStatus = ChatStatus.IDLE
                activity.chatAdapter.removeLoading()
                // Only the first generated image's URL is used, paired with the prompt passed at
                // construction; an empty data list makes first() throw NoSuchElementException.
                activity.chatAdapter.addItem(ChatModel.Image(prompt, content.data.first().url))
            }

            is ApiResponse.Error -> Unit
        }
    }
}
