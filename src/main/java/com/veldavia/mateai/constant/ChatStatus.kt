/*
 * States a chat can be in, from IDLE to WEBSOCKET_CHATTING.
 */
package com.veldavia.mateai.constant

enum class ChatStatus {
    IDLE,
    WAITING,
    LOADING,
    WEBSOCKET_CHATTING
}
