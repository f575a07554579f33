/*
 * Declares the Scarlet socket API for chat: a flow of connection events and a send of text frames.
 */
package com.veldavia.mateai.websocket.scarlet

import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import kotlinx.coroutines.flow.Flow

interface ChatScarletService {
    @Receive
    fun observeWebSocketEvent(): Flow<WebSocket.Event>

    @Send
    fun send(message: String): Boolean
}
