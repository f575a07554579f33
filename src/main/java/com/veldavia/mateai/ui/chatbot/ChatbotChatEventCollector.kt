/*
 * Turns each WebSocket chat update into changes on the activity's `chatStatus`, its `chatAdapter`
 * list and its `nativeAds` list. A streamed reply builds up in the last `TextReplyState`:
 * `Chatting` chunks append text to it, and `ChatSuggestion` events append suggestions to it.
 * `ChatEnd` then saves that reply, marks it completed or swaps it for an image reply, and later
 * requests a native ad. `onNativeAdReceived` appends that ad to the list. Connection, send,
 * timeout, token and failure events clear loading placeholders, add a tip message and set the
 * status back to `IDLE`.
 */
package com.veldavia.mateai.ui.chatbot

import app.chat.model.NONE
import androidx.core.os.bundleOf
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.AdManager
import com.veldavia.mateai.constant.ChatStatus
import com.veldavia.mateai.respository.ChatBotRepository
import com.veldavia.mateai.websocket.ChatState
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.manager.AdTracker
import app.chat.model.ChatState as ChatMessage
import app.chat.model.containsImage
import app.chat.model.toImageReply
import com.fasterxml.jackson.databind.ext.gZ.uclvsjxDRtM
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

/**
 * FlowCollector that handles all WebSocket [ChatState] updates for the chatbot chat screen.
 */
