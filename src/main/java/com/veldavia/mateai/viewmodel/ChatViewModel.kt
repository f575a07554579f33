/*
 * Turns a general chat WebSocket stream into ChatState values for the UI, reading ChatResponse
 * frames that carry content and reasoning_content. From construction on, the view model collects
 * chatService events. Close and failure events, and frames passed through handleResponse, land in
 * messageChannel, which the UI reads as messageFlow. sendMessage arms a 60-second timeout in
 * timeoutJob before sending and logs an analytics event tagged by the kind of ChatItem. Any close,
 * failure or non-handshake text frame cancels the timeout.
 */
package com.veldavia.mateai.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.model.ChatItem
import com.veldavia.mateai.bean.websocket.normal.ChatResponse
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

class ChatViewModel(
    private val chatService: ChatScarletService
) : ViewModel() {

    private val tag = "ChatViewModel"
    /**
     * Holds up to 8000 states. A trySend into a full buffer fails, and its result is ignored, so
     * that state is lost.
     */
    private val messageChannel = Channel<ChatState>(5 * 1600)
    val messageFlow = messageChannel.receiveAsFlow()

    // 监听WebSocket连接状态 正则表达式匹配
    private val connectionRegex = """\{"type":".*?",\s*"client_id":\s*".*?"\}""".toRegex()

    private var timeoutJob: Job? = null

    init {
        observeConnection()
    }

    private fun observeConnection() {
        // flowOn runs the handlers and the parsing on IO threads. launchIn binds the collection to
        // viewModelScope, which ends it when the view model is cleared.
        chatService.observeWebSocketEvent()
            .onEach {   connectState ->

                when (connectState) {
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

                        val value = (connectState.message as? Message.Text)?.value ?: return@onEach

                        // Only a frame that is exactly {"type":..., "client_id":...} matches. Such
                        // a frame is skipped before it can stop the timeout.
                        if(connectionRegex.matches(value)){
                            return@onEach
                        }

                        // The timeout is cancelled before parsing, so a frame that Gson rejects
                        // still counts as a reply.
                        cancelTimeout()

                        // Malformed or empty JSON is ignored.
                        val response = try {
                            Gson().fromJson(value , ChatResponse::class.java)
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


    override fun onCleared() {
        cancelTimeout()
    }


    // 处理WebSocket 信息响应
    fun handleResponse(response: ChatResponse) {
        // Example: status 0 with content "Hi" and a null reasoning_content emits Chatting("Hi",
        // ""). Status 0 with both fields empty emits nothing. Status 200 emits ChatEnd, 400 emits
        // ChatFailure(400, content) and 401 emits TokenOutOfLimit(content). Any other status is
        // dropped.
        when (response.status) {
            // 成功
            0 -> {
                 // 内容与推理内容都为空时忽略
                if (response?.reasoning_content.isNullOrEmpty() && response?.content.isNullOrEmpty()) {
                    return
                }

                messageChannel.trySend(ChatState.Chatting(response?.content ?: "", response?.reasoning_content ?:""))

            }

            200 -> {
                messageChannel.trySend(ChatState.ChatEnd )
            }

            // 错误
            400 -> {
                messageChannel.trySend(ChatState.ChatFailure(response.status,response?.content ?: ""))
            }

            // token不足
            401->{
                messageChannel.trySend(ChatState.TokenOutOfLimit(response?.content?:""))
            }


            else -> Unit
        }
    }

    fun sendMessage(chatRequest:String  , chatPrams: ChatItem){
        // Arming the timer before the send keeps a fast reply from cancelling it before it exists,
        // which would leave a stale timer running.
        startCheckTimeout()

        chatService.send(chatRequest)

        // This when is used as a value and has no else, so it must list every ChatItem subtype. A
        // new subtype will not compile until it gets a branch here.
        val fromValue = when(chatPrams){
            is ChatItem.HomePage , is ChatItem.HomePageHistory -> "from_chat"
            is ChatItem.ImageRecognition -> "from_VisualInput"
            is ChatItem.CommandItem -> "from_AICharacter"
            is ChatItem.AnalyseData -> "from_AnalysedData"
            is ChatItem.CustomPopularCharacter -> "from_CustomPopularCharacter"
            is ChatItem.Prompt , is ChatItem.AiToolPrompt,is ChatItem.AiToolHistory ,  is ChatItem.PromptHistory-> "from_Prompts"
        }

        // The chosen tag is both the key and the value in the bundle, so a HomePage item logs
        // "from_chat" = "from_chat".
        Firebase.analytics
            .logEvent("send_message", bundleOf(Pair(fromValue, fromValue)))
    }

    fun startCheckTimeout(){
        timeoutJob?.cancel()
        timeoutJob = viewModelScope.launch {
            delay(60 * 1000)
            messageChannel.trySend(ChatState.ChatTimeout)
        }
    }

    fun cancelTimeout(){
        timeoutJob?.cancel()
    }


}
