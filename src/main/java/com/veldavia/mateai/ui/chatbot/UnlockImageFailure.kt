/*
 * Reacts only to an Error response by closing the loading dialog and toasting the exception's
 * localized message; any other response is ignored.
 */
package com.veldavia.mateai.ui.chatbot

import com.veldavia.mateai.net.base.ApiResponse
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonElement

internal suspend fun ChatbotChatActivity.unlockImageFailure(response: ApiResponse<JsonElement>) {
    if (response is ApiResponse.Error) {
        val exception = response.exception
        dismissLoadingDialog()
        ToastUtils.showLong(exception.localizedMessage)
    }
}
