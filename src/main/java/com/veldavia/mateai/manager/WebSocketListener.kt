/*
 * Turns socket callbacks into WebSocketEvent values on the producer channel of the flow collected
 * from WebSocketDataSource. Text frames are parsed as JSON into ChatResult and routed by status.
 * Status 0 carries streamed content and cancels the pending reply timeout. Lifecycle callbacks map
 * directly onto events. Binary frames, pings and pongs emit nothing. Every send uses trySend, so a
 * callback never suspends.
 */
package com.veldavia.mateai.manager

import websocket.SocketListener
import com.veldavia.mateai.bean.websocket.entity.chatGpt.ChatResult
import com.google.gson.Gson
import framing.Frame
import response.SocketResponse
import java.nio.ByteBuffer
import kotlinx.coroutines.channels.ProducerScope

internal class WebSocketListener(
    val source: WebSocketDataSource,
    val channel: ProducerScope<WebSocketEvent>
) : SocketListener {

    override fun onOpen() {
        if (!source.connected) {
            source.connected = true
            channel.trySend(WebSocketEvent.Connected)
        } else {
            channel.trySend(WebSocketEvent.Reconnected)
        }
    }

    override fun <T> onMessage(text: String?, data: T) {
        val chatResult = Gson().fromJson(text, ChatResult::class.java)
        // Statuses other than 200, 0, 400 and 401 are ignored.
        when(chatResult.status) {
            200 -> {
                channel.trySend(WebSocketEvent.Chat.Done)
            }
            0 -> {
                // For example, a status 0 frame with empty content and reasoning is dropped, and
                // the one-minute timeout keeps running.
                if (chatResult.reasoning_content.isNullOrEmpty() && chatResult.content.isNullOrEmpty()) return
                source.timeoutJob?.cancel()
                // Null fields become empty strings, so Answer always gets non-null text.
                channel.trySend(WebSocketEvent.Chat.Answer(chatResult.content ?: "", chatResult.reasoning_content ?: ""))
            }
            400 -> {
                channel.trySend(WebSocketEvent.Chat.Error(chatResult.status, chatResult.content ?: ""))
            }
            401 -> {
                channel.trySend(WebSocketEvent.Chat.Unauthorized(chatResult.content ?: ""))
            }
        }
    }

    override fun <T> onMessage(buffer: ByteBuffer?, data: T) {

    }

    override fun onPing(frame: Frame?) {
        // do nothing
    }

    override fun onPong(frame: Frame?) {
        // do nothing
    }
    override fun onClosing() {
        channel.trySend(WebSocketEvent.Disconnected)
    }

    override fun onFailure(throwable: Throwable?) {
        channel.trySend(WebSocketEvent.Failed)
    }

    override fun onClosed(response: SocketResponse?) {
        // Cancelling here means a closed socket reports Closed, not a later Timeout.
        source.timeoutJob?.cancel()
        channel.trySend(WebSocketEvent.Chat.Closed)
    }
}
