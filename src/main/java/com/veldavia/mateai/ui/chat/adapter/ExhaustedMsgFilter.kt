/*
 * Singleton predicate, callable as a function, returning true only for messages of type
 * FreeQuotaExhaustedStatus.
 */
package com.veldavia.mateai.ui.chat.adapter

import model.ChatMessage

internal object ExhaustedMsgFilter : (ChatMessage) -> Boolean {
    override fun invoke(message: ChatMessage): Boolean =
        message is ChatMessage.StatusMessage.FreeQuotaExhaustedStatus
}
