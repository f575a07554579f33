/*
 * Ties one named WebSocket to an Android lifecycle owner and listens for its events. When the
 * owner is created, it asks WebSocketManager for a socket registered under socketName. If there is
 * none, it builds, connects and registers a new one, then adds itself as a listener. The listener
 * callbacks only write to the log, and onSend does nothing.
 */
package com.veldavia.mateai.utils

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.veldavia.mateai.MateAiApp
import com.veldavia.mateai.constant.ChatStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import websocket.WebSocket
import websocket.WebSocketConfig
import websocket.WebSocketListener
import websocket.WebSocketManager
import framing.Frame
import event.ChatEvent
import response.ErrorResponse
import java.nio.ByteBuffer

/**
 *简单理解为WebSocket的管家，主要处理WebSocket的生命周期问题；
 * 内部也处理了WebSocket的基本交互
 */
class AiChatLifecycle(private val socketName: String) :
    DefaultLifecycleObserver, WebSocketListener {

    private val TAG = "AiChatLifecycle"

    private var webSocket: WebSocket? = null

    private var curStatus: ChatStatus = ChatStatus.IDLE

    private val heartbeatIntervalTime = 60
    private val NumberReconnectionAttempts = 60
    private val connectionTimeout = 15000

    private val messageFlow = MutableSharedFlow<ChatEvent>()

    fun getSocketName(): String = socketName

    override fun onCreate(owner: LifecycleOwner) {
        //创建连接对象
        webSocket = WebSocketManager.get(socketName)?:createSocket(socketName)
        webSocket?.addListener(this)
    }

    override fun onDisconnect() {
        Log.e(TAG, "onDisconnect: ")
    }

    override fun onConnected() {
        Log.d(TAG, "onConnected: ")
    }

    override fun onConnectFailed(error: Throwable?) {
        Log.d(TAG, "onConnectFailed: ")
    }

    override fun onPing(framedata: Frame?) {
        Log.d(TAG, "onPing: ")
    }

    override fun onPong(framedata: Frame?) {
        Log.d(TAG, "onPong: ")
    }

    override fun <T> onSend(message: String?, data: T) {
    }

    override fun onSendDataError(errorResponse: ErrorResponse?) {
        Log.e(TAG, "onSendDataError: ")
    }

    override fun <T> onMessage(bytes: ByteBuffer?, data: T) {
        Log.d(TAG, "onMessage: ")
    }
    /**
     * Builds the config with a 15000 ms timeout, a 60 s heartbeat and 60 automatic reconnect
     * attempts, then connects at once.
     */
    fun createSocket(name:String):WebSocket{
        val webSocketConfig = WebSocketConfig()
        webSocketConfig.url = "wss://chat-service.example/wss"
        webSocketConfig.connectionTimeout = connectionTimeout// 设置连接超时时间 单位ms
        webSocketConfig.heartbeatInterval = heartbeatIntervalTime  // 设置心跳 单位s
        webSocketConfig.reconnectAttempts = NumberReconnectionAttempts // 设置重连次数
        webSocketConfig.autoReconnect = true // 设置自动重连

        // An empty name uses the unnamed create overload, while any other name is passed along
        // with the config.
        val webSocket = if (name.isEmpty()) {
            WebSocketManager.create(webSocketConfig)
        } else {
            WebSocketManager.create(name,webSocketConfig)
        }
        webSocket.apply {
            connect() // 开启连接
        }
        WebSocketManager.init(MateAiApp.getAppContext())
        return webSocket
    }
}
