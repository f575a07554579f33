/*
 * Runs one chat screen with a single character bot passed in as a BotBean. It restores that bot's
 * saved messages or types out the bot's prologue, sends questions through CharacterChatViewModel,
 * and renders the streamed reply chunks that arrive as ChatEvents. The chatStatus field is the
 * shared gate: startAskChatModel sets it to WAITING, a "Start" chunk sets WEBSOCKET_CHATTING, and
 * "Over", "none", close or failure events return it to IDLE, while many user actions return early
 * unless it is IDLE. Each send first passes runAfterQuotaCheck. Voice input flows from recording
 * to transcription into the input box, photo input flows through OcrActivity into the same box,
 * and non-VIP users get a native ad that reloads on a timer.
 */
package com.veldavia.mateai.ui.character

import adapter.ChatAdapter
import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import chatlist.ChatListItem
import chatlist.ChatListListener
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.AdManager
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.bean.websocket.ChatEvent
import com.veldavia.mateai.bean.websocket.character.BotBean
import com.veldavia.mateai.bean.websocket.character.CharacterChatRequest
import com.veldavia.mateai.bean.websocket.character.toJson
import com.veldavia.mateai.constant.ChatStatus
import com.veldavia.mateai.constant.ChatUnlockType
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.ActivityCharacterChatBinding
import com.veldavia.mateai.databinding.PopupChatMoreBinding
import com.veldavia.mateai.dialog.DailyLimitDialog
import com.veldavia.mateai.dialog.DeleteChatDialog
import com.veldavia.mateai.dialog.PhotoSelectDialog
import com.veldavia.mateai.net.base.onFailure
import com.veldavia.mateai.net.base.onLoading
import com.veldavia.mateai.net.base.onSuccess
import com.veldavia.mateai.respository.CharacterChatRepository
import com.veldavia.mateai.respository.ChatRepository
import com.veldavia.mateai.respository.FreeMsgRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.ocr.OcrActivity
import com.veldavia.mateai.ui.vip.VipActivity
import com.veldavia.mateai.utils.SoftKeyBoardListener
import com.veldavia.mateai.utils.kt.dp2px
import com.veldavia.mateai.utils.kt.shortToast
import com.veldavia.mateai.viewmodel.CharacterChatViewModel
import com.veldavia.mateai.viewmodel.ViewModelFactory
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import config.AdConfigHelper
import app.network.ApiClient
import helper.AppSettings
import helper.CharacterChatHelper
import helper.Clipboard
import helper.hideKeyboard
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import record.ChatRequestFactory
import record.toChatListItem
import recorder.RecordHelper

class CharacterChatActivity : BaseActivity<ActivityCharacterChatBinding>() {

    companion object {
        const val EXTRA_BOT_BEAN = "intent_extra_bot_bean"

        /**
         * Puts the bot into the intent under EXTRA_BOT_BEAN, which the botBean property below
         * reads back, so this is the expected way to open the screen.
         */
        fun start(context: Context, botBean: BotBean) {
            val intent = Intent(context, CharacterChatActivity::class.java)
            intent.putExtra(EXTRA_BOT_BEAN, botBean)
            context.startActivity(intent)
        }
    }

    /**
     * Read on first access; an intent without EXTRA_BOT_BEAN makes that first access throw through
     * the !! operator, so every caller must supply the extra.
     */
    private val botBean: BotBean by lazy { intent.getParcelableExtra<BotBean>(EXTRA_BOT_BEAN)!! }
    /**
     * The adapter receives the same BotBean, so its items are tied to this bot.
     */
    private val chatAdapter: ChatAdapter by lazy { ChatAdapter(botBean) }
    /**
     * The factory lambda runs only when viewModel is first used, which here is in
     * subscribeWebSocketEvent, not at construction.
     */
    private val viewModel: CharacterChatViewModel by viewModels {
        ViewModelFactory(
            ApiClient.createScarletService(this)
        )
    }

