/*
 * Plays text-to-speech audio for chat replies through a single ExoPlayer whose life is tied to the
 * activity. startSpeech is the entry point. It stops any different message that is still playing
 * and reports it as cancelled. It then stores the new message and listener, and either plays the
 * message's cached audioUrl or first asks ChatBotRepository to convert the text, storing the
 * returned URL on the message. playAudio replaces its Player.Listener on every call, so only the
 * latest call's start and end events reach the SpeechListener. The lifecycle observer stops
 * playback on pause and releases the player on destroy.
 */
package com.veldavia.mateai.utils

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.chat.model.ChatState.TextReplyState
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.ChatBotRepository
import com.veldavia.mateai.ui.chatbot.ChatbotChatActivity
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

 class CozeSpeechLifecycle(val activity: ChatbotChatActivity) {
    private val TAG = "CozeSpeechLifecycle"
    /**
     * Created on first use, with the activity as its context.
     */
    private val player by lazy { ExoPlayer.Builder(activity).build() }

    /**
     * The getter hides the stored message while the player is not playing, so it reads null when
     * paused, stopped or finished, even though the backing field still holds the last message.
     */
    var currentMsg: TextReplyState? = null
        get() {
            if (player.isPlaying) {
                return field
            }
            return null
        }

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // 在 Activity 销毁或暂停时停止播放
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                player.stop()
                // A released player cannot be prepared again, which is why release happens only on
                // destroy.
                player.release()
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                // Pause only stops playback, so the same player can be prepared and played again
                // later.
                player.stop()
            }
        })
    }


    private var playerListener: Player.Listener? = null

    var listener: SpeechListener?=null
    interface SpeechListener {
        fun onPlayStart(url:String)
        fun onPlayEnd()

        fun onPlayCancelled(currentMsg: TextReplyState)
    }
    /**
     * 播放音频
     *
     * @param audioUrl 音频的 URL 地址
     */
    fun playAudio(audioUrl: String) {
        player.setMediaItem(MediaItem.fromUri(audioUrl))
        // 准备播放器
        player.prepare()
        // 开始播放
        player.play()

        // 播放器事件监听
        playerListener?.let { player.removeListener(it) }
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // 播放器播放状态改变时回调
                if (isPlaying){
                    // Reports the audioUrl captured by this call, which is the media item just
                    // set.
                    listener?.onPlayStart(audioUrl)
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    listener?.onPlayEnd()
                }
            }
        }.also { playerListener = it })
    }

    fun startSpeech(msg: TextReplyState, voiceId: String,speechListener: SpeechListener) {
        val previousMsg = currentMsg
        // Cancellation fires only when a message other than msg is playing. It goes to the old
        // listener because listener is replaced just below.
        if (isPlaying && previousMsg != null && previousMsg != msg) {
            Log.d(TAG, "startSpeech: stop previous")
            player.stop()
            listener?.onPlayCancelled(previousMsg)
        }
        currentMsg = msg
        listener=speechListener
        // An empty audioUrl means the reply has not been converted yet; after a success the URL is
        // stored on msg, so later calls play it directly.
        if (msg.audioUrl.isEmpty()) {
            // Each onEach stage reacts to one ApiResponse type: Loading shows the dialog, and
            // either Error or Success dismisses it. Collection is bound to
            // activity.lifecycleScope.
            ChatBotRepository.text2Voice(msg.content, voiceId).onEach {
                if (it is ApiResponse.Loading) {
                    activity.showLoadingDialog()
                }
            }.onEach {
                if (it is ApiResponse.Error) {
                    activity.dismissLoadingDialog()
                    ToastUtils.showLong(it.exception.localizedMessage)
                }
            }.onEach {
                if (it is ApiResponse.Success) {
                    activity.dismissLoadingDialog()
                    msg.audioUrl = it.content.audioUrl

                    // Audio fetched while the activity is not resumed is not started, but its URL
                    // is still cached on msg for the next tap.
                    if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        playAudio(it.content.audioUrl)
                    }
                }
            }.launchIn(activity.lifecycleScope)
        } else {
            playAudio(msg.audioUrl)
        }
    }

    fun stopPlay() {
        Log.d(TAG, "stopPlay: ")
        player.stop()
    }
    /**
     * Reads the live player state, so it is false while buffering, paused, stopped or ended.
     */
    val isPlaying: Boolean
        get() = player.isPlaying
}
