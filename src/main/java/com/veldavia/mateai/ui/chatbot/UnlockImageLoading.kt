/*
 * Shows the loading dialog only for a Loading response; every other response kind passes through
 * untouched.
 */
package com.veldavia.mateai.ui.chatbot

import com.veldavia.mateai.net.base.ApiResponse
import com.google.gson.JsonElement

internal suspend fun ChatbotChatActivity.unlockImageLoading(response: ApiResponse<JsonElement>) {
    if (response is ApiResponse.Loading) {
        showLoadingDialog()
    }
}
