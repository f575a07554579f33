/*
 * Opens an OkHttp WebSocket when the event flow is collected. Each text frame is parsed with Gson
 * as a JSON ChatResponse and turned into a ChatState event on that flow. The flow's channel is
 * also kept in a field, so the reply timer started by send can push a timeout event from outside
 * the listener. The socket exists only while getWebSocketEvents is being collected, so send does
 * nothing before that. Ending the collection closes the socket and clears the field.
 */
package com.veldavia.mateai.websocket

import com.veldavia.mateai.bean.websocket.normal.ChatResponse
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class WebSocketDataSource(private val externalScope: CoroutineScope) {
    private val client = OkHttpClient()
    private var webSocket: WebSocket? = null  // 添加WebSocket实例
    private val tag = "WebSocketDataSource"
    private var eventChannel: SendChannel<ChatState>? = null

    // 建立连接并返回Flow
    fun getWebSocketEvents(): Flow<ChatState> = callbackFlow {
        // Saved so that startCheckTimeout, which runs outside this builder, can emit ChatTimeout
        // into the same flow.
        eventChannel = channel
        // The server address is read from a system property, with a built-in default when the
        // property is unset.
        val request = Request.Builder()
            .url(System.getProperty("mateai.detector.socket.url", "wss://chat-server.example/wss"))
            .build()

        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val chatResponse = Gson().fromJson(text, ChatResponse::class.java)
                // Any incoming text frame stops the pending 60-second timer, including a frame
                // that is dropped further down.
                timeoutJob?.cancel()
                // Status values other than 200, 0, 400 and 401 match no branch and emit nothing.
                when (chatResponse.status) {
                    200 -> {//final
                        trySend(ChatState.ChatEnd)
                    }
                    0 -> {
                        // A streaming frame with neither content nor reasoning is skipped. In a
                        // frame that is not skipped, a null field becomes an empty string.
                        if (chatResponse.reasoning_content.isNullOrEmpty() && chatResponse.content.isNullOrEmpty()) {
                            return
                        }
                        trySend(
                            ChatState.Chatting(
                                chatResponse.content ?: "",
                                chatResponse.reasoning_content ?: ""
                            )
                        )
                    }
                    400 -> {
                        trySend(
                            ChatState.ChatFailure(
                                code = chatResponse.status,
                                msg = chatResponse.content ?: ""
                            )
                        )
                    }
                    401 -> {
                        trySend(ChatState.TokenOutOfLimit(msg = chatResponse.content ?: ""))
                    }
                }
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                trySend(ChatState.Disconnected)
                // Answers the server's close with the same code and reason to complete the close
                // handshake.
                webSocket.close(code, reason)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                trySend(ChatState.ConnectFailed)
            }
        })

        // 当Flow取消时关闭WebSocket
        awaitClose {
            // 1000 is the WebSocket normal-closure code.
            webSocket?.close(1000, "Client closed")
            webSocket = null
        }
    }.buffer(Channel.UNLIMITED)

    private var timeoutJob: Job? = null

    /**
     * Returns true from when the flow starts opening the socket until its collection ends. It does
     * not show whether the handshake succeeded.
     */
    fun isConnected(): Boolean {
        return webSocket != null
    }

    fun disconnect() {
        webSocket?.cancel()
    }

    fun send(message: String) {
        startCheckTimeout()
        webSocket?.send(message)
    }

    fun reset() {
    }

    fun startCheckTimeout() {
        timeoutJob?.cancel()
        // Cancelling first keeps only one timer pending. For example, two sends 10 seconds apart
        // time out 60 seconds after the second one unless a frame arrives.
        timeoutJob = externalScope.launch {
            // 60 * 1000 = 60000 milliseconds, one minute.
            delay(60 * 1000)
            eventChannel?.trySend(ChatState.ChatTimeout)
        }
    }
}
