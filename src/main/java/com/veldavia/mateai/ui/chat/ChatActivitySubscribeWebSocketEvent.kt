/*
 * Turns each ChatState from the chat socket flow into adapter updates and a chatStatus change.
 * Streamed Chatting chunks grow the last reply in place. ChatEnd saves that reply, marks it
 * complete and then asks for a native ad, which the companion helper appends as an ad row.
 * Timeout, token-limit and failure events swap the loading row for a tip. Send and connection
 * errors show a tip only while the request is still WAITING.
 */
package com.veldavia.mateai.ui.chat

import androidx.core.os.bundleOf
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.AdManager
import com.veldavia.mateai.constant.ChatStatus
import com.veldavia.mateai.respository.ChatRepository
import com.veldavia.mateai.websocket.ChatState
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.manager.AdTracker
import app.chat.model.ChatUiState
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

/**
 * Used as the collector of a ChatState flow, so emit handles one event at a time, in the order the
 * events arrive.
 */
internal class ChatActivitySubscribeWebSocketEvent(private val activity: ChatActivity) : FlowCollector<ChatState> {

    override suspend fun emit(value: ChatState) {
        when (value) {
            is ChatState.ChatSuggestion, is ChatState.ReConnected -> {
                // Nothing to show for these events
            }
            is ChatState.Chatting -> {
                // Each chunk sets LOADING, so the status stays LOADING until an end or error event
                // sets it back to IDLE.
                activity.chatStatus = ChatStatus.LOADING
                activity.adapter.removeLoadingMessages()

                // Streamed chunk: append to the last reply or start a new one
                val lastMessage = activity.adapter.messages.lastOrNull()
                // Only a ReplyState at the tail is extended, and any other tail, such as a tip or
                // ad row, starts a new reply. Example: tail content "Hel" plus chunk "lo" becomes
                // "Hello", and the reasoning text grows the same way.
                if (lastMessage is ChatUiState.MessageState.ReplyState) {
                    val fullContent = lastMessage.content + value.content
                    val reasonContent = lastMessage.reasonContent + value.reasonContent
                    activity.adapter.updateLastTextMessage(fullContent, reasonContent)
                } else {
                    // The new reply starts with this chunk's reasoning and content, and ChatEnd
                    // later sets its isCompleted to true.
                    activity.adapter.addMessage(ChatUiState.MessageState.ReplyState(value.reasonContent, value.content, false))
                }

                // Pauses 45 ms after each chunk, and the next event is not handled until the pause
                // ends, which spaces out the visible updates.
                delay(45)
            }
            is ChatState.ChatEnd -> {
                activity.chatStatus = ChatStatus.IDLE
                activity.adapter.removeLoadingMessages()

                val messages = activity.adapter.messages
                val lastMessage = messages.lastOrNull()
                // If the stream ends without a reply at the tail, nothing is saved, no unlock is
                // marked and no ad is requested.
                if (lastMessage is ChatUiState.MessageState.ReplyState) {
                    // A null unlockType skips the unlock mark.
                    activity.unlockType?.let(AdTracker::markUnlocked)

                    val chatRepository = ChatRepository.instance
                    // Saves the fully built reply text and reasoning once, at the end, rather than
                    // chunk by chunk.
                    chatRepository.saveMessage(
                        activity.chatParams,
                        activity.chatId,
                        activity.lastRecordId,
                        true,
                        lastMessage.content,
                        lastMessage.reasonContent
                    )

                    lastMessage.isCompleted = true
                    // indexOf finds the reply's row, so only that item is redrawn in its completed
                    // state.
                    activity.adapter.notifyItemChanged(messages.indexOf(lastMessage))
                    activity.adapter.scrollToBottom()
                    // Waits one second after scrolling before asking for an ad, so any ad row
                    // lands below the finished reply.
                    delay(1000)

                    AdManager.showNativeAd { ad -> onAdLoaded(activity, ad) }
                }
            }
            is ChatState.ChatTimeout -> {
                activity.chatStatus = ChatStatus.IDLE
                activity.adapter.removeLoadingMessages()
                activity.adapter.addMessage(ChatUiState.TipState.NormalTipState(activity.getString(R.string.timeout_msg_tip)))
            }
            is ChatState.TokenOutOfLimit -> {
                activity.chatStatus = ChatStatus.IDLE
                activity.adapter.removeLoadingMessages()
                activity.adapter.addMessage(ChatUiState.TipState.NormalTipState(activity.getString(R.string.new_session)))

                // Records the event's msg as error_name under the error_message event in Firebase
                // Analytics.
                Firebase.analytics.logEvent("error_message", bundleOf("error_name" to value.msg))
            }
            is ChatState.ChatFailure -> {
                activity.chatStatus = ChatStatus.IDLE
                activity.adapter.removeLoadingMessages()
                activity.adapter.addMessage(ChatUiState.TipState.NormalTipState(value.msg))

                Firebase.analytics.logEvent("error_message", bundleOf("error_name" to value.msg))
            }
            is ChatState.ChatSendFailed -> {
                // A tip is added only while a request is WAITING. In every case the status then
                // drops to IDLE.
                if (activity.chatStatus == ChatStatus.WAITING) {
                    activity.adapter.removeLoadingMessages()
                    activity.adapter.addMessage(ChatUiState.TipState.NormalTipState(activity.getString(R.string.send_failed)))
                }
                activity.chatStatus = ChatStatus.IDLE
            }
            is ChatState.Disconnected -> {
                if (activity.chatStatus == ChatStatus.WAITING) {
                    activity.adapter.removeLoadingMessages()
                    activity.adapter.addMessage(ChatUiState.TipState.NormalTipState(activity.getString(R.string.server_disconnected)))
                }
                activity.chatStatus = ChatStatus.IDLE
            }
            is ChatState.ConnectFailed -> {
                if (activity.chatStatus == ChatStatus.WAITING) {
                    activity.adapter.removeLoadingMessages()
                    activity.adapter.addMessage(ChatUiState.TipState.NormalTipState(activity.getString(R.string.server_link_failure)))
                }
                activity.chatStatus = ChatStatus.IDLE
            }
        }
    }

    companion object {
        /**
         * Keeps the ad in nativeAds and appends an AdState row that shows it in the conversation.
         */
        fun onAdLoaded(activity: ChatActivity, ad: NativeAd) {
            activity.nativeAds.add(ad)
            activity.adapter.addMessage(ChatUiState.AdState(ad))
        }
    }
}
