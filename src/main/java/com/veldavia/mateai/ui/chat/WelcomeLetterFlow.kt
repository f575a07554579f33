/*
 * Emits odd prefix lengths 120 ms apart for a typing effect.
 */
package com.veldavia.mateai.ui.chat

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

/**
 * 流式展示首条回复
 *
 */
private fun welcomeLetterFlow(question: String) = flow {
    var letterCount = 1
    // A length of 6 gives 1, 3, 5, so the full length is never emitted.
    while (letterCount < question.length) {
        emit(letterCount)
        letterCount += 2
        delay(120)
    }
}
