/*
 * Turns WebSocket events into updates to the chat activity's status and to its adapter's item
 * list. Connection, send and server errors end any pending reply with a notice and set the status
 * to IDLE. Stream chunks and tokens extend the last chat message. Stream end saves that message,
 * records analytics and then loads a native ad. The streaming handlers rely on the last adapter
 * item being the message under construction, so the typing indicator is removed before that item
 * is read.
 */
package com.veldavia.mateai.ui.character

import stats.AdConfigHelper
import stats.AnalyticsTracker
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.AdManager
import com.veldavia.mateai.constant.ChatStatus
import com.veldavia.mateai.respository.CharacterChatRepository
import com.veldavia.mateai.viewmodel.constants.ViewModelStrings
import com.veldavia.mateai.websocket.WebSocketEvent
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import androidx.core.os.bundleOf
import model.ChatItem
import request.ChatRequestFactory
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

/**
 * Collects events from WebSocket flow
 */
class WebSocketEventCollector(
    private val activity: CharacterChatActivity
) : FlowCollector<WebSocketEvent> {

    /**
     * Because emit suspends, the 40 ms and 1000 ms delays below hold back the next event from the
     * flow. The error name key is read once and shared by both analytics branches.
     */
    override suspend fun emit(event: WebSocketEvent) {
        val errorNameKey = ViewModelStrings.errorNameKey
        when (event) {
            is WebSocketEvent.ConnectedEvent -> {
            }

            is WebSocketEvent.DisconnectedEvent -> {
                // The notice appears only when a reply was being awaited. The status drops to IDLE
                // either way, so a disconnect while idle leaves the list untouched.
                if (activity.chatStatus == ChatStatus.WAITING) {
                    activity.chatAdapterValue.removeTypingIndicator()
                    activity.chatAdapterValue.addItem(
                        ChatItem.Notice.Text(
                            activity.getString(R.string.server_disconnected)
                        )
                    )
                }
                activity.chatStatus = ChatStatus.IDLE
            }

            is WebSocketEvent.ConnectionErrorEvent -> {
                // This follows the same pattern as a disconnect but shows a link-failure notice.
                if (activity.chatStatus == ChatStatus.WAITING) {
                    activity.chatAdapterValue.removeTypingIndicator()
                    activity.chatAdapterValue.addItem(
                        ChatItem.Notice.Text(
                            activity.getString(R.string.server_link_failure)
                        )
                    )
                }
                activity.chatStatus = ChatStatus.IDLE
            }

            is WebSocketEvent.SendFailedEvent -> {
                // A failed send only shows a notice if the user was waiting for a reply.
                if (activity.chatStatus == ChatStatus.WAITING) {
                    activity.chatAdapterValue.removeTypingIndicator()
                    activity.chatAdapterValue.addItem(
                        ChatItem.Notice.Text(
                            activity.getString(R.string.send_failed)
                        )
                    )
                }
                activity.chatStatus = ChatStatus.IDLE
            }

            is WebSocketEvent.StreamChunkEvent -> {
                // LOADING marks that streamed text is arriving.
                activity.chatStatus = ChatStatus.LOADING
                activity.chatAdapterValue.removeTypingIndicator()

                val last = activity.chatAdapterValue.items.lastOrNull()
                // An existing last message grows by the chunk, so content "Hel" plus chunk "lo"
                // becomes "Hello". Any other last item, such as a notice, starts a new message.
                if (last is ChatItem.ChatMessage) {
                    val updated = last.copy(content = last.content + event.chunk)
                    activity.chatAdapterValue.updateLastItem(updated)
                } else {
                    activity.chatAdapterValue.addItem(
                        ChatItem.ChatMessage(
                            id = -1,
                            content = event.chunk
                        )
                    )
                }

                delay(40)
                return
            }

            is WebSocketEvent.StreamTokenEvent -> {
                val last = activity.chatAdapter.items.lastOrNull()
                // A token is attached only when the last item is a chat message. Otherwise it is
                // dropped.
                if (last is ChatItem.ChatMessage) {
                    val updatedTokens = last.tokens + event.token
                    activity.chatAdapterValue.updateLastItem(last.copy(tokens = updatedTokens))
                }
                delay(40)
                return
            }
            is WebSocketEvent.StreamEndEvent -> {
                // The status resets even if no message was streamed.
                activity.chatStatus = ChatStatus.IDLE

                val currentList = activity.chatAdapterValue.items
                val lastItem = currentList.lastOrNull()

                // The save, tracking and ad steps happen only when the stream left a chat message
                // as the last item.
                if (lastItem is ChatItem.ChatMessage) {
                    AnalyticsTracker.trackMessageSent()
                    AdConfigHelper.checkAdRequirement(activity.unlockType)
                    val request = ChatRequestFactory.ChatRequest(lastItem.content)
                    // The returned record id is converted to Int, stored on the item, and the item
                    // is marked saved.
                    val savedId = CharacterChatRepository.insertChatRecord(
                        activity.chatId,
                        request
                    )
                    lastItem.isSaved = true
                    lastItem.id = savedId.toInt()
                    // The index is taken from the list read at the start of this branch.
                    activity.chatAdapter.notifyItemChanged(currentList.indexOf(lastItem))
                    activity.chatAdapterValue.refreshList()
                    // The native ad is requested one second after saving. Its callback appends the
                    // ad below the finished message.
                    delay(1000)
                    AdManager.loadNativeAd { addNativeAd(activity,it) }
                }
            }

            is WebSocketEvent.TimeoutEvent -> {
                activity.chatStatus = ChatStatus.IDLE
                activity.chatAdapterValue.removeTypingIndicator()
                activity.chatAdapterValue.addItem(
                    ChatItem.Notice.Text(
                        activity.getString(R.string.timeout_msg_tip)
                    )
                )
            }

            is WebSocketEvent.NewSessionEvent -> {
                activity.chatStatus = ChatStatus.IDLE
                activity.chatAdapterValue.removeTypingIndicator()
                activity.chatAdapterValue.addItem(
                    ChatItem.Notice.Text(
                        activity.getString(R.string.new_session)
                    )
                )

                val analytics =
                    Firebase.analytics

                // Each new-session notice is also logged as an "error_message" event carrying the
                // server message.
                val params = bundleOf(errorNameKey to event.message)
                analytics.logEvent("error_message", params)
            }
            is WebSocketEvent.ErrorEvent -> {
                activity.chatStatus = ChatStatus.IDLE
                activity.chatAdapterValue.removeTypingIndicator()
                // Unlike the other errors, the notice text here is the server's own message rather
                // than a string resource.
                activity.chatAdapterValue.addItem(
                    ChatItem.Notice.Text(event.message)
                )
                val analytics =
                    Firebase.analytics

                val params = bundleOf(errorNameKey to event.message)
                analytics.logEvent("error_message", params)
            }
        }
    }

    private fun addNativeAd(activity: CharacterChatActivity, ad: NativeAd) {
        // The ad is added to both the activity's chatList and the adapter, so the two stay in
        // step.
        activity.chatList.add(ad)
        activity.chatAdapterValue.addItem(ChatItem.NativeAdItem(ad))
    }
}
