/*
 * Runs a chat screen for one bot passed in the launching intent. It shows stored history or a
 * typed-out welcome, sends questions as JSON through the view model, and hands each event from the
 * view model's message flow to a collector, then scrolls to the bottom. chatStatus is the shared
 * gate: copying, sending, regenerating, deleting, clearing and voice chat only proceed while it is
 * IDLE. Sends and suggestion taps first pass runWithQuotaCheck, which may show a daily-limit tip
 * instead. Side paths cover voice recording to text, gallery or camera OCR into the input box,
 * image unlocking, refreshing native ads and a share/clear/report popup.
 */
package com.veldavia.mateai.ui.chatbot

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.chat.ui.CharacterChatAdapter
import app.chat.model.ChatState
import app.chat.model.ResultCallback
import app.chat.toMessage
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.AdManager
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.bean.chatbot.AdditionalMessage
import com.veldavia.mateai.bean.chatbot.BotBean
import com.veldavia.mateai.bean.chatbot.CharacterChatRequest
import com.veldavia.mateai.bean.chatbot.enableVoiceChat
import com.veldavia.mateai.bean.chatbot.getVoiceId
import com.veldavia.mateai.bean.chatbot.toJson
import com.veldavia.mateai.constant.ChatStatus
import com.veldavia.mateai.constant.ChatUnlockType
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.ActivityCharacterChatBinding
import com.veldavia.mateai.databinding.PopupChatMoreBinding
import com.veldavia.mateai.dialog.DailyLimitDialog
import com.veldavia.mateai.dialog.DeleteChatDialog
import com.veldavia.mateai.dialog.SelectPhotoDialog
import com.veldavia.mateai.net.base.onFailure
import com.veldavia.mateai.net.base.onLoading
import com.veldavia.mateai.net.base.onSuccess
import com.veldavia.mateai.respository.ChatBotRepository
import com.veldavia.mateai.respository.ChatRepository
import com.veldavia.mateai.respository.PayRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.ocr.OcrActivity
import com.veldavia.mateai.ui.purchase.PurchaseDiamondActivity
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.ui.text2img.ImageDetailActivity
import com.veldavia.mateai.ui.voicechat.VoiceChatActivity
import com.veldavia.mateai.utils.AppPreferenceStore
import com.veldavia.mateai.utils.CharacterChatUtil
import com.veldavia.mateai.utils.ClipboardHelper
import com.veldavia.mateai.utils.CozeSpeechLifecycle
import com.veldavia.mateai.utils.KeyboardUtils
import com.veldavia.mateai.utils.SoftKeyBoardListener
import com.veldavia.mateai.utils.kt.dp2px
import com.veldavia.mateai.utils.kt.shortToast
import com.veldavia.mateai.viewmodel.CharacterChatViewModel
import com.veldavia.mateai.viewmodel.CharacterChatViewModelFactory
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.fasterxml.jackson.databind.ext.gZ.uclvsjxDRtM
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import recorder.AudioRecorder
import app.manager.AdTracker
import app.network.ApiClient
import java.io.File

class ChatbotChatActivity : BaseActivity<ActivityCharacterChatBinding>() {

    companion object {
        /**
         * Key under which startActivity stores the BotBean; botBean reads it back with a non-null
         * assertion, so a launch without this extra crashes on first access.
         */
        const val EXTRA_BOT_BEAN = "intent_extra_bot_bean"

        fun startActivity(context: Context, botBean: BotBean) {
            val intent = Intent(context, ChatbotChatActivity::class.java)
            intent.putExtra(EXTRA_BOT_BEAN, botBean)
            context.startActivity(intent)
        }

    }

    // UI & Data
    val botBean: BotBean by lazy { intent.getParcelableExtra<BotBean>(EXTRA_BOT_BEAN)!! }
    /**
     * Shared gate checked by most user actions; only IDLE lets them run, startAskChatModel sets
     * WAITING and the typed welcome holds LOADING.
     */
    var chatStatus = ChatStatus.IDLE
    val chatAdapter: CharacterChatAdapter by lazy {
        CharacterChatAdapter(botBean)
    }
    /**
     * Stays -1 until loadHistoryChat resolves the session id for this bot; records saved or
     * cleared before then use -1.
     */
    var chatId = -1

    // ViewModel
    val viewModel: CharacterChatViewModel by viewModels {
        // The factory receives a service that ApiClient creates for this activity; sendMessage and
        // messageFlow on the resulting view model are the only paths to the bot here.
        CharacterChatViewModelFactory(ApiClient.createScarletService(this))
    }

