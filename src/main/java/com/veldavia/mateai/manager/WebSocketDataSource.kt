/*
 * Wraps a hub-managed socket connection as a Flow of WebSocketEvent. The connection is created
 * when the flow is collected and released when collection ends. Collecting also stores the
 * producer channel in eventChannel, so the timeout coroutine in sendMessage can push Timeout into
 * the same stream. WebSocketListener reads and writes connected and timeoutJob. Until a collector
 * starts, webSocket is null and send, close and disconnect do nothing.
 */
package com.veldavia.mateai.manager

import websocket.WebSocketHub
import websocket.WebSocketConnection
import websocket.WebSocketSettings
import com.veldavia.mateai.MateAiApp
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

class WebSocketDataSource(private val externalScope: CoroutineScope) {

    private val tag = "WebSocketDataSource"

    private var webSocket: WebSocketConnection? = null
    /**
     * Kept public so the listener can cancel it when an answer arrives or the socket closes;
     * sendMessage cancels the old job first, so only one timeout is pending.
     */
    var timeoutJob: Job? = null
    private var eventChannel: SendChannel<WebSocketEvent>? = null

    /**
     * The listener's first onOpen sets this, so every later open is reported as Reconnected.
     */
    var connected = false

    val webSocketEvents: Flow<WebSocketEvent> get() {
        return callbackFlow<WebSocketEvent> {
            eventChannel = channel
            // A fresh random token keys this connection in the hub, so awaitClose removes exactly
            // this connection.
            val token = UUID.randomUUID().toString()
            val config = WebSocketSettings().apply {
                url = "wss://api.example/wss"
                connectTimeout = 15000
                heartbeatInterval = 60
                reconnectCount = 55
                autoReconnect = true
            }
            webSocket = WebSocketHub.create(token, config)
            WebSocketHub.init(MateAiApp.getContext())

            val listener = WebSocketListener(this@WebSocketDataSource, this)
            webSocket?.addListener(listener)
            awaitClose {
                webSocket?.removeListener(listener)
                WebSocketHub.remove(token)
            }
        }
    }

    val isOpen: Boolean get() = webSocket?.isConnected() ?: false

    fun close() {
        webSocket?.close()
    }

    fun sendMessage(message: String) {
        webSocket?.send(message)

        Firebase.analytics.logEvent("send_message", null)

        // Report a timeout unless a reply arrives within a minute; the listener cancels this job.
        timeoutJob?.cancel()
        timeoutJob = externalScope.launch {
            delay(60 * 1000L)
            // trySend drops the event rather than suspending or throwing if the channel is closed.
            eventChannel?.trySend(WebSocketEvent.Chat.Timeout)
        }
    }

    fun disconnect() {
        webSocket?.disconnect()
    }

}
