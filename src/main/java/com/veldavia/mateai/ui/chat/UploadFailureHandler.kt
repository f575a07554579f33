/*
 * Sets the bottom bar's send icon enabled again, with no change to chat status or list items.
 */
package com.veldavia.mateai.ui.chat

class UploadFailureHandler(
    private val activity: AiChatActivity
) {
    suspend operator fun invoke() {
        // 上传失败，恢复发送按钮状态
        activity.binding.clBottom.ivSend.isEnabled = true
    }

}
