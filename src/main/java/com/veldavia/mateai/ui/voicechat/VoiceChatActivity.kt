/*
 * Runs a voice call with a chatbot. On start it asks for microphone permission; once that is
 * granted it fetches an access token, asks the Coze audio API to create a room, creates the RTC
 * engine, joins that room and starts a per-second counter. A separate timer ends the call when the
 * diamond balance divided by the per-second price runs out. JSON messages from the remote agent
 * drive the listening and speaking indicators, and tapping the mask sends an interrupt frame back.
 * Hanging up or a connection failure stores the outcome as the activity result and saves it as a
 * chat record before finishing, and onDestroy tears down the room and engine and reports the
 * duration.
 */
package com.veldavia.mateai.ui.voicechat

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.MateAiApp
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.bean.CozeMessage
import com.veldavia.mateai.bean.PendingVoiceCallCharge
import com.veldavia.mateai.bean.chatbot.BotBean
import com.veldavia.mateai.bean.chatbot.decryAccessToken
import com.veldavia.mateai.bean.chatbot.getVoiceId
import com.veldavia.mateai.databinding.ActivityVoiceChatBinding
import com.veldavia.mateai.net.base.getSuccessContent
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.ChatBotRepository
import com.veldavia.mateai.respository.PayRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.utils.AppPreferenceStore
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.ss.bytertc.engine.RTCRoom
import com.ss.bytertc.engine.RTCRoomConfig
import com.ss.bytertc.engine.RTCVideo
import com.ss.bytertc.engine.UserInfo
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler
import com.ss.bytertc.engine.type.ChannelProfile
import com.ss.bytertc.engine.type.MessageConfig
import com.ss.bytertc.engine.type.RTCRoomStats
import app.chat.model.ChatState
import app.chat.model.ChatState.ErrorState.ConnectFailedState
import app.chat.model.ChatState.ErrorState.HangUpState
import app.chat.model.ChatState.WelcomeState
import app.strings.StringConstants
import com.coze.openapi.client.audio.rooms.CreateRoomReq
import com.coze.openapi.client.audio.rooms.CreateRoomResp
import com.coze.openapi.service.auth.TokenAuth
import com.coze.openapi.service.service.CozeAPI
import permission.PermissionRequest
import org.json.JSONException
import org.json.JSONObject
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("SetTextI18n")
class VoiceChatActivity : BaseActivity<ActivityVoiceChatBinding>() {
    companion object {
        private const val EXTRA_BOT_BEAN = "bot_bean"

        /**
         * The bot travels as a parcelable extra under EXTRA_BOT_BEAN, which botBeanLazy reads
         * back.
         */
        fun createIntent(context: Context, botBean: BotBean) =
            Intent(context, VoiceChatActivity::class.java).apply {
                putExtra(EXTRA_BOT_BEAN, botBean)
            }

        fun start(context: Context, botBean: BotBean) {
            context.startActivity(createIntent(context, botBean))
        }
    }

    /**
     * Read once, on first access; a missing extra yields a default BotBean instead of null.
     */
    private val botBeanLazy by lazy { intent.getParcelableExtra<BotBean>(EXTRA_BOT_BEAN) ?: BotBean() }
    private val botBean: BotBean get() = botBeanLazy
    private var rtcRoom: RTCRoom? = null
    private var rtcVideo: RTCVideo? = null
    private var roomInfo: CreateRoomResp? = null
    /**
     * Seconds elapsed since startCountdown began ticking; hangup, the pending charge and the
     * report in onDestroy all read it.
     */
    private var duration = 0
    /**
     * Stays null until the first onUserJoined callback, and each later join overwrites it; it is
     * the target of the interrupt frame.
     */
    private var remoteUid: String? = null
    /**
     * Starts as ConnectFailedState and is replaced by finishWithResult; addVoiceChatRecord saves
     * whatever value it holds at that moment.
     */
    private var result: ChatState.ErrorState = ConnectFailedState
    /**
     * Lets the agent's speech_stopped event choose between returning to the listening view and
     * clearing the indicators.
     */
    private var userSpeaking = false
    private val roomEventHandler = RoomEventHandler()

    override fun createBinding(): ActivityVoiceChatBinding {
        return ActivityVoiceChatBinding.inflate(layoutInflater)
    }