    /**
     * Holds the last type that runAfterQuotaCheck read from AdConfigHelper.
     */
    private var unlockType: ChatUnlockType? = null

    // Animation Scale
    private val scaleAnim: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.scale_anim) }

    // Audio
    private var recordJob: Job? = null
    /**
     * Both timestamps are in milliseconds and their difference becomes the duration sent with the
     * audio in transcribeAudio.
     */
    private var recordEndTime: Long = 0
    private var recordStartTime: Long = 0

    /**
     * Each recording is prepared into this same cache file, so a new recording reuses the previous
     * file's path.
     */
    private val audioFile: File by lazy { File(context.cacheDir, "audio.m4a") }
    private val recordHelper: RecordHelper by lazy { RecordHelper.getInstance() }

    private var photoUri: Uri? = null
    private var toTopJob: Job? = null
    /**
     * Stays -1 until loadHistoryChat's coroutine gets the session id for this bot;
     * startAskChatModel stores new records under whatever value it holds.
     */
    private var chatId = -1
    /**
     * Starts as IDLE; the welcome animation, a pending request and a streaming reply each move it
     * away from IDLE so that handlers checking it ignore taps meanwhile.
     */
    private var chatStatus: ChatStatus = ChatStatus.IDLE
    private val nativeAds = mutableListOf<NativeAd>()

    private var adWaitCount: Int = 0
    private var nativeAd: NativeAd? = null

    /**
     * Activity result launchers must be registered before the activity is started, which is why
     * all three are property initializers rather than being created in click handlers.
     */
    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { ok ->
            if (ok && photoUri != null) {
                val intent =
                    Intent(context, OcrActivity::class.java).apply {
                        putExtra("photo_url", photoUri)
                    }
                ocrLauncher.launch(intent)
            }
        }

    private val pickImageLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only a result carrying a content Uri is forwarded to OcrActivity; a successful
                // pick without data is ignored.
                if (result.data?.data != null) {
                    val intent =
                        Intent(context, OcrActivity::class.java).apply {
                            putExtra("photo_url", result.data?.data!!)
                        }
                    ocrLauncher.launch(intent)
                }
            }
        }

    private val ocrLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // A null or empty "ocr_result" leaves the current input untouched; otherwise
                // setText replaces it and fires the TextWatcher, which swaps the OCR and voice
                // icons for send and clear.
                val resultText = result.data?.getStringExtra("ocr_result")
                if (!resultText.isNullOrEmpty()) {
                    binding.clBottom.etInput.setText(resultText)
                }
            }
        }

    override fun createBinding(): ActivityCharacterChatBinding {
        return ActivityCharacterChatBinding.inflate(layoutInflater)
    }

    /**
     * initRecycler runs before loadHistoryChat so the adapter is attached and its listener is set
     * before history or welcome items are added.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        initStatusBar();
        bindBotInfo();
        initRecycler();
        initInputView();
        subscribeWebSocketEvent();
        initListeners();
        observeLiveData();
        loadHistoryChat();
        loadNativeAd();

    }

    private fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, .2f)
            .navigationBarColor(R.color.color_home_nav)
            .init()
    }

    private fun bindBotInfo() {
        binding.tvRoleName.text = botBean.bot_name
        Glide.with(this).load(botBean.background_image).into(binding.ivRoleBg)
    }

    /**
     * Gets or creates the session id for this bot first, then loads that session's messages; with
     * none saved the prologue is animated instead of showing an empty list.
     */
    private fun loadHistoryChat(): Job {
        return lifecycleScope.launch {
            // 预创建ID
            chatId = CharacterChatRepository.getChBotSessionId(botBean.id)
            val cachedData = CharacterChatRepository.getChatMessages(chatId)
            if (cachedData.isEmpty()) {
                showWelcomeMessageSlowly()
            } else {
                chatAdapter.setData(cachedData.map { it.toChatListItem() })
                // Called after setData so the adapter sees the full restored list at once.
                chatAdapter.onHistoryLoaded()
            }
        }
    }

    private fun subscribeWebSocketEvent(): Job {
        // Collection suspends while the activity is below RESUMED and resumes when it returns.
        return lifecycleScope.launchWhenResumed {
            viewModel.chatEvents.collect { event ->
                handleEvent(event)
            }
        }
    }

    /**
     * Maps one websocket event onto the adapter and chatStatus; every close or failure path
     * refreshes the last items and resets the status to IDLE so input is accepted again.
     */
    private fun handleEvent(event: ChatEvent) {
        lifecycleScope.launch {
            when (event) {
                is ChatEvent.OnOpen -> {}
                is ChatEvent.OnTextMessage -> {
                    val textChunk = event.value
                    // "Start", "none" and "Over" are control markers rather than reply text; any
                    // other msg is a reply chunk that goes to the adapter's last item together
                    // with its msg_id.
                    when (textChunk.msg) {
                        "Start" -> {
                            // "Start" and "none" both send an empty update to the last item; only
                            // "Start" marks the reply as streaming, while "none" ends the exchange
                            // at once.
                            chatAdapter.updateLastMessage("", null)
                            chatStatus = ChatStatus.WEBSOCKET_CHATTING
                        }

                        "none" -> {
                            chatAdapter.updateLastMessage("", null)
                            chatStatus = ChatStatus.IDLE
                        }

                        "Over" -> {
                            // "Over" ends a normal reply, so the last items are redrawn in their
                            // finished state and the status returns to IDLE.
                            chatAdapter.refreshLastItems()
                            chatStatus = ChatStatus.IDLE
                        }

                        else -> {
                            chatAdapter.updateLastMessage(textChunk.msg, textChunk.msg_id)
                        }
                    }
                }

                is ChatEvent.OnClose -> {
                    chatAdapter.refreshLastItems()
                    getString(R.string.chat_failure).shortToast()
                    chatStatus = ChatStatus.IDLE
                }

                is ChatEvent.OnFailure -> {
                    chatAdapter.refreshLastItems()
                    (event.message ?: getString(R.string.chat_failure)).shortToast()
                    chatStatus = ChatStatus.IDLE
                }

                is ChatEvent.OnReconnectionFailure -> {
                    chatAdapter.refreshLastItems()
                    getString(R.string.chat_failure).shortToast()
                    chatStatus = ChatStatus.IDLE
                }
            }
        }
    }

    private fun initRecycler() {
        binding.rlvChats.adapter = chatAdapter
        // 1. 修改 itemAnimator 的属性（关键步骤）
        val animator = binding.rlvChats.itemAnimator
        (animator as SimpleItemAnimator).supportsChangeAnimations = false

        chatAdapter.listener = object : ChatListListener {
            override fun onCopyClick(msg: String) {
                // Copy is ignored while the welcome text animates or a reply is pending or
                // streaming.
                if (chatStatus != ChatStatus.IDLE) return
                Clipboard.copy(activity, msg)
            }

            override fun onUnlimitedClick() {
                VipActivity.start(this@CharacterChatActivity, PayScene.FromPopularCharacter)
                Firebase.analytics.logEvent("click_unlimited_use", null)
            }

            override fun onSuggestionClick(position: Int, suggestion: String) {
                if (chatStatus != ChatStatus.IDLE) return
                // The position can be stale after the list changes, so the suggestion is used only
                // when that slot still holds a ChatMessage.
                if (chatAdapter.list.getOrNull(position) !is ChatListItem.ChatMessage) return
                runAfterQuotaCheck { startAskChatModel(suggestion, addQuestion = true) }
            }

            // Shows the tapped text above the input as follow-up context; startAskChatModel later
            // reads it from tvFollowup while it is visible.
            override fun onFollowupClick(msgContent: String) {
                if (chatStatus != ChatStatus.IDLE) return
                binding.clBottom.layoutFollowupContent.root.visibility = View.VISIBLE
                binding.clBottom.layoutFollowupContent.tvFollowup.text = msgContent
                //需要修改背景颜色
                binding.clBottom.clInputArea.setBackgroundResource(R.drawable.bg_chat_edit_2)
            }

            override fun onDeleteClick(position: Int, replyMsg: ChatListItem.ChatMessage) {
                if (chatStatus != ChatStatus.IDLE) return
                lifecycleScope.launch { deleteChatSession(replyMsg, position = position) }
            }

            override fun onWelcomeQuestionClick(
                position: Int,
                question: String,
                welcomeMsg: ChatListItem.WelcomeMessage
            ) {
                if (chatStatus != ChatStatus.IDLE) return
                // The item is read again at the given position and must still be a WelcomeMessage;
                // the questions are hidden inside the quota check, so they stay visible when the
                // quota is exhausted.
                val actualMsg = chatAdapter.list.getOrNull(position)
                if (actualMsg is ChatListItem.WelcomeMessage) {
                    runAfterQuotaCheck {
                        // Replaces the welcome item with a copy whose showQuestions is false, so
                        // the same question cannot be tapped twice.
                        chatAdapter.updateItem(position, actualMsg.copy(showQuestions = false))
                        startAskChatModel(question, addQuestion = true)
                    }
                }
            }

            override fun onRegenerateClick(question: String, position: Int, replyMsg: ChatListItem.ChatMessage) {
                if (chatStatus != ChatStatus.IDLE) return
                runAfterQuotaCheck {
                    lifecycleScope.launch { regenerateReply(position, replyMsg, question) }
                }
            }
        }
    }

    private fun loadNativeAd() {
        // VIP users never get an ad; because each retry calls this method again, the reload cycle
        // also stops once the user becomes VIP.
        if (UserRepository.isVip()) {
            binding.clBottom.adTemplate.visibility = View.GONE
            return
        }
        // Wait time is in seconds; for example, a value of 30 gives a 30000 ms delay before the
        // next load.
        val adDelay = AppSettings.getWaitTime() * 1000L
        val adGroupId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        AdManager.loadNativeAd(
            adGroupId,
            { ad: NativeAd ->
                adWaitCount = 0
                // On success the new ad is shown and any ad shown before it is destroyed before
                // the reference is replaced, so only one ad is held at a time.
                binding.clBottom.adTemplate.visibility = View.VISIBLE
                binding.clBottom.adTemplate.setNativeAd(ad)
                nativeAd?.destroy()
                nativeAd = ad
            },
            {
                // 失败后延时重新加载
                lifecycleScope.launch {
                    // After a failure the delay is read again from AppSettings, while the third
                    // callback uses adDelay, which was computed when this load began.
                    delay(AppSettings.getWaitTime() * 1000L)
                    loadNativeAd()
                }
            },
            {
                // Both retry coroutines run in lifecycleScope, so pending reloads are cancelled
                // when the activity is destroyed.
                lifecycleScope.launch {
                    delay(adDelay)
                    // 调用重新加载广告操作
                    loadNativeAd()
                }
            }
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // super.onDestroy() has already run, which cancels lifecycleScope and any pending ad
        // reload before these ads are destroyed.
        nativeAd?.destroy()
        nativeAd = null
        nativeAds.forEach { ad: NativeAd ->
            ad.destroy()
        }
    }

    private fun initListeners() {
        binding.ivBack.setOnClickListener { finish() }
        binding.clToTop.setOnClickListener {
            // 滚动到顶部
            binding.rlvChats.scrollBy(0, -Int.MAX_VALUE)
            showToTopButtonHide()
        }
        binding.rlvChats.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only upward scrolls (negative dy) show the button; downward scrolls leave its
                // timer alone.
                if (dy < 0) showToTopButton()
            }
        })
        // The empty listener makes the cover consume taps while it is visible during recording, so
        // views underneath do not react.
        binding.recordCover.setOnClickListener { v: View? -> }
        //右上角更多键
        binding.ivMore.setOnClickListener { showMorePopup() }
        // 免费聊天信息
        binding.tvFreeMsgNum.setOnClickListener {
            // 跳转去支付
            VipActivity.start(this, PayScene.FromPopularCharacter)
        }
    }

    /**
     * The input bar follows the soft keyboard: its bottom margin is set to the keyboard height
     * when the keyboard opens and back to 0 when it closes.
     */
    private fun initInputView() {
        // Keyboard listener
        SoftKeyBoardListener().setListener(this,
            { keyboardHeight: Int ->
                // 1. 更新底部输入框高度
                val layoutParams =
                    binding.clBottom.root.layoutParams
                            as ConstraintLayout.LayoutParams
                layoutParams.bottomMargin = keyboardHeight
                // The params object is assigned back to the view so the new margin triggers a
                // layout pass.
                binding.clBottom.root.layoutParams = layoutParams
                lifecycleScope.launch {
                    scrollToBottom()
                }
            },
            {
                // 1. 更新底部输入框高度
                val layoutParams =
                    binding.clBottom.root.layoutParams
                            as ConstraintLayout.LayoutParams
                layoutParams.bottomMargin = 0
                binding.clBottom.root.layoutParams = layoutParams
            })
        binding.clBottom.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only text counts as empty, so "   " keeps the send button hidden and
                // the OCR and voice buttons visible.
                val emptyInput = s == null || s.trim().isEmpty()
                binding.clBottom.ivOcr.visibility = if (emptyInput) View.VISIBLE else View.GONE
                binding.clBottom.ivVoice.visibility = if (emptyInput) View.VISIBLE else View.GONE
                // The audio tip appears only when the input is empty and AppSettings has no
                // recording flag, which the long press on ivVoice sets.
                binding.clBottom.clAudioTip.visibility = if (emptyInput && !AppSettings.isRecording()) View.VISIBLE else View.GONE
                binding.clBottom.ivClear.visibility = if (!emptyInput) View.VISIBLE else View.GONE
                binding.clBottom.ivSend.visibility = if (emptyInput) View.GONE else View.VISIBLE

                // The toast fires only when the length is exactly 1000, not on later changes above
                // that length.
                if (s != null && s.length == 1000) {
                    getString(R.string.input_limit).shortToast()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.clBottom.ivSend.setOnClickListener { v: View? ->
            hideKeyboard(v)
            val question = binding.clBottom.etInput.text.toString()
            // Whitespace-only input cannot arrive here because the send button is hidden for it,
            // so only the plain empty check is needed.
            if (question.isEmpty()) return@setOnClickListener
            if (chatStatus != ChatStatus.IDLE) return@setOnClickListener

            // The input is cleared only after the quota check passes, so an exhausted quota leaves
            // the typed question in the box.
            runAfterQuotaCheck {
                binding.clBottom.etInput.setText("")
                startAskChatModel(question, addQuestion = true)
            }
        }
        binding.clBottom.ivOcr.setOnClickListener { v: View? ->
            hideKeyboard(v)
            showSelectPhotoDialog()
        }
        binding.clBottom.ivClear.setOnClickListener { v: View? ->
            binding.clBottom.etInput.setText("")
            // Lets the field bring up the soft keyboard again when it next gains focus.
            binding.clBottom.etInput.setShowSoftInputOnFocus(true)
        }
        //首次色块显示
        binding.clBottom.clAudioTip.visibility = if (!AppSettings.isRecording()) View.VISIBLE else View.GONE
        // Voice record
        binding.clBottom.ivVoice.setOnLongClickListener { v: View? ->
            if (!XXPermissions.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
                // Without microphone permission a long press only requests it and returns true; no
                // recording starts, so the user must long-press again after granting.
                XXPermissions.with(this)
                    .permission(Manifest.permission.RECORD_AUDIO)
                    .request { _, _ -> }
                return@setOnLongClickListener true
            }
            // The recorder is prepared with MIC source, MPEG-4 container and AAC encoder into
            // audioFile before start is called, and the start time is taken only after recording
            // has begun.
            recordHelper.prepare(
                MediaRecorder.AudioSource.MIC,
                MediaRecorder.OutputFormat.MPEG_4,
                MediaRecorder.AudioEncoder.AAC,
                audioFile
            )
            recordHelper.start()
            recordStartTime = System.currentTimeMillis()
            // Storing this flag keeps the audio tip hidden from now on, as checked in
            // onTextChanged and during initInputView.
            AppSettings.setRecording(true)

            // Making recordCover visible also marks that a recording is running, which the
            // ACTION_UP handler below checks.
            binding.recordCover.visibility = View.VISIBLE
            binding.clBottom.ivVoice.startAnimation(scaleAnim)
            binding.clBottom.ivVoice.setImageResource(R.drawable.btn_record_ing)

            recordJob?.cancel()
            recordJob = lifecycleScope.launch {
            }
            return@setOnLongClickListener true
        }
        // Returning false keeps the event going to the view's own handling, so the long-click
        // detection that starts recording still works.
        binding.clBottom.ivVoice.setOnTouchListener { v: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (!XXPermissions.isGranted(this, Manifest.permission.RECORD_AUDIO)) return@setOnTouchListener false
                // The cover is visible only while a long press has started a recording.
                if (binding.recordCover.visibility != View.VISIBLE) return@setOnTouchListener false
                recordJob?.cancel()
                stopRecording()
            }
            false
        }

        binding.clBottom.layoutFollowupContent.ivCloseFollowup.setOnClickListener { v: View? ->
            binding.clBottom.layoutFollowupContent.root.visibility = View.GONE
            binding.clBottom.clInputArea.setBackgroundResource(R.drawable.bg_chat_edit)
        }
    }

    /**
     * Stops the recorder before taking the end time, resets the recording UI, and then sends the
     * file off to be transcribed.
     */
    private fun stopRecording() {
        recordHelper.stop()
        recordEndTime = System.currentTimeMillis()
        // 动画
        binding.recordCover.visibility = View.GONE
        binding.clBottom.ivVoice.clearAnimation()
        binding.clBottom.ivVoice.setImageResource(R.drawable.btn_record_normal)
        // 文字转换
        transcribeAudio()
    }

    private fun transcribeAudio() {
        // Duration is sent in whole seconds, truncated; for example, 2900 ms of recording becomes
        // "2".
        val time = (recordEndTime - recordStartTime) / 1000L
        ChatRepository.audioToText(
            audioFile,
            time.toString()
        )
            .onLoading { showLoading() }
            .onFailure { dismissLoading() }
            .onSuccess { bean ->
                dismissLoading()
                // Setting the transcribed text fires the TextWatcher, so the send and clear
                // buttons appear as if the text had been typed.
                binding.clBottom.etInput.setText(bean.text)
            }
            .launchIn(lifecycleScope)
    }

    private fun observeLiveData() {
        // VIP 状态
        UserRepository.liveData.observe(this) {
            // Each user update checks VIP status: VIP unlocks the adapter's items and hides the
            // free-message counter, and a non-VIP user sees the counter again.
            if (UserRepository.isVip()) {
                chatAdapter.onVipUnlocked()
            }
            binding.tvFreeMsgNum.visibility = if (!UserRepository.isVip()) View.VISIBLE else View.GONE
        }
        // 剩余免费消息数
        FreeMsgRepository.liveData.observe(this) {
            // A null value leaves the counter text unchanged.
            it?.let { binding.tvFreeMsgNum.text = it.count.toString() }
        }
    }

    private suspend fun deleteChatSession(replyMsg: ChatListItem.ChatMessage, position: Int) {
    }

    // 重新生成答案
    private suspend fun regenerateReply(position: Int, replyMsg: ChatListItem.ChatMessage, question: String) {
    }

    private fun showMorePopup() {
        // 1. 加载布局
        val popupView = layoutInflater.inflate(R.layout.popup_chat_more, null)
        // The last argument makes the popup focusable, so it takes touch focus while it is shown.
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        // 2. 初始化视图引用
        val b = PopupChatMoreBinding.bind(popupView)
        // The settings entry of the shared popup layout is hidden on this screen.
        b.clChatSettings.visibility = View.GONE

        // 3. 设置点击监听
        b.clShareChat.setOnClickListener {
            // The popup is dismissed first so it closes even if the status check below then
            // ignores the tap.
            popupWindow.dismiss()
            CharacterChatHelper.share(this, botBean, chatAdapter.list)
        }
        b.clClearChat.setOnClickListener { v: View ->
            popupWindow.dismiss()
            hideKeyboard(v)
            // Clearing is refused while the welcome text animates or a reply is pending or
            // streaming.
            if (chatStatus != ChatStatus.IDLE) return@setOnClickListener
            DeleteChatDialog().apply {
                onConfirmClick = {
                    lifecycleScope.launch {
                        clearChatSession()
                    }
                }
            }.show(supportFragmentManager)
        }
        b.clReport.setOnClickListener {
            popupWindow.dismiss()
            ToastUtils.showShort(R.string.thanks_for_your_feedback)
        }

        // 4. 点击外部空白区域可关闭 PopupWindow
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))//设置空背景色
        // Drops the popup below the more button, shifted 14 dp down.
        popupWindow.showAsDropDown(binding.ivMore, 0, dp2px(14))
    }

    private suspend fun clearChatSession() {}

    //弹出选择框
    private fun showSelectPhotoDialog() {
        PhotoSelectDialog().apply {
            onCameraClick =
                {
                    XXPermissions.with(this@CharacterChatActivity).permission(
                        Manifest.permission.CAMERA
                    ).request { _, allGranted ->
                        if (allGranted) {
                            // The photo is taken only after the camera permission is fully
                            // granted, and this launch waits until the activity is at least
                            // CREATED.
                            lifecycleScope.launchWhenCreated {
                                takePhoto(this@apply)
                            }
                        }
                    }
                }
            onGalleryClick = {
                openGalleryPicker()
            }
        }.show(supportFragmentManager)
    }

    private fun openGalleryPicker() {
        // GET_CONTENT with CATEGORY_OPENABLE and an image MIME type limits the picker to images
        // that can be opened as streams.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setType("image/*")
        pickImageLauncher.launch(intent)
    }

    private fun showToTopButton() {
        // Cancelling the previous job restarts the 3-second timer, so the button stays visible
        // while the user keeps scrolling up.
        toTopJob?.cancel()
        toTopJob = lifecycleScope.launch {
            binding.clToTop.visibility = View.VISIBLE
            delay(3000)
            binding.clToTop.visibility = View.GONE
        }
    }

    private fun showToTopButtonHide() {
        toTopJob?.cancel()
        binding.clToTop.visibility = View.GONE
    }

    private fun scrollToBottom() {
        // Mirrors the to-top scroll by asking for the largest possible downward scroll.
        binding.rlvChats.scrollBy(0, Int.MAX_VALUE)
    }

    /**
     * Types the prologue one character every 50 ms; for example, "Hi!" shows as "H", "Hi", then
     * "Hi!" over about 150 ms, and the suggested questions follow.
     */
    private fun showWelcomeMessageSlowly() {
        val welcome = botBean.prologue
        val suggestedQuestions = botBean.suggested_questions

        // 逐字显示欢迎语，发出当前显示的字符数
        flow {
            // An empty prologue makes this range empty, so no values are emitted: the item added
            // in onStart stays empty and completion follows at once.
            for (i in 1..welcome.length) {
                emit(i)
                delay(50L)
            }
        }
            .flowOn(Dispatchers.Default)
            .onStart {
                // LOADING blocks the IDLE-only handlers while the text animates, and onCompletion
                // resets the status to IDLE, which also happens if lifecycleScope cancels the
                // flow.
                chatStatus = ChatStatus.LOADING
                chatAdapter.addItem(ChatListItem.WelcomeMessage(welcome.take(1)))
            }
            .onEach { i ->
                chatAdapter.updateLastMessage(welcome.substring(0, i))
            }
            .onCompletion {
                chatStatus = ChatStatus.IDLE
                chatAdapter.showWelcomeQuestions(welcome, suggestedQuestions)
            }
            .launchIn(lifecycleScope)
    }

    private suspend fun takePhoto(dialog: PhotoSelectDialog) {
    }

    /**
     *  问答权限校验
     */
    private inline fun runAfterQuotaCheck(crossinline isChatQuotaFull: () -> Unit) {
        // 1. 确定当前聊天状态
        val type = AdConfigHelper.getChatUnlockType()
        // Chooses what a chat action may do; the block passed in runs only when the unlock type
        // allows a message, and never on exhausted quota.
        unlockType = type
        when (type) {
            // 2. 配额已用完
            ChatUnlockType.FREE_QUOTA_EXHAUSTED -> {
                // 每日限额已用完
                chatStatus = ChatStatus.IDLE
                // 聊天区域展示每日限额已用完信息
                chatAdapter.addItem(ChatListItem.LimitTip.FreeQuotaExhausted)
                // 弹出询问窗口告知用户已达今日限额
                val dialog = DailyLimitDialog()
                // On exhausted quota the block is skipped; the status is set back to IDLE, a limit
                // tip is added to the list and the daily-limit dialog is shown instead.
                dialog.show(supportFragmentManager)
                // 上报限额已达
                Firebase.analytics.logEvent("free_quota_exhausted", null)
            }

            // 3. 有配额，直接执行
            ChatUnlockType.VIP,
            ChatUnlockType.FREE_TRIAL_OF_EACH_DAY,
            ChatUnlockType.FREE_TRIAL_OF_DAY_TASK -> {
                // For VIP and both free-trial types the block runs at once and in this same call.
                isChatQuotaFull()
            }
        }
    }

    /**
     * Sends one question: the model request is built and handed to the view model, the question is
     * optionally saved and shown, and a loading item is added while chatStatus becomes WAITING.
     */
    private fun startAskChatModel(question: String, addQuestion: Boolean = true): Job {
        return lifecycleScope.launch {
            // Follow-up context is used only while tvFollowup is visible and non-empty, and is
            // trimmed; otherwise an empty string is sent.
            val suggestContent = if (!binding.clBottom.layoutFollowupContent.tvFollowup.isVisible
                || binding.clBottom.layoutFollowupContent.tvFollowup.text.isNullOrEmpty()
            ) "" else binding.clBottom.layoutFollowupContent.tvFollowup.text.toString().trim()

            // The history is built from the adapter list before the new question item is added,
            // with the question and follow-up passed in separately.
            val chatRecordList = CharacterChatHelper.buildAdditionalMessages(
                question, chatAdapter.list, suggestContent
            )
            // 组装ws参数
            val modelParam = CharacterChatRequest(
                roleId = botBean.bot_id, chatRecordJsonList = chatRecordList
            ).toJson()
            //更新model参数
            viewModel.setChatRequest(modelParam)
            if (addQuestion) {
                val chatRequest = ChatRequestFactory.ChatRequest(question)
                // The database id returned for the saved question becomes the adapter item's id,
                // so the stored record and the shown item match.
                val msgId = CharacterChatRepository.insertChatRecord(chatId, chatRequest).toInt()
                chatAdapter.addItem(ChatListItem.ChatItem(msgId, question, suggestContent))
            }
            chatStatus = ChatStatus.WAITING
            chatAdapter.addItem(ChatListItem.Loading)
            // The follow-up panel is hidden only after its text has been read above, so the
            // context applies to this one question.
            binding.clBottom.layoutFollowupContent.root.visibility = View.GONE
            chatAdapter.refreshLastItems()
            // AdManager is told about every request sent from here, whether or not the question
            // item was added.
            AdManager.onChatRequest()
        }
    }
}
