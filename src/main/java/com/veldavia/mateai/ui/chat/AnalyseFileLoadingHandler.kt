/*
 * Reacts only to the loading state of a file-analysis response by appending a loading item to the
 * chat list, which the failure handler later removes.
 */
package com.veldavia.mateai.ui.chat

import app.chat.model.ChatUiState
import com.veldavia.mateai.bean.AnalyseContent
import com.veldavia.mateai.net.base.ApiResponse

class AnalyseFileLoadingHandler(private val activity: ChatActivity) {
    operator fun invoke(response: ApiResponse<AnalyseContent>?) {
        when (response) {
            is ApiResponse.Loading -> {
                activity.chatAdapter.addMessage(ChatUiState.LoadingState)
            }
            else -> {}
        }
    }
}