    /**
     * The permission request is issued first, but connecting only begins in its callback;
     * checkDiamondUse can finish the activity immediately if no price is cached.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupImmersionBar()
        requestAudioPermission()
        bindBotInfo()
        initClickListeners()
        registerBackCallback()
        checkDiamondUse()
    }

    private fun initClickListeners() {
        binding.ivInfo.setOnClickListener { toggleDiamondInfo() }
        binding.ivHangup.setOnClickListener { hangupClicked() }
        binding.ivMask.setOnClickListener { onMaskClicked() }
    }

    private fun toggleDiamondInfo() {
        val isVisible = binding.clDiamondInfo.isVisible
        binding.clDiamondInfo.isVisible = !isVisible
    }


    private fun hangupClicked() {
        finishWithResult(HangUpState(duration.toLong()))
    }


    private fun onMaskClicked() {
        sendInterruptCommand()
    }

    private fun setupImmersionBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }


    /**
     * all is true only when every requested permission was granted; a refusal closes the screen.
     * launchWhenCreated holds the work until the lifecycle has reached at least CREATED.
     */
    private fun onAudioPermissionResult(permissions: List<String>, all: Boolean) {
        lifecycleScope.launchWhenCreated {
            if (all) {
                releaseRtc()
            } else finish()
        }
    }

