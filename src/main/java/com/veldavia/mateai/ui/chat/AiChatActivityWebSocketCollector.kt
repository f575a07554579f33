/*
 * Turns each WebSocket event from a collected flow into changes to an AiChatActivity's adapter,
 * messageList and chatStatus, which this collector writes directly. emit passes every event to
 * handleWebSocketEvent. Text chunks are streamed into the last chat message. On stream end the
 * reply is saved, and a native ad is requested a second later. Session, timeout and error events
 * remove the loading row and show a tip. Chunks set LOADING, ConnectedEvent and StreamTokenEvent
 * change nothing, and every other event leaves the status IDLE.
 */
package com.veldavia.mateai.ui.chat

import android.util.Log
import androidx.core.os.bundleOf
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.AdManager
import com.veldavia.mateai.constant.ChatStatus
import com.veldavia.mateai.respository.ChatRepository
import com.veldavia.mateai.websocket.WebSocketEvent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import helper.AdConfigHelper
import helper.AnalyticsTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import model.ChatModel

class AiChatActivityWebSocketCollector(val activity: AiChatActivity) : FlowCollector<WebSocketEvent> {

    override suspend fun emit(value: WebSocketEvent) {
        handleWebSocketEvent(value)
    }

    /**
     * The ad goes into both the activity's messageList and, wrapped as ChatModel.Ad, the adapter,
     * so both lists gain it.
     */
    private fun addNativeAdToChat(activity: AiChatActivity, ad: NativeAd) {
        activity.messageList.add(ad)
        activity.chatAdapter.addItem(ChatModel.Ad(ad))
    }

    private suspend fun handleWebSocketEvent(event: WebSocketEvent) {
        when (event) {
            is WebSocketEvent.StreamChunkEvent -> {
                Log.d("ChatViewModel", "下游处理：${event.text}")
                activity.chatStatus = ChatStatus.LOADING
                // removeLoading runs on every chunk, so the loading row is gone before the first
                // text appears.
                activity.chatAdapter.removeLoading()
                val last = activity.chatAdapter.items.lastOrNull()
                // If the list already ends in a chat message, text and reasoning are appended to
                // it separately, e.g. text "Hel" plus chunk "lo" gives "Hello"; otherwise the
                // chunk starts a new message, created with false as its third argument.
                if (last is ChatModel.Chat.ChatMessage) {
                    activity.chatAdapter.updateLastMessage(last.text + event.text, last.reasoning + event.reasoning)
                } else {
                    val message = ChatModel.Chat.ChatMessage(event.reasoning, event.text, false)
                    activity.chatAdapter.addItem(message)
                }
                // Because emit suspends here, this collector waits 45 ms after each chunk before
                // taking the next event, which paces how fast streamed text appears.
                delay(45)
            }

            is WebSocketEvent.StreamEndEvent -> {
                activity.chatStatus = ChatStatus.IDLE
                activity.chatAdapter.removeLoading()
                val items = activity.chatAdapter.items
                // If the list does not end in a chat message, e.g. a tip is last, tracking, unlock
                // recording, saving and the ad are all skipped.
                val last = items.lastOrNull() as? ChatModel.Chat.ChatMessage ?: return
                AnalyticsTracker.trackStreamEnd()
                AdConfigHelper.recordUnlock(activity.unlockType)
                // Saves the final text and reasoning of the last message with isFirst set to true,
                // then marks it isSaved and redraws just that row.
                ChatRepository.saveChat(args = activity.getChatArgs(), characterId = activity.characterId, chatId = activity.lastChatId, isFirst = true, last.text, last.reasoning)
                last.isSaved = true
                activity.chatAdapter.notifyItemChanged(items.indexOf(last))
                activity.chatAdapter.scrollToBottom()
                // The ad is requested one second after the saved reply, and the callback appends
                // it below the reply.
                delay(1000)
                AdManager.loadNativeAd { ad -> addNativeAdToChat(activity, ad) }
            }

            is WebSocketEvent.NewSessionEvent -> {
                activity.chatStatus = ChatStatus.IDLE
                activity.chatAdapter.removeLoading()
                activity.chatAdapter.addItem(ChatModel.Tip.Text(activity.getString(R.string.new_session)))
                // The event name is logged under the same error_message event that ErrorEvent
                // uses.
                Firebase.analytics.logEvent("error_message", bundleOf("error_name" to event.name))
            }

            is WebSocketEvent.TimeoutEvent -> {
                activity.chatStatus = ChatStatus.IDLE
                activity.chatAdapter.removeLoading()
                activity.chatAdapter.addItem(ChatModel.Tip.Text(activity.getString(R.string.timeout_msg_tip)))
            }

            is WebSocketEvent.ErrorEvent -> {
                activity.chatStatus = ChatStatus.IDLE
                activity.chatAdapter.removeLoading()
                activity.chatAdapter.addItem(ChatModel.Tip.Text(event.message))
                // The server's message is shown as the tip and also logged as error_name.
                Firebase.analytics.logEvent("error_message", bundleOf("error_name" to event.message))
            }

            is WebSocketEvent.DisconnectedEvent -> {
                // The tip shows only if a reply was still awaited (WAITING); in every case the
                // chat ends IDLE.
                if (activity.chatStatus == ChatStatus.WAITING) {
                    activity.chatAdapter.removeLoading()
                    activity.chatAdapter.addItem(ChatModel.Tip.Text(activity.getString(R.string.server_disconnected)))
                }
                activity.chatStatus = ChatStatus.IDLE
            }

            is WebSocketEvent.ConnectionErrorEvent -> {
                // As with disconnects, the failure tip appears only while WAITING.
                if (activity.chatStatus == ChatStatus.WAITING) {
                    activity.chatAdapter.removeLoading()
                    activity.chatAdapter.addItem(ChatModel.Tip.Text(activity.getString(R.string.server_link_failure)))
                }
                activity.chatStatus = ChatStatus.IDLE
            }

            is WebSocketEvent.SendFailedEvent -> {
                if (activity.chatStatus == ChatStatus.WAITING) {
                    activity.chatAdapter.removeLoading()
                    activity.chatAdapter.addItem(ChatModel.Tip.Text(activity.getString(R.string.send_failed)))
                }
                activity.chatStatus = ChatStatus.IDLE
            }

            is WebSocketEvent.ConnectedEvent -> Unit
            is WebSocketEvent.StreamTokenEvent -> Unit
        }
    }
}
