/*
 * Turns a chat socket's state stream into ChatEvent values for the UI and runs a 60-second reply
 * timeout for each sent message. On construction it collects chatService.observeState() in
 * viewModelScope. Text frames are parsed as ChatResult JSON and mapped by status to events, which
 * go into an unbounded channel that the UI reads through eventFlow. sendMessage starts the timeout
 * job, and a non-empty status 0 reply, the c_2 state or onCleared cancels it.
 */
package com.veldavia.mateai.websocket.scarlet

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veldavia.mateai.bean.websocket.entity.chatGpt.ChatResult
import com.veldavia.mateai.websocket.ChatEvent
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.tinder.scarlet.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import rk.m_2
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

class ChatScreenViewModel(val chatService: ChatService) : ViewModel() {

    private val tag: String = "ChatScreenViewModel"

    /**
     * With UNLIMITED and trySend, events are buffered until a collector receives them. Each
     * event reaches one collector only.
     */
    private val eventChannel = Channel<ChatEvent>(capacity = Channel.UNLIMITED)
    val eventFlow: Flow<ChatEvent> =
        eventChannel.receiveAsFlow().flowOn(Dispatchers.Default)

    private var sendJob: Job? = null

    override fun onCleared() {
        sendJob?.cancel()
    }

    init {
        observeConnection()
    }

    private fun handleTextMessage(message: Message) {
        // Non-text frames and malformed or empty JSON are ignored.
        val json = (message as? Message.Text)?.value ?: return
        val chatMessage = try {
            Gson().fromJson(json, ChatResult::class.java)
        } catch (e: JsonParseException) {
            return
        } ?: return
        // Only status 0 cancels the timeout. Statuses 200, 401 and 400 emit events but leave it
        // running, and any other status is dropped without an event.
        when (chatMessage.status) {
            0 -> {
                // A status 0 frame with neither content nor reasoning is skipped, so it neither
                // stops the timeout nor emits an empty answer.
                if (chatMessage.reasoning_content.isNullOrEmpty() && chatMessage.content.isNullOrEmpty()) {
                    return
                }
                // The timeout is not restarted here, so silence after the first answer piece never
                // yields Timeout.
                sendJob?.cancel()
                eventChannel.trySend(ChatEvent.Message.Answer(chatMessage.content ?: "", chatMessage.reasoning_content ?: ""))
            }
            200 -> {
                eventChannel.trySend(ChatEvent.Message.Success)
            }
            401 -> {
                eventChannel.trySend(ChatEvent.Message.Unauthorized(chatMessage.content ?: ""))
            }
            400 -> {
                eventChannel.trySend(ChatEvent.Message.Error(chatMessage.status, chatMessage.content ?: ""))
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun observeConnection() {
        // launchIn ties the collection to viewModelScope, so it ends when the ViewModel is
        // cleared.
        chatService.observeState()
            .onEach { state ->
                when (state) {
                    is m_2.a_2.d_2 -> {
                    }
                    is m_2.a_2.c_2 -> {
                        eventChannel.trySend(ChatEvent.Connected)
                        sendJob?.cancel()
                    }
                    is m_2.a_2.e_2 -> {
                        handleTextMessage(state.a)
                    }
                    is m_2.a_2.a_3, is m_2.a_2.b_2 -> {
                        eventChannel.trySend(ChatEvent.Disconnected)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun sendMessage(message: String) {
        chatService.sendText(message)
        Firebase.analytics.logEvent("send_message", null)
        // Cancelling first keeps at most one timeout pending. For example, a second send 30 s
        // after the first restarts the 60000 ms countdown from the second send.
        sendJob?.cancel()
        sendJob = viewModelScope.launch {
            delay(60000L)
            eventChannel.trySend(ChatEvent.Message.Timeout)
        }
    }

}
