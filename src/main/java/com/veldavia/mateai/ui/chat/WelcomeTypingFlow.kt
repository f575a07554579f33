/*
 * Emits 1, 3, 5 and so on while below the text's length, 120 ms apart; texts under two characters
 * emit nothing.
 */
package com.veldavia.mateai.ui.chat

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

/**
 * 欢迎消息打字机效果流
 *
 * @param question 欢迎问题文本
 */
private fun welcomeTypingFlow(question: String) = flow {
    var index = 1
    while (index < question.length) {
        emit(index)
        index += 2
        delay(120)
    }
}