    private fun sendInterruptCommand() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("Command", "interrupt")
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
        val msg = jsonObject.toString()
        // The interrupt goes out as a "ctrl"-tagged binary frame to the joined remote user's id,
        // reliable and ordered.
        val byteMessage = encodeMessage("ctrl", msg)
        // If no room exists yet, the tap does nothing.
        if (rtcRoom != null) {
            rtcRoom!!.sendUserBinaryMessage(
                remoteUid,
                byteMessage,
                MessageConfig.RELIABLE_ORDERED
            )
        }
    }

    private fun bindBotInfo() {
        Glide.with(this).load(botBean.icon_url).into(binding.ivAvatar)
        Glide.with(this).load(botBean.background_image).into(binding.ivChatBotBg)
        binding.tvChatBotName.text = botBean.bot_name
        val preference = AppPreferenceStore
        preference.aiModelPrice?.let {
            binding.tvDiamondCost.isVisible = true
            binding.tvDiamondCost.text = "\uff1a-${it.voiceChat}/s"
        }
    }

    /**
     * Each loop waits one second and then increments, so after 75 ticks the label reads "01:15".
     * The elapsed seconds are also written to preferences on every tick as a pending charge. The
     * loop runs in lifecycleScope, which cancels it when the activity is destroyed.
     */
    private fun startCountdown(): Job {
        return lifecycleScope.launch {
            binding.tvChatDuration.isVisible = true
            while (isActive) {
                delay(1000)
                duration++
                AppPreferenceStore.pendingVoiceCallCharge =
                    PendingVoiceCallCharge(seconds = duration)
                binding.tvChatDuration.text = String.format(
                    Locale.getDefault(), "%02d:%02d", duration / 60, duration % 60
                )
            }
        }
    }

    /**
     * Destroys any existing engine and then starts the connection flow; an exception from either
     * call is only printed.
     */
    private fun releaseRtc() {
        try {
            RTCVideo.destroyRTCVideo()
            doConnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The room is left before it is destroyed, and capture is stopped before the engine is
     * destroyed. The final duration is reported to PayRepository, and super.onDestroy sits in
     * finally so it runs even when teardown throws.
     */
    override fun onDestroy() {
        try {
            rtcRoom?.leaveRoom()
            rtcRoom?.destroy()
            rtcRoom = null
            rtcVideo?.let { rtcVideo ->
                rtcVideo.stopAudioCapture()
            }
            RTCVideo.destroyRTCVideo()
            rtcVideo = null
            PayRepository.reportVoiceChat(duration)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            super.onDestroy()
        }
    }

    /**
     * Frame layout: the tag bytes, then the payload length as a 4-byte big-endian int, then the
     * payload. For "ctrl" and {"Command":"interrupt"} that is 4 + 4 + 23 = 31 bytes, with a length
     * field of 0x00000017. The tag's length is not written, so the reader must already know how
     * wide the tag is.
     */
    private fun encodeMessage(tag: String, message: String): ByteArray {
        val tagBytes = tag.toByteArray(StandardCharsets.UTF_8)
        val messageBytes = message.toByteArray(StandardCharsets.UTF_8)
        val dataLength = messageBytes.size
        val buffer = ByteBuffer.allocate(tagBytes.size + 4 + dataLength)
        buffer.order(ByteOrder.BIG_ENDIAN)
        buffer.put(tagBytes)
        buffer.putInt(dataLength)
        buffer.put(messageBytes)
        return buffer.array()
    }

    /**
     * Without a cached price it starts a price fetch and closes right away, so the user has to
     * reopen the call once the price has arrived.
     */
    private fun checkDiamondUse() {
        val aiModelPrice = AppPreferenceStore.aiModelPrice
        if (aiModelPrice == null) {
            MateAiApp.instance.fetchAiModelPrice()
            finish()
            return
        }
        val balance = UserRepository.getBalance2()
        // For example, a balance of 120 at a price of 2 per second gives 60, so the timer fires
        // after 60000 ms. The timer starts here in initView, not when the room is joined.
        val maxDurationSeconds = balance / AppPreferenceStore.aiModelPrice!!.voiceChat
        // end the call once the balance covers no more seconds
        lifecycleScope.launch {
            delay(maxDurationSeconds * 1000L)
            ToastUtils.showShort("Diamond not enough, the voice chat is over.")
            finish()
        }
    }

    private fun recreateRtcVideo() {
        // Skips recreation once the activity is finishing or destroyed, so a late connection
        // result does not build a new engine.
        if (isFinishing || isDestroyed) {
            return
        }

        try {
            rtcVideo?.stopAudioCapture()
            RTCVideo.destroyRTCVideo()
            rtcVideo = null

            // Blocks the calling thread for 100 ms between destroying the old engine and creating
            // the new one; doConnect calls this on the main thread.
            Thread.sleep(100)

            // Uses the appID from roomInfo, so roomInfo must be assigned before this call.
            rtcVideo = RTCVideo.createRTCVideo(applicationContext, roomInfo?.appID, VideoEventHandler(), null, null)
        } catch (e: Exception) {
            e.printStackTrace()
            rtcVideo = null
            result = ConnectFailedState

            finishWithResult(result)
        }
    }

    private fun doConnect(): Job {
        return lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Waits for the first emission that is not Loading; an absent or empty decrypted
                // token ends the call as a connection failure.
                val token = ChatBotRepository.getCozeAccessToken().first { it !is ApiResponse.Loading }.getSuccessContent()
                val accessToken = token?.decryAccessToken()
                if (accessToken.isNullOrEmpty()) {
                    finishWithResult(ConnectFailedState)
                    return@launch
                }

                val client = CozeAPI.Builder().auth(TokenAuth(accessToken))
                    .baseURL(StringConstants.API_BASE_URL).build()
                val request = CreateRoomReq.builder()
                    .botID(botBean.bot_id).voiceID(botBean.getVoiceId()).build()

                // Runs on the IO dispatcher because it is a blocking network call; any exception
                // it throws reaches the catch below.
                val roomInfoTemp = client.audio().rooms().create(request)
                // Engine setup, room join and view updates happen on the main thread.
                withContext(Dispatchers.Main) {
                    roomInfo = roomInfoTemp
                    recreateRtcVideo()
                    rtcVideo?.startAudioCapture()
                    val rtcRoomConfig = RTCRoomConfig(
                        ChannelProfile.CHANNEL_PROFILE_CHAT_ROOM,
                        true,
                        true,
                        false
                    )
                    // Every call here is null-safe, so if recreateRtcVideo failed and left
                    // rtcVideo null, the whole chain does nothing.
                    rtcRoom = rtcVideo?.createRTCRoom(roomInfo?.roomID)
                    rtcRoom?.setRTCRoomEventHandler(roomEventHandler)
                    rtcRoom?.joinRoom(
                        roomInfo?.token,
                        UserInfo(roomInfo?.uid, ""),
                        rtcRoomConfig
                    )
                    rtcRoom?.stopSubtitle()
                    // The counter starts as soon as joinRoom has been called; it does not wait for
                    // a join callback.
                    startCountdown()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    finishWithResult(ConnectFailedState)
                }
            }
        }
    }

    /**
     * Does not finish the activity itself; addVoiceChatRecord calls finish only after the record
     * has been saved. The caller receives the state under the "VoiceChat" extra with RESULT_OK.
     */
    private fun finishWithResult(result: ChatState.ErrorState) {
        this.result = result
        val retIntent = Intent()
        retIntent.putExtra("VoiceChat", this.result)
        setResult(RESULT_OK, retIntent)
        addVoiceChatRecord()
    }

    private fun addVoiceChatRecord() = lifecycleScope.launch {
        // a new session gets the welcome record first
        val sessionId = ChatBotRepository.getChBotSessionId(botBean.id)
        val chatRecords = ChatBotRepository.getChatRecords(sessionId)
        if (chatRecords.isEmpty()) {
            val respState = WelcomeState(
                desc = botBean.description,
                welcome = botBean.prologue
            )
            ChatBotRepository.saveChatRecord(respState, sessionId)
        }
        //then add record
        ChatBotRepository.saveChatRecord(this@VoiceChatActivity.result, sessionId)
        finish()
    }

    private fun requestAudioPermission() {
        PermissionRequest(this)
            .permission(Manifest.permission.RECORD_AUDIO)
            .request(this::onAudioPermissionResult)
    }


    /**
     * A null message or an unrecognized event type leaves the UI unchanged.
     */
    private fun handleCozeEvent(message: CozeMessage?) {
        when (message?.event_type) {
            "audio.user.speech_started" -> {
                userSpeaking = true
                binding.tvChatInfo.isVisible = true
                binding.tvChatInfo.setText(R.string.listening)
                binding.speakingAnim.isInvisible = true
                binding.listeningAnim.isVisible = true
            }

            "audio.user.speech_stopped" -> {
                userSpeaking = false
                binding.tvChatInfo.isInvisible = true
                binding.tvChatInfo.text = ""
                binding.speakingAnim.isInvisible = true
                binding.listeningAnim.isInvisible = true
            }

            "audio.agent.speech_started" -> {
                binding.tvChatInfo.isVisible = true
                binding.tvChatInfo.setText(R.string.tap_the_screen_to_interrupt)
                binding.speakingAnim.isVisible = true
                binding.listeningAnim.isInvisible = true

            }

            "audio.agent.speech_stopped" -> {
                Log.d(simpleName, "\u667a\u80fd\u4f53\u505c\u6b62\u8bf4\u8bdd")
                // If the user started talking while the agent was still speaking, the view returns
                // to listening instead of going blank.
                if (userSpeaking) {
                    binding.tvChatInfo.setText(R.string.listening)
                    binding.tvChatInfo.isVisible = true
                    binding.speakingAnim.isInvisible = true
                    binding.listeningAnim.isVisible = true
                } else {
                    binding.tvChatInfo.text = ""
                    binding.tvChatInfo.isInvisible = true
                    binding.speakingAnim.isInvisible = true
                }
            }

        }
    }


    /**
     * Both engine callbacks are empty, so engine errors and warnings are ignored here.
     */
    internal class VideoEventHandler : IRTCVideoEventHandler() {
        override fun onError(err: Int) {
        }

        override fun onWarning(warn: Int) {
        }
    }

    /**
     * An inner class, so its callbacks can update remoteUid and reach the activity's views. Of its
     * callbacks, only onUserJoined and onUserMessageReceived change state; the others only log.
     */
    inner class RoomEventHandler : IRTCRoomEventHandler() {
        override fun onRoomBinaryMessageReceived(uid: String, message: ByteBuffer) {
            Log.d(simpleName, "onRoomBinaryMessageReceived: $message")
        }

        override fun onRoomMessageReceived(
            uid: String,
            message: String
        ) {
            super.onRoomMessageReceived(uid, message)
            Log.d(simpleName, "onRoomMessageReceived:$message")
        }

        override fun onRoomStateChanged(
            roomId: String,
            uid: String,
            state: Int,
            extraInfo: String
        ) {
            super.onRoomStateChanged(roomId, uid, state, extraInfo)
            Log.d(
                simpleName,
                "onRoomStateChanged: roomId=$roomId, uid=$uid, state=$state, extraInfo=$extraInfo"
            )
        }

        override fun onRoomStats(stats: RTCRoomStats?) {
            super.onRoomStats(stats)
        }

        override fun onUserBinaryMessageReceived(uid: String, message: ByteBuffer) {
            Log.d(simpleName, "onUserBinaryMessageReceived: $message")
        }

        override fun onUserJoined(userInfo: UserInfo?, elapsed: Int) {
            super.onUserJoined(userInfo, elapsed)
            remoteUid = userInfo?.uid
        }

        override fun onUserMessageReceived(
            uid: String,
            message: String
        ) {
            Log.d(simpleName, "onUserMessageReceived:$message")
            try {
                // A message that fails to parse is printed and dropped. Handling is posted with
                // runOnUiThread because handleCozeEvent updates views.
                val gson = Gson()
                val cozeMessage = gson.fromJson(message, CozeMessage::class.java)
                runOnUiThread { handleCozeEvent(cozeMessage) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
