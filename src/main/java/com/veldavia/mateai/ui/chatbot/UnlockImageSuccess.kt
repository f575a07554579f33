/*
 * On a Success response, closes the loading dialog, marks the image reply unlocked, redraws its
 * row, resets its stored record and refreshes VIP and gold info; other responses return at once.
 */
package com.veldavia.mateai.ui.chatbot

import app.chat.model.ChatState
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.ChatBotRepository
import com.veldavia.mateai.respository.UserRepository
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonElement

internal suspend fun ChatbotChatActivity.unlockImageSuccess(
    unlockImageReplyMsg: ChatState.ImageReplyState,
    positionInList: Int,
    response: ApiResponse<JsonElement>
) {
    if (response !is ApiResponse.Success<*>) return
    dismissLoadingDialog()

    ToastUtils.showLong("Unlocked successfully")
    // The flag is set before notifyItemChanged so the row at positionInList is rebound with the
    // unlocked state.
    unlockImageReplyMsg.unlocked = true
    chatAdapter.notifyItemChanged(positionInList)

    ChatBotRepository.resetChatRecords(unlockImageReplyMsg.messageId)
    UserRepository.refreshVipAndGoldInfo()
}
