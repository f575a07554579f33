/*
 * Emits 1, 3, 5 and so on while below the content length, 100 ms apart; content under two
 * characters emits nothing.
 */
package com.veldavia.mateai.ui.character

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.emitWelcomeIndices(content: String) {
    var index = 1
    while (index < content.length) {
        emit(index)
        index += 2
        delay(100L)
    }
}
