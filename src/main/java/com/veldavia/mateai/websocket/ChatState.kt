/*
 * Chat states form a sealed hierarchy: connection events extend ChatState directly, while
 * per-reply outcomes extend ChatStateBase, so one check separates the two groups.
 */
package com.veldavia.mateai.websocket

sealed class ChatState {
    sealed class ChatStateBase : ChatState()

    data object ConnectFailed : ChatState()
    data object ReConnected : ChatState()
    data object Disconnected : ChatState()
    data object ChatTimeout : ChatStateBase()
    data object ChatEnd : ChatStateBase()
    data object ChatSendFailed : ChatStateBase()

    data class Chatting(val content: String, val reasonContent: String = "") : ChatStateBase()

    data class TokenOutOfLimit(val msg: String) : ChatStateBase()

    /**
     * ChatFailure and ChatSuggestion are plain classes, so they compare by identity, not by field
     * values.
     */
    class ChatFailure(val code: Int, val msg: String) : ChatStateBase()

    class ChatSuggestion(val suggestion: String) : ChatStateBase()


}
