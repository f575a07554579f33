/*
 * Reacts only to the error state of a file-analysis response by showing the exception message in a
 * long toast; any other state, including null, does nothing.
 */
package com.veldavia.mateai.ui.chat

import com.veldavia.mateai.bean.AnalyseContent
import com.veldavia.mateai.net.base.ApiResponse
import com.blankj.utilcode.util.ToastUtils

class AnalyseFileFailureHandler(private val activity: ChatActivity) {
    operator fun invoke(response: ApiResponse<AnalyseContent>?) {
        when (response) {
            is ApiResponse.Error -> {
                val exception = response.exception
                ToastUtils.showLong(exception.localizedMessage)
                // Clears the loading placeholder that the loading handler appended.
                activity.chatAdapter.removeLoadingMessages()
            }
            else -> {}
        }
    }
}
