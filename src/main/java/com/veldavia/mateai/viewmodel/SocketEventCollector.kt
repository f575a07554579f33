/*
 * Turns the web socket's ChatState stream into results for AiDetectViewModel, reading and writing
 * the model's state and text buffers directly. Chatting chunks are appended to the buffer chosen
 * by the current mode. ChatEnd or any failure sets the mode back to Idle and sends one
 * DetectionResult on the model's eventChannel. Events that arrive while Idle, and suggestion or
 * reconnect events, change nothing.
 */
package com.veldavia.mateai.viewmodel

import android.util.Log
import com.veldavia.mateai.websocket.ChatState
import kotlinx.coroutines.flow.FlowCollector

class SocketEventCollector(private val model: AiDetectViewModel) : FlowCollector<ChatState> {

    /**
     * The flow calls this once per event, in order; because the channel send can suspend, the next
     * event waits until the UI has taken the current result.
     */
    override suspend fun emit(value: ChatState) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: ChatState) {
        Log.d(AiDetectViewModel.TAG, "event: $event")
        when (event) {
            ChatState.ChatEnd -> {
                when (model.state) {
                    DetectionMode.Idle -> {}
                    DetectionMode.AiDetect -> {
                        // State is reset before the send, so any chunk that arrives while the send
                        // is suspended is ignored instead of joining a finished reply.
                        model.state = DetectionMode.Idle
                        // Only the percentages in the reply are parsed; a reply without exactly
                        // two of them takes the Error branch.
                        val result = model.findPercentPair(model.detectedText)
                        if (result != null) {
                            model.eventChannel.send(
                                DetectionResult.AiResult.Success(
                                    humanPercent = result.second,
                                    aiPercent = result.first
                                )
                            )
                        } else {
                            model.eventChannel.send(
                                DetectionResult.AiResult.Error("Failed, please try again.")
                            )
                        }
                    }

                    DetectionMode.Humanize -> {
                        model.state = DetectionMode.Idle
                        // The rewritten text is delivered as collected, even when it is empty.
                        model.eventChannel.send(
                            DetectionResult.HumanizeResult.Success(model.otherText)
                        )
                    }
                }
            }

            is ChatState.Chatting -> {
                when (model.state) {
                    DetectionMode.Idle -> {}
                    DetectionMode.AiDetect -> {
                        // Chunks are joined in arrival order with no separator.
                        model.detectedText += event.content
                    }

                    DetectionMode.Humanize -> {
                        model.otherText += event.content
                    }
                }
            }

            is ChatState.ChatFailure,
            is ChatState.ChatSendFailed,
            is ChatState.ChatTimeout,
            is ChatState.TokenOutOfLimit,
            is ChatState.ConnectFailed,
            is ChatState.Disconnected -> {
                // Any failure ends the current request. Partial text stays in the buffer but is
                // never delivered, and the next submit clears it.
                when (model.state) {
                    DetectionMode.Idle -> {}
                    DetectionMode.AiDetect -> {
                        model.state = DetectionMode.Idle
                        model.eventChannel.send(
                            DetectionResult.AiResult.Error("Failed, please try again.")
                        )
                    }

                    DetectionMode.Humanize -> {
                        model.state = DetectionMode.Idle
                        model.eventChannel.send(
                            DetectionResult.HumanizeResult.Error("Failed, please try again.")
                        )
                    }
                }
            }

            is ChatState.ChatSuggestion -> {}
            is ChatState.ReConnected -> {}
        }
    }
}
