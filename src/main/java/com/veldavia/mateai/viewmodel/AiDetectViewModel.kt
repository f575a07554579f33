/*
 * Runs AI-content detection and humanizing rewrites over one web socket connection. Each submit
 * clears its buffer, sets state, builds a prompt and sends it as JSON. Replies arrive on
 * socketEvents, which the SocketEventCollector started in init consumes: it appends streamed text
 * to detectedText or otherText according to state, and when a chat ends or fails it posts a
 * DetectionResult on eventChannel, which the UI reads through eventFlow. Only one mode is tracked
 * at a time, so a second submit redirects every later chunk.
 */
package com.veldavia.mateai.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veldavia.mateai.bean.websocket.normal.ChatRequest
import com.veldavia.mateai.utils.ChatUtil
import com.veldavia.mateai.websocket.WebSocketDataSource
import com.google.gson.Gson
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AiDetectViewModel : ViewModel() {

    /**
     * The data source is given viewModelScope, so its work is tied to this view model's lifetime.
     */
    private val webSocketDataSource = WebSocketDataSource(externalScope = viewModelScope)

    /**
     * Created with default capacity, so the collector's send suspends until the UI receives the
     * result; receiveAsFlow hands each result to just one collector.
     */
    val eventChannel = Channel<DetectionResult>()
    val eventFlow = eventChannel.receiveAsFlow()

    val socketEvents = webSocketDataSource.getWebSocketEvents()

    /**
     * Written both by the submit methods and by the collector; while Idle, incoming chunks are
     * ignored.
     */
    var state: DetectionMode = DetectionMode.Idle
    var detectedText = ""
    var otherText = ""

    init {
        prepare()
    }

    /**
     * Needs exactly two percentages. The collector reads the first as AI and the second as human,
     * the order the prompt asks for, so "60% ... 40%" gives 60 to 40. One or three matches give null.
     */
    fun findPercentPair(input: String): Pair<Int, Int>? {
        // Only whole numbers match, so "12.5%" yields 5.
        val regex = """(\d+)%""".toRegex()
        val matches = regex.findAll(input)
        val percentages = matches.map { it.parseMatchPercent() }.toList()

        return if (percentages.size == 2) {
            percentages[0] to percentages[1]
        } else {
            null
        }
    }

    private fun MatchResult.parseMatchPercent(): Int = this.parseFirstGroupInt()

    /**
     * 将正则 group(1) 解析为 Int
     * - group(1) 必须为纯数字捕获组，例如 `(\d+)%`
     * - 如果解析失败会抛 NumberFormatException
     */
    private fun MatchResult.parseFirstGroupInt(): Int {
        return this.groupValues[1].toInt()
    }

    fun isSocketConnected(): Boolean {
        return webSocketDataSource.isConnected()
    }

    fun prepare() {
        viewModelScope.launch {
            // collect suspends for as long as the socket flow runs, so this coroutine lives until
            // viewModelScope is cancelled.
            socketEvents.collect(SocketEventCollector(this@AiDetectViewModel))
        }
    }

    fun ensureConnected() {
        if (!webSocketDataSource.isConnected()) {
            connect()
        }
    }

    fun connect() {
        webSocketDataSource.disconnect()
    }

    fun submitForDetection(content: String) {
        // Cleared before state changes so chunks of this reply build on an empty buffer.
        detectedText = ""
        state = DetectionMode.AiDetect
        ensureConnected()
        val message = ChatUtil.buildAnalyzePrompt(content)
        // The empty context sends each request without earlier conversation.
        val json = Gson().toJson(
            ChatRequest(
                prompt = message,
                context = ArrayList()
            )
        )
        webSocketDataSource.send(json)
    }

    fun submitForRewrite(content: String) {
        // Cleared so the rewrite result holds only this reply's text.
        otherText = ""
        state = DetectionMode.Humanize
        ensureConnected()
        val message = ChatUtil.buildRewritePrompt(content)
        val json = Gson().toJson(
            ChatRequest(
                prompt = message,
                context = ArrayList()
            )
        )

        webSocketDataSource.send(json)
    }

    companion object {
        const val TAG = "AiDetectViewModel"
    }
}
