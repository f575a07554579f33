/*
 * Turns a character-chat WebSocket stream into ChatState values for the UI. From construction on,
 * the view model observes chatService. Close events, failure events and parsed
 * CharacterChatResponse frames become states in messageChannel, which the UI reads as messageFlow.
 * sendMessage starts a 60-second timer in timeoutJob before sending. Any later close, failure or
 * non-handshake text frame cancels that timer; otherwise ChatTimeout is emitted. timeoutJob is
 * touched both by the sending caller and by the event collector, so its two accessors are
 * synchronized.
 */
package com.veldavia.mateai.viewmodel

import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veldavia.mateai.bean.chatbot.CharacterChatResponse
import com.veldavia.mateai.websocket.ChatState
import com.veldavia.mateai.websocket.scarlet.ChatScarletService
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.tinder.scarlet.Message
import com.tinder.scarlet.WebSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

class CharacterChatViewModel(
    private val chatService: ChatScarletService ,
) : ViewModel() {

    private val tag: String = "CharacterChatViewModel"

    /**
     * Buffers up to 8000 states. When the buffer is full, trySend returns a failure instead of
     * suspending, and every caller here ignores that result, so the state is dropped.
     */
    private val messageChannel = Channel<ChatState>(5 * 1600)
    val messageFlow = messageChannel.receiveAsFlow()

    // 监听WebSocket连接状态 正则表达式匹配
    private val connectionRegex =
        """\{"type":".*?",\s*"client_id":\s*".*?"\}""".toRegex()

    private var timeoutJob: Job? = null

    init {
        observeConnection()
    }

    override fun onCleared() {
        cancelTimeout()
    }

    fun observeConnection() {
        // flowOn runs the onEach handling, including Gson parsing and trySend, on IO threads.
        // launchIn ties the collection to viewModelScope, so it stops when the view model is
        // cleared.
        chatService.observeWebSocketEvent()
            .onEach { event ->
                when (event) {
                    is WebSocket.Event.OnConnectionOpened<*> -> {

                    }
                    is WebSocket.Event.OnConnectionClosing -> {
                        cancelTimeout()
                        messageChannel.trySend(ChatState.Disconnected)
                    }
                    is WebSocket.Event.OnConnectionClosed -> {
                        cancelTimeout()
                        messageChannel.trySend(ChatState.Disconnected)

                    }
                    is WebSocket.Event.OnConnectionFailed -> {
                        cancelTimeout()
                        messageChannel.trySend(ChatState.ConnectFailed)
                    }
                    is WebSocket.Event.OnMessageReceived -> {
                        // Only text frames are read; any other frame type is ignored.
                        val value = (event.message as? Message.Text)?.value ?: return@onEach

                        // The regex must match the whole string, so a frame that is exactly like
                        // {"type":"x", "client_id":"y"} is dropped here before it can cancel the
                        // timer or reach Gson. A frame with extra fields does not match and goes
                        // on to parsing.
                        if(connectionRegex.matches(value)){
                            return@onEach
                        }

                        // The timer is cancelled before parsing, so even a frame that Gson rejects
                        // counts as a reply and stops ChatTimeout.
                        cancelTimeout()

                        // Malformed or empty JSON is ignored.
                        val response = try {
                            Gson().fromJson(value, CharacterChatResponse::class.java)
                        } catch (e: JsonParseException) {
                            null
                        } ?: return@onEach

                        handleResponse(response)

                    }

                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun sendMessage(message: String) {
        Log.d(tag, "WebSocket send message: $message")

        // Starting the timer before the send means a reply arriving at once on an IO thread cannot
        // cancel it before it exists and leave a stale timer behind.
        startCheckTimeout()

        chatService.send(message)

        Firebase.analytics
            .logEvent("send_message", bundleOf(Pair("scene" , "from_Popularcharacter")))
    }

    @Synchronized
    fun startCheckTimeout(){
        timeoutJob?.cancel()
        timeoutJob = viewModelScope.launch {
            delay(60 * 1000)
            messageChannel.trySend(ChatState.ChatTimeout)
        }
    }

    @Synchronized
    fun cancelTimeout(){
        timeoutJob?.cancel()
        timeoutJob = null
    }

    fun handleResponse(response: CharacterChatResponse) {

        cancelTimeout()

        // Example: code 0 with type "answer" emits Chatting(content), and code 0 with "follow_up"
        // emits ChatSuggestion. Code 200 emits ChatEnd. Any other code, such as 500, emits
        // ChatFailure with that code and the server message.
        when (response.code) {
            // 成功
            0 -> {
                when(response.type){
                    "answer" ->{
                        messageChannel.trySend(ChatState.Chatting(response.content))
                    }
                    "follow_up" ->{
                        messageChannel.trySend(ChatState.ChatSuggestion(response.content))   // 后续建议内容
                    }
                    else ->{
                        Log.d(tag , "其它类型忽略")
                    }
                }

            }

            200 -> {
                messageChannel.trySend(ChatState.ChatEnd)      //  聊天完成
            }

            else -> {
                messageChannel.trySend(ChatState.ChatFailure(response.code , response.message))
            }
        }
    }


}