    /**
     * Countdown that hides the back-to-top button; each upward scroll cancels and replaces it so
     * the 3 second timer restarts.
     */
    private var toTopJob: Job? = null
    /**
     * Consecutive native-ad load failures; the next retry waits this many seconds, and a
     * successful load resets it to 0.
     */
    private var adRetryCount = 0
    /**
     * Ad currently bound to the bottom template; it is destroyed when a newer ad replaces it and
     * in onDestroy.
     */
    private var nativeAd: NativeAd? = null

    /**
     * Last unlock type read from AdTracker by runWithQuotaCheck.
     */
    var unlockType: ChatUnlockType? = null

    // Voice recorder
    private val scaleAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.scale_anim)
    }
    /**
     * Singleton recorder shared by the long-press start, the touch-up stop and the 59 second
     * auto-stop.
     */
    private val recorder: AudioRecorder by lazy { AudioRecorder.getInstance() }
    /**
     * Every recording goes to this same cache path, which transcribeRecordedAudio then uploads.
     */
    private val audioFile: File by lazy { File(cacheDir, "audio.m4a") }
    /**
     * Wall-clock start of the current recording; with recordEndTime it gives the duration sent for
     * transcription.
     */
    private var recordStartTime: Long = 0
    private var recordEndTime: Long = 0
    /**
     * Auto-stop timer for the current recording; cancelled when the finger lifts early.
     */
    private var recordJob: Job? = null

    /**
     * Ads held in this list are destroyed in onDestroy.
     */
    val nativeAds: MutableList<NativeAd> = ArrayList()

    /**
     * Plays spoken replies; started by onComplete and stopped by onSuccess in the adapter
     * callbacks.
     */
    val speechLifecycle by lazy {
        CozeSpeechLifecycle(this)
    }

    override fun createBinding(): ActivityCharacterChatBinding {
        return ActivityCharacterChatBinding.inflate(layoutInflater)
    }

    /**
     * The adapter must be attached before history or welcome rows are added, and the message flow
     * is subscribed before any send; the history load and the ad load run asynchronously after
     * setup.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setUpStatusBar()
        setUpBotInfo()
        setUpRecyclerView()
        setUpBottomInputView()
        subscribeWebSocketEvent()
        setUpClickListeners()
        observeUserVip()
        loadHistoryChat()
        // Load initial native ad
        setUpNativeAd()
    }

    /**
     * Releases every native ad this screen holds so their resources are not kept after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (ad in nativeAds) {
            ad.destroy()
        }
        nativeAd?.destroy()
    }

    /**
     * Draws the status bar into statusView with a fixed colour and light icons.
     */
    private fun setUpStatusBar() {
        ImmersionBar.with(this).statusBarView(binding.statusView).statusBarDarkFont(false, 0.2f)
            .statusBarColor(R.color.color_home_nav).init()
    }

    /**
     * Shows the bot name and loads its background image into the header.
     */
    fun setUpBotInfo() {
        binding.tvRoleName.text = botBean.bot_name
        Glide.with(this).load(botBean.background_image).into(binding.ivRoleBg)
    }

    /**
     * Change animations are turned off because welcome typing and speech-state updates call
     * item-change notifications repeatedly, which would otherwise flash a crossfade on each
     * update.
     */
    private fun setUpRecyclerView() {
        // Set up RecyclerView - disable change animations
        binding.rlvChats.adapter = chatAdapter
        (binding.rlvChats.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // 将点击回调集中在 Listener，Adapter 只负责派发
        chatAdapter.listener = object : ResultCallback {
            // Copies a message to the clipboard, ignored while a reply or the welcome is in
            // progress.
            override fun showPrompt(msg: String) {
                if (chatStatus != ChatStatus.IDLE) return
                ClipboardHelper.copyToClipboard(this@ChatbotChatActivity, msg)
            }

            // Sends the user to the VIP purchase screen and logs the tap.
            override fun onRetry() {
                VipActivity.launch(
                    this@ChatbotChatActivity,
                    PayScene.FromPopularCharacter
                )
                Firebase.analytics.logEvent("click_unlimited_use", null)
            }

            // A suggested question in the welcome row at index i was tapped; the row is rechecked
            // to still be a welcome, its presets are hidden and the question is sent as a new
            // message, all only after the quota check passes.
            override fun onDataLoaded(
                i: Int,
                question: String,
                welcomeMsg: ChatState.WelcomeState
            ) {
                if (chatStatus != ChatStatus.IDLE) return
                val item = chatAdapter.data.getOrNull(i)
                if (item is ChatState.WelcomeState) {
                    this@ChatbotChatActivity.runWithQuotaCheck {
                        chatAdapter.replaceMessage(i, item.copy(showPresetQuestions = false))
                        startAskChatModel(question, true)
                    }
                }
            }

            // Reuses the voice-chat button's click handler so the same idle and balance checks
            // apply.
            override fun onStart() {
                binding.clBottom.ivVoiceChat.performClick()
            }

            // Stops speech playback, clears the speaking flag on the reply and redraws its row.
            override fun onSuccess(textReplyMsg: ChatState.TextReplyState) {
                speechLifecycle.stopPlay()
                textReplyMsg.isSpeeching = false
                chatAdapter.notifyItemChanged(chatAdapter.data.indexOf(textReplyMsg))
            }

            // Sends a follow-up suggestion from the reply at index i as a new question, after the
            // idle and quota checks.
            override fun onError(
                i: Int,
                suggestion: String
            ) {
                if (chatStatus != ChatStatus.IDLE) return
                val item = chatAdapter.data.getOrNull(i)
                if (item is ChatState.TextReplyState) {
                    this@ChatbotChatActivity.runWithQuotaCheck {
                        startAskChatModel(suggestion, true)
                    }
                }
            }

            // Non-VIP users are sent to the purchase screen; VIP users spend diamonds through
            // unlockImage.
            override fun onItemSelected(
                imageReply: ChatState.ImageReplyState,
                i: Int
            ) {
                if (!UserRepository.isVip()) {
                    VipActivity.launch(
                        this@ChatbotChatActivity,
                        PayScene.FromUnlockImage
                    )
                } else {
                    unlockImage(
                        imageReply,
                        i
                    )
                }
            }

            // Deletes the reply at index i from storage and from the list, only while idle.
            override fun onItemChanged(
                i: Int,
                textReplyMsg: ChatState.TextReplyState
            ) {
                if (chatStatus != ChatStatus.IDLE) return
                lifecycleScope.launch {
                    deleteReply(
                        textReplyMsg,
                        i
                    )
                }
            }

            // Shows the follow-up bar with the quoted text; startAskChatModel reads it on the next
            // send and then hides it.
            override fun onTitleChanged(msg: String) {
                if (chatStatus != ChatStatus.IDLE) return
                binding.clBottom.layoutFollowupContent.root.visibility = View.VISIBLE
                binding.clBottom.layoutFollowupContent.tvFollowup.text = msg
                binding.clBottom.clInputArea.setBackgroundResource(R.drawable.bg_chat_edit_2)
            }

            // Speaks the finished reply with the bot's voice id; playback events go to a listener
            // bound to this reply.
            override fun onComplete(textReplyMsg: ChatState.TextReplyState) {
                speechLifecycle.startSpeech(
                    textReplyMsg,
                    botBean.getVoiceId(), ReplyPlaybackListener(this@ChatbotChatActivity, textReplyMsg)
                )
            }

            // Opens the full image with a shared-element transition; the name ivShareImage must
            // match the transition name on the detail screen's view.
            override fun loadImage(
                imageView: ImageView,
                url: String
            ) {
                val options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this@ChatbotChatActivity, imageView, "ivShareImage")
                ImageDetailActivity.start(
                    this@ChatbotChatActivity,
                    url,
                    options.toBundle()
                )
            }

            // Regenerates the reply at index i for the given question, behind the idle and quota
            // checks.
            override fun onResultReady(
                question: String,
                i: Int,
                textReplyMsg: ChatState.TextReplyState
            ) {
                if (chatStatus != ChatStatus.IDLE) return
                this@ChatbotChatActivity.runWithQuotaCheck {
                    lifecycleScope.launch {
                        regenerateReply(
                            i,
                            textReplyMsg,
                            question
                        )
                    }
                }

            }
        }
    }

    /**
     * Both choices end in OcrActivity: the camera path first asks for permission, the gallery path
     * uses the system content picker limited to images.
     */
    private fun showSelectPhotoDialog() {
        val dialog = SelectPhotoDialog()
        dialog.cameraCallback = {
            requestCameraPermission(dialog)
        }
        dialog.galleryCallback = {
            // 打开系统图片选择器
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "image/*"
            }
            pickImageLauncher.launch(intent)
        }
        dialog.showDialog(supportFragmentManager)
    }


    /**
     * The popup is focusable and gets a transparent background, so touches outside it dismiss it;
     * the chat-settings entry is always hidden here.
     */
    private fun showMorePopup() {
        val popupView = layoutInflater.inflate(R.layout.popup_chat_more, null)
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val popupBinding = PopupChatMoreBinding.bind(popupView)
        popupBinding.clChatSettings.visibility = View.GONE
        popupBinding.clShareChat.setOnClickListener {
            popupWindow.dismiss()
            CharacterChatUtil.shareChat(
                this,
                botBean,
                chatAdapter.data
            )
        }
        popupBinding.clClearChat.setOnClickListener {
            popupWindow.dismiss()
            // The popup closes first, then clearing is refused while a reply or the welcome is in
            // progress.
            if (chatStatus != ChatStatus.IDLE) return@setOnClickListener

            // 显示删除确认对话框
            val dialog = DeleteChatDialog()
            // Stored records are cleared before the list is emptied, then the welcome is typed
            // again and saved under the same chatId.
            dialog.onConfirm = {
                lifecycleScope.launch {
                    ChatBotRepository.clearChatRecords(chatId)
                    // 重新处理欢迎语的创建逻辑
                    chatAdapter.setData(ArrayList())
                    showWelcomeMessageSlowly()
                }
            }
            dialog.showDialog(supportFragmentManager)
        }
        // Report only shows a thank-you toast.
        popupBinding.clReport.setOnClickListener {
            popupWindow.dismiss()
            ToastUtils.showShort(R.string.thanks_for_your_feedback)
        }
        // 设置背景颜色
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 显示在点击位置下方
        popupWindow.showAsDropDown(
            binding.ivMore, 0, dp2px(14)
        )
    }

    /**
     * VIP users get no ad. Otherwise three callbacks drive a loop: a load binds the ad, a failure
     * retries after a linearly growing delay (1 s, 2 s, 3 s…), and the third callback reloads
     * after the configured interval, e.g. 60 seconds gives 60,000 ms. If the ad unit value is null
     * the method returns without loading.
     */
    private fun setUpNativeAd() {
        if (UserRepository.isVip()) {
            // 会员隐藏广告
            binding.clBottom.adTemplate.visibility = View.GONE
            return
        }
        val liveTime = AppPreferenceStore.nativeAdRefreshInterval * 1000
        AdManager.loadAd(
            uclvsjxDRtM.zuLuBBqtAZJAKaG ?: return, { nativeAdLoad ->
                adRetryCount = 0
                binding.clBottom.adTemplate.visibility = View.VISIBLE
                binding.clBottom.adTemplate.setNativeAd(nativeAdLoad)
                nativeAd?.destroy()
                nativeAd = nativeAdLoad
            }, {
                lifecycleScope.launch {
                    // 加载失败后延时重试
                    adRetryCount++
                    delay(adRetryCount * 1000L)
                    setUpNativeAd()
                }
            }, {
                lifecycleScope.launch {
                    // 延时后再次加载广告
                    delay(liveTime)
                    setUpNativeAd()
                }
            })
    }

    private fun setUpBottomInputView() {
        // When the keyboard shows, the bottom bar is lifted by the value the listener reports and
        // the list scrolls to the end; hiding resets the margin to 0.
        SoftKeyBoardListener().setOnSoftKeyBoardChangeListener(
            this, funShow = {
                resetBottomMargin(it)
                lifecycleScope.launch {
                    scrollToBottom()
                }
            }, funHide = {
                resetBottomMargin(0)
            }
        )

        // 设置输入框文本变化监听
        binding.clBottom.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Whitespace-only text counts as empty, so "  " shows the OCR and voice buttons and
            // hides clear and send. The voice tip appears only while empty and before the user has
            // ever recorded. A toast fires when the length reaches exactly 1000.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val isEmpty = s?.trim().isNullOrEmpty()
                binding.clBottom.ivOcr.visibility = if (isEmpty) View.VISIBLE else View.GONE
                binding.clBottom.ivVoice.visibility = if (isEmpty) View.VISIBLE else View.GONE
                binding.clBottom.clAudioTip.visibility =
                    if (isEmpty && !AppPreferenceStore.hasTryAudioToText) View.VISIBLE else View.GONE
                binding.clBottom.ivClear.visibility = if (isEmpty) View.GONE else View.VISIBLE
                binding.clBottom.ivSend.visibility = if (isEmpty) View.GONE else View.VISIBLE
                if (s != null && s.length == 1000) {
                    shortToast(getString(R.string.input_limit))
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // 语音聊天按钮
        binding.clBottom.ivVoiceChat.visibility =
            if (botBean.enableVoiceChat()) View.VISIBLE else View.GONE
        // Voice chat needs a balance of at least 30 times the configured per-unit price, e.g.
        // price 2 needs 60; if no price config is loaded the tap does nothing.
        binding.clBottom.ivVoiceChat.setOnClickListener {
            if (chatStatus != ChatStatus.IDLE) return@setOnClickListener
            val model = AppPreferenceStore.aiModelPrice ?: return@setOnClickListener
            if (UserRepository.getBalance2() < model.voiceChat * 30) {
                // 钻石不足
                PurchaseDiamondActivity.start(
                    this,
                    PayScene.FromVoiceChat
                )
            } else {
                joinVoiceChat.launch(
                    VoiceChatActivity.createIntent(this, botBean)
                )
            }
        }

        // 发送按钮点击
        binding.clBottom.ivSend.setOnClickListener { sendButton ->
            KeyboardUtils.hideKeyboard(sendButton)
            // The raw text is sent untrimmed; the box is cleared only when the quota check lets
            // the send run, so the text stays when quota is exhausted.
            val content = binding.clBottom.etInput.text.toString()
            if (content.isEmpty()) return@setOnClickListener
            if (chatStatus != ChatStatus.IDLE) return@setOnClickListener
            runWithQuotaCheck {
                binding.clBottom.etInput.setText("")
                startAskChatModel(content, true)
            }
        }

        // OCR 按钮点击
        binding.clBottom.ivOcr.setOnClickListener {
            // Hides the keyboard before the photo-source dialog opens.
            KeyboardUtils.hideKeyboard(it)
            this@ChatbotChatActivity.showSelectPhotoDialog()
        }

        // 清空输入框按钮点击
        binding.clBottom.ivClear.setOnClickListener {
            // Clearing the text also lets the keyboard open again on focus.
            binding.clBottom.etInput.setText("")
            binding.clBottom.etInput.showSoftInputOnFocus = true
        }

        // 语音提示
        binding.clBottom.clAudioTip.visibility =
            if (AppPreferenceStore.hasTryAudioToText) View.GONE else View.VISIBLE

        // 语音输入按钮长按开始录音
        binding.clBottom.ivVoice.setOnLongClickListener { v ->
            if (!XXPermissions.isGranted(this, Permission.RECORD_AUDIO)) {
                // Without microphone permission the long press only requests it and consumes the
                // event; recording starts on the next long press.
                XXPermissions.with(this).permission(Permission.RECORD_AUDIO)
                    .request { _, _ ->
                    }
                return@setOnLongClickListener true
            }
            recorder.prepare(
                1,
                2,
                3,
                audioFile
            )

            // Recording marks the audio tip as tried, so it never shows again, and shows the cover
            // that swallows taps.
            recorder.start()
            recordStartTime = System.currentTimeMillis()
            AppPreferenceStore.setHasTryAudioToText(true)
            binding.recordCover.visibility = View.VISIBLE
            binding.clBottom.ivVoice.startAnimation(scaleAnimation)
            binding.clBottom.ivVoice.setImageResource(R.drawable.btn_record_ing)
            recordJob?.cancel()
            // One tick per second for 59 ticks: at 10 s the touch-blocking cover is hidden, at 40
            // s a warning is shown, and after the last tick recording stops on its own.
            recordJob = lifecycleScope.launch {
                for (i in 1..59) {
                    delay(1000)
                    if (i == 10) {
                        binding.recordCover.visibility = View.GONE
                    }
                    if (i == 40) {
                        shortToast("You have 20 seconds left to record")
                    }
                }
                stopRecording()
            }
            true
        }
        // 语音输入按钮抬起停止录音
        binding.clBottom.ivVoice.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP && recordJob?.isActive == true && XXPermissions.isGranted(
                    this, Permission.RECORD_AUDIO
                )
            ) {
                // An early finger lift stops only an active recording; returning false leaves the
                // event to the long-click handling.
                recordJob?.cancel()
                stopRecording()
            }
            false
        }

        // 关闭追问
        binding.clBottom.layoutFollowupContent.ivCloseFollowup.setOnClickListener {
            // Closing the follow-up bar restores the normal input background, so the next send
            // carries no follow-up.
            binding.clBottom.layoutFollowupContent.root.visibility = View.GONE
            binding.clBottom.clInputArea.setBackgroundResource(R.drawable.bg_chat_edit)
        }
    }

    /**
     * Applies a new bottom margin to the bottom bar's constraint params.
     */
    private fun resetBottomMargin(margin: Int) {
        val layout = binding.clBottom.root
        val params = layout.layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = margin
        layout.layoutParams = params
    }

    private fun setUpClickListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivVipEntrance.setOnClickListener {
            VipActivity.launch(
                this,
                PayScene.FromIcon
            )
        }

        binding.tvDiamondInfo.setOnClickListener {
            PurchaseDiamondActivity.start(
                this,
                PayScene.FromIcon
            )
        }

        // 回到顶部按钮点击
        binding.clToTop.setOnClickListener {
            // Scrolling by the largest negative amount jumps the list to its top.
            binding.rlvChats.scrollBy(0, -Int.MAX_VALUE)
            hideToTopButton()
        }

        // 消息列表滚动监听
        binding.rlvChats.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only upward scrolls (negative dy) show the button.
                if (dy < 0) {
                    showToTopButton()
                }
            }
        })

        // 拦截录音覆盖层点击
        binding.recordCover.setOnClickListener {}

        // 更多按钮点击
        binding.ivMore.setOnClickListener {
            showMorePopup()
        }
    }

    /**
     * Cancels the pending hide so it cannot run after this.
     */
    private fun hideToTopButton() {
        // 隐藏 回到顶部按钮
        toTopJob?.cancel()
        binding.clToTop.visibility = View.GONE
    }

    /**
     * Replaces any running countdown, so the button stays 3 seconds after the latest upward
     * scroll.
     */
    private fun showToTopButton() {
        // 显示 回到顶部按钮
        toTopJob?.cancel()
        toTopJob = lifecycleScope.launch {
            binding.clToTop.visibility = View.VISIBLE
            delay(3000)
            binding.clToTop.visibility = View.GONE
        }
    }

    /**
     * Scrolling by the largest positive amount reaches the last row.
     */
    private fun scrollToBottom() {
        binding.rlvChats.scrollBy(0, Int.MAX_VALUE)
    }

    /**
     * Whenever VIP state changes, the diamond balance shows for VIP users and the VIP entrance for
     * others; becoming VIP also clears any text-reply selection in the list.
     */
    private fun observeUserVip() {
        // 监听用户vip状态变化
        UserRepository.vipLiveData.observe(this) {
            binding.tvDiamondInfo.text = UserRepository.getBalance2().toString()
            binding.tvDiamondInfo.visibility =
                if (UserRepository.isVip()) View.VISIBLE else View.GONE
            binding.ivVipEntrance.visibility =
                if (!UserRepository.isVip()) View.VISIBLE else View.GONE
            if (UserRepository.isVip()) chatAdapter.clearTextReplySelection()
        }
    }

    /**
     * launchWhenResumed suspends collection while the screen is not resumed; each event goes to a
     * fresh collector and the list then scrolls to the bottom.
     */
    private fun subscribeWebSocketEvent(): Job {
        return lifecycleScope.launchWhenResumed {
            viewModel.messageFlow.collect { event ->
                ChatbotChatEventCollector(this@ChatbotChatActivity).emit(event)
                scrollToBottom()
            }
        }
    }

    /**
     * A picked image's content URI is passed to OcrActivity under photo_url.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK && result.data?.data != null) {
            val intent = Intent(this, OcrActivity::class.java)
            intent.putExtra("photo_url", result.data?.data!!)
            startOcr.launch(intent)
        }
    }
    /**
     * photoUri is set by launchCamera before the camera opens, and OCR starts only if the capture
     * succeeded.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success && photoUri != null) {
            // 启动OCR识别页面
            val intent = Intent(this, OcrActivity::class.java)
            intent.putExtra("photo_url", photoUri)
            startOcr.launch(intent)
        }
    }
    private var photoUri: Uri? = null
    /**
     * Recognized text replaces the whole input; an empty or missing result leaves the input
     * unchanged.
     */
    private val startOcr = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val recognizedText = result.data?.getStringExtra("ocr_result")
            if (!recognizedText.isNullOrEmpty()) {
                binding.clBottom.etInput.setText(recognizedText)
            }
        }
    }

    /**
     * A successful voice chat returns a message under VoiceChat that is appended to the list; a
     * missing extra is ignored.
     */
    private val joinVoiceChat =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // 获取语音聊天返回结果
                val msg: ChatState.ErrorState = result.data?.getParcelableExtra("VoiceChat")
                    ?: return@registerForActivityResult
                chatAdapter.addMessage(msg)
            }
        }

    /**
     * 获取摄像头权限
     */
    private fun requestCameraPermission(dialog: SelectPhotoDialog) {
        // The camera starts only when every requested permission is granted.
        XXPermissions.with(this).permission(Permission.CAMERA)
            .request { _, all ->
                if (all) {
                    lifecycleScope.launchWhenCreated {
                        launchCamera(dialog)
                    }
                }
            }
    }

    /**
     * 启动摄像头
     */
    private suspend fun launchCamera(dialog: SelectPhotoDialog) {
        // The photo dialog closes, a temp JPEG is created in the cache on the IO dispatcher, and
        // its URI comes from the FileProvider authority packageName.fileProvider, which must match
        // the provider declared for the app.
        dialog.dismiss()
        // 1. 创建临时文件
        val photoFile = withContext(Dispatchers.IO) {
            File.createTempFile("JPEG_${System.currentTimeMillis()}", ".jpg", cacheDir)
        }

        // 2. 获取 FileProvider URI
        val uri = FileProvider.getUriForFile(this, "$packageName.fileProvider", photoFile)
        photoUri = uri

        // 3. 启动相机
        cameraLauncher.launch(uri)
    }

    /**
     * Duration is truncated to whole seconds, e.g. 4,900 ms sends "4"; the input is disabled while
     * the upload runs and re-enabled on success or failure, with success replacing the text.
     */
    private fun transcribeRecordedAudio() {
        // 计算录音时长（秒）
        val durationSeconds = (recordEndTime - recordStartTime) / 1000
        // 调用仓库进行语音转文字
        ChatRepository.audioToText(audioFile, durationSeconds.toString())
            .onLoading {
                binding.clBottom.etInput.isEnabled = false
            }
            .onFailure {
                binding.clBottom.etInput.isEnabled = true
            }
            .onSuccess {
                binding.clBottom.etInput.isEnabled = true
                binding.clBottom.etInput.setText(it.text)
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Stops the recorder, records the end time, restores the button and hides the cover, then
     * starts transcription.
     */
    private fun stopRecording() {
        // 结束录音并重置UI
        recorder.stop()
        recordEndTime = System.currentTimeMillis()
        binding.recordCover.visibility = View.GONE
        binding.clBottom.ivVoice.clearAnimation()
        binding.clBottom.ivVoice.setImageResource(R.drawable.btn_record_normal)
        transcribeRecordedAudio()
    }

    /**
     * When the free quota is exhausted, the block is not run: status resets to IDLE, a tip row is
     * added, a daily-limit dialog opens and an analytics event is logged. Every other unlock type
     * runs the block at once.
     */
    private fun runWithQuotaCheck(block: () -> Unit) {
        val type = AdTracker.currentUnlockType()
        unlockType = type
        when (type) {
            ChatUnlockType.FREE_QUOTA_EXHAUSTED -> {
                chatStatus = ChatStatus.IDLE
                chatAdapter.addMessage(ChatState.TipState.ExhaustedState)
                val dialog = DailyLimitDialog()
                dialog.showDialog(supportFragmentManager)
                Firebase.analytics.logEvent("free_quota_exhausted", null)
            }

            else -> block.invoke()
        }
    }

    /**
     * Spends diamonds for a character photo; each emitted result is passed in turn to the loading,
     * failure and success handlers.
     */
    private fun unlockImage(imageReply: ChatState.ImageReplyState, positionForAdapter: Int) {
        PayRepository.consumeUserDiamonds("character_photo")
            .onEach { unlockImageLoading(it) }
            .onEach { unlockImageFailure(it) }
            .onEach { unlockImageSuccess(imageReply, positionForAdapter, it) }
            .launchIn(lifecycleScope)
    }

    /**
     * The stored record is deleted first, then the row at the given position is removed; the
     * position must still point at this reply.
     */
    private suspend fun deleteReply(textReplyMsg: ChatState.TextReplyState, positionForAdapter: Int) {
        ChatBotRepository.deleteChatRecords(
            textReplyMsg.messageId
        )
        chatAdapter.data.removeAt(positionForAdapter)
        chatAdapter.notifyItemRemoved(positionForAdapter)
    }

    /**
     * The old reply is removed before asking again without adding the question, so the question
     * row already in the list serves as context.
     */
    private suspend fun regenerateReply(
        positionForAdapter: Int,
        textReplyMsg: ChatState.TextReplyState,
        question: String
    ) {
        deleteReply(textReplyMsg, positionForAdapter)
        startAskChatModel(question, false)
    }

    /**
     * The request is built from the input, the current list and any follow-up text, and sent
     * before the question row is added. The question is then added and saved, status becomes
     * WAITING, a loading row is appended, the follow-up bar is hidden, the free-quota tip is
     * removed and ads are preloaded.
     */
    fun startAskChatModel(input: String, addQuestion: Boolean = true): Job {
        return lifecycleScope.launch {
            val followContent = binding.clBottom.layoutFollowupContent.tvFollowup
            // A follow-up is attached only while the bar is visible and holds text.
            val followUp = if (followContent.visibility == View.VISIBLE && followContent.text.isNotEmpty()) {
                followContent.text.toString().trim()
            } else {
                ""
            }

            val messageList: List<AdditionalMessage> = CharacterChatUtil.buildMessageList(
                input,
                chatAdapter.data,
                followUp
            )

            val request = CharacterChatRequest(
                bot_id = botBean.bot_id, additional_messages = messageList
            )
            val msgJson = request.toJson()
            viewModel.sendMessage(msgJson)

            if (addQuestion) {
                val newQuestionMsg = ChatState.QuestionState(content = input, followupContent = followUp)
                chatAdapter.addMessage(newQuestionMsg)
                ChatBotRepository.saveChatRecord(newQuestionMsg, chatId)
            }

            // From here the IDLE-gated actions are refused.
            chatStatus = ChatStatus.WAITING
            chatAdapter.addMessage(ChatState.LoadingState)
            binding.clBottom.layoutFollowupContent.root.visibility = View.GONE

            chatAdapter.removeFreeQuotaTip()

            AdManager.preloadAds()
        }
    }

    /**
     * Resolves the session id for this bot first, so later saves and clears use it.
     */
    fun loadHistoryChat(): Job {
        // 加载历史聊天记录并在为空时展示欢迎消息
        return lifecycleScope.launch {
            chatId = ChatBotRepository.getChBotSessionId(botBean.id)

            // Get existing chat messages
            var chatMessages = ChatBotRepository.getChatRecords(chatId)

            // No stored messages means a new session, so the welcome is typed out and saved.
            if (chatMessages.isEmpty()) {
                showWelcomeMessageSlowly()
            } else {
                // Stored records are converted to list rows, and any loading rows are removed so
                // no stale placeholder shows.
                val historyMessages = chatMessages.map { it.toMessage() }

                // Set all messages
                chatAdapter.setData(historyMessages)
                chatAdapter.removeLoadingMessages()
            }
        }
    }

    /**
     * Types the prologue three characters every 100 ms, e.g. length 10 shows prefixes of 1, 4 and
     * 7 before the full text. An empty prologue starts as an empty welcome. Status is LOADING while typing, which blocks the IDLE-gated actions.
     */
    suspend fun showWelcomeMessageSlowly() {
        // Status returns to IDLE before the final update, so preset questions appear just after
        // the gate reopens.
        chatStatus = ChatStatus.LOADING
        val welcome = botBean.description
        val prologue = botBean.prologue
        val questions = botBean.suggested_questions
        // 先添加只含首字的欢迎消息用于流式更新
        chatAdapter.addMessage(
            ChatState.WelcomeState(
                desc = welcome,
                welcome = prologue.take(1)
            )
        )

        // 逐步更新欢迎文本，实现打字机效果
        for (i in 1 until prologue.length step 3) {
            chatAdapter.updateLastWelcome(
                newContent = prologue.substring(0, i)
            )
            delay(100)
        }
        chatStatus = ChatStatus.IDLE

        // 最终完整消息
        chatAdapter.updateLastWelcome(
            newContent = prologue, presetQuestions = questions
        )

        // 保存欢迎消息
        val filterIsInstance = chatAdapter.data.filterIsInstance<ChatState.WelcomeState>()
        // Every welcome row in the list is saved.
        filterIsInstance.forEach {
            ChatBotRepository.saveChatRecord(it, chatId)
        }
    }
}
