/*
 * On a successful file analysis, merges the returned text with the user's input into one prompt,
 * sends it to the chat model and hides the analysis panel; other states are ignored.
 */
package com.veldavia.mateai.ui.chat

import android.view.View
import app.chat.model.ChatItem
import com.veldavia.mateai.bean.AnalyseContent
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.utils.ChatUtil

class AnalyseFileSuccessHandler(
    private val chatParam: ChatItem.AnalyseData,
    private val input: String,
    private val activity: ChatActivity,
) {
    operator fun invoke(response: ApiResponse<AnalyseContent>?) {
        when (response) {
            is ApiResponse.Success -> {
                val analyseContent = response.content
                // Changes the analysis item passed in by the caller, so whoever holds that same
                // object sees the flag cleared.
                chatParam.firstQuestion = false
                val content = analyseContent.content
                val finalInput =
                    ChatUtil.buildFilePrompt(content, input)
                activity.startAskChatModel(finalInput, "", false)
                val binding = activity.binding
                binding.clBottom.layoutAnalyseData.root.visibility =
                    View.GONE
            }
            else -> {}
        }
    }
}