class ChatbotChatEventCollector(
    private val activity: ChatbotChatActivity,
) : FlowCollector<ChatState> {

    /**
     * The collecting flow waits for `emit` to return before handing over the next value, so the
     * `delay` calls below pace how fast updates reach the list.
     */
    override suspend fun emit(value: ChatState) {
        handleWebSocketEvent(value)
    }

    private suspend fun handleWebSocketEvent(newState: ChatState) {
        when (newState) {
            is ChatState.ReConnected -> {}
            is ChatState.ConnectFailed -> {
                // A tip is shown only while a reply is awaited (`WAITING`), but the status is
                // reset to `IDLE` in every case.
                if (activity.chatStatus == ChatStatus.WAITING) {
                    activity.chatAdapter.removeLoadingMessages()
                    activity.chatAdapter.addMessage(
                        ChatMessage.TipState.NormalTipState(activity.getString(R.string.server_link_failure)),
                    )
                }
                activity.chatStatus = ChatStatus.IDLE
            }
            is ChatState.Disconnected -> {
                if (activity.chatStatus == ChatStatus.WAITING) {
                    activity.chatAdapter.removeLoadingMessages()
                    activity.chatAdapter.addMessage(
                        ChatMessage.TipState.NormalTipState(activity.getString(R.string.server_disconnected)),
                    )
                }
                activity.chatStatus = ChatStatus.IDLE
            }
            is ChatState.ChatSendFailed -> {
                if (activity.chatStatus == ChatStatus.WAITING) {
                    activity.chatAdapter.removeLoadingMessages()
                    activity.chatAdapter.addMessage(
                        ChatMessage.TipState.NormalTipState(activity.getString(R.string.send_failed)),
                    )
                }
                activity.chatStatus = ChatStatus.IDLE
            }
            is ChatState.Chatting -> {
                // Loading placeholders are removed before reading the last item, so the last item
                // is the reply being built rather than a placeholder.
                activity.chatStatus = ChatStatus.LOADING
                activity.chatAdapter.removeLoadingMessages()
                // If the last item is a text reply, the chunk is appended to it, so content "Hel"
                // plus chunk "lo" becomes "Hello"; otherwise a new reply with `messageId` `NONE`
                // is started.
                val textReply = activity.chatAdapter.data.lastOrNull() as? ChatMessage.TextReplyState
                if (textReply != null) {
                    activity.chatAdapter.replaceLastTextReply(textReply.copy(content = textReply.content + newState.content))
                } else {
                    activity.chatAdapter.addMessage(
                        ChatMessage.TextReplyState(
                            messageId = NONE,
                            content = newState.content,
                        ),
                    )
                }
                // A 40 ms pause after each chunk or suggestion spaces out list updates during
                // streaming.
                delay(40)
            }
            is ChatState.ChatSuggestion -> {
                val chatbotState =
                    activity.chatAdapter.data.lastOrNull() as? ChatMessage.TextReplyState
                // A suggestion is dropped if the last item is not a text reply, for example when a
                // tip or ad was appended last.
                if (chatbotState != null) {
                    activity.chatAdapter.replaceLastTextReply(
                        chatbotState.copy(suggestions = chatbotState.suggestions + newState.suggestion),
                    )
                }
                delay(40)
            }
            is ChatState.ChatEnd -> {
                // If loading placeholders were left at the end of the list, removing them first
                // makes the reply the last item again.
                activity.chatStatus = ChatStatus.IDLE
                activity.chatAdapter.removeLoadingMessages()
                val messages = activity.chatAdapter.data
                val chatbot = messages.lastOrNull()
                if (chatbot is ChatMessage.TextReplyState) {
                    // `markUnlocked` runs only when a text reply actually finishes, and only when
                    // `unlockType` is set.
                    activity.unlockType?.let(AdTracker::markUnlocked)
                    val pos = messages.lastIndex
                    // An image reply replaces the text item at the same index, and the saved
                    // record is the converted image form.
                    if (chatbot.containsImage()) {
                        val imageChatState = chatbot.toImageReply()
                        ChatBotRepository.saveChatRecord(imageChatState, activity.chatId)
                        activity.chatAdapter.data[pos] = imageChatState
                        activity.chatAdapter.notifyItemChanged(pos)
                        activity.chatAdapter.scrollToBottom()
                    } else {
                        ChatBotRepository.saveChatRecord(chatbot, activity.chatId)
                        // The flag is set on the list's own object, so `notifyItemChanged` rebinds
                        // that row with its completed state.
                        chatbot.isCompleted = true
                        activity.chatAdapter.notifyItemChanged(pos)
                        activity.chatAdapter.scrollToBottom()
                    }
                    // The ad request starts one second after the reply is finished. If
                    // `zuLuBBqtAZJAKaG` is null, the `?: return` leaves the handler and no ad is
                    // requested.
                    delay(1000)
                    AdManager.requestAd(
                        activity, uclvsjxDRtM.zuLuBBqtAZJAKaG ?: return, onAdReady = { nativeAd ->
                            onNativeAdReceived(activity, nativeAd)
                        },
                    )
                }
            }
            is ChatState.ChatTimeout -> {
                activity.chatStatus = ChatStatus.IDLE
                activity.chatAdapter.removeLoadingMessages()
                activity.chatAdapter.addMessage(
                    ChatMessage.TipState.NormalTipState(activity.getString(R.string.timeout_msg_tip)),
                )
            }
            is ChatState.TokenOutOfLimit -> {
                // Here the user sees the generic `new_session` tip, while the server's `msg` goes
                // only to the analytics event.
                activity.chatStatus = ChatStatus.IDLE
                activity.chatAdapter.removeLoadingMessages()
                activity.chatAdapter.addMessage(
                    ChatMessage.TipState.NormalTipState(activity.getString(R.string.new_session)),
                )
                Firebase.analytics
                    .logEvent(
                        "error_message",
                        bundleOf("error_name" to newState.msg),
                    )
            }
            is ChatState.ChatFailure -> {
                activity.chatStatus = ChatStatus.IDLE
                activity.chatAdapter.removeLoadingMessages()
                // Unlike the other error cases, the server's own message text is shown as the tip.
                activity.chatAdapter.addMessage(
                    ChatMessage.TipState.NormalTipState(newState.msg),
                )
                Firebase.analytics
                    .logEvent(
                        "error_message",
                        bundleOf("error_name" to newState.msg),
                    )
            }
        }
    }

    /**
     * Being in the companion, the ad callback takes the activity as a parameter instead of relying
     * on a collector instance.
     */
    companion object {
        /**
         * Keeps a loaded native ad and appends it to the chat as an ad message.
         */
        fun onNativeAdReceived(activity: ChatbotChatActivity, nativeAd: NativeAd) {
            // The ad is kept in `nativeAds` as well as in the list item, so the activity holds
            // every ad it has shown.
            activity.nativeAds.add(nativeAd)
            activity.chatAdapter.addMessage(ChatMessage.AdState(nativeAd))
        }
    }
}
