/*
 * Builds the context list for a new question from the adapter's current messages and system
 * prompt, delegating to ChatUtil.
 */
package com.veldavia.mateai.ui.chat

import com.veldavia.mateai.bean.websocket.normal.ContextBean
import com.veldavia.mateai.utils.ChatUtil

internal suspend fun ChatActivity.startAskContextList(
    question: String,
    systemPrompt: String
): ArrayList<ContextBean> {
    return ChatUtil.buildContextList(
        adapter.messages,
        question,
        systemPrompt
    )
}
