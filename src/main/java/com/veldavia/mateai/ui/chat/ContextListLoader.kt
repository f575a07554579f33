/*
 * Builds the context list for a chat request from the adapter's current items plus the given
 * prompt and system prompt.
 */
package com.veldavia.mateai.ui.chat

import chat.ChatApiClient
import com.veldavia.mateai.bean.websocket.normal.ContextBean

class ContextListLoader(
    private val activity: AiChatActivity,
    private val prompt: String,
    private val systemPrompt: String
) {
    suspend operator fun invoke(): ArrayList<ContextBean> = ChatApiClient.askChat(activity.chatAdapter.items, prompt, systemPrompt)
}
