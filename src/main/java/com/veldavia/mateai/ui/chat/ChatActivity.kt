/*
 * Runs one AI chat screen, chosen by the ChatItem passed in the launching intent, and reads that
 * item once. Typed, voice-transcribed, OCR-filled or file and photo input goes through
 * checkUnlock, then sendInputText, then startAskChatModel. startAskChatModel builds a ChatRequest
 * JSON from the adapter's message history and hands it to the ViewModel, and replies come back on
 * viewModel.messageFlow. The mutable fields chatId, lastRecordId and chatStatus are shared across
 * these steps. prepareChatEnvironment must set the first two before a question is sent, and
 * chatStatus decides whether sending or clearing is allowed at all. Ads, text-to-speech, image
 * saving and the VIP state run beside the chat and only touch the bottom bar, the header and the
 * adapter.
 */
package com.veldavia.mateai.ui.chat

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.chat.model.ChatItem
import app.chat.model.ChatUiState
import app.chat.model.ViewCallback
import app.chat.model.toDisplayName
import app.chat.ui.MessageAdapter
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.AdManager
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.bean.AnalyseContent
import com.veldavia.mateai.bean.ai.AudioTranscriptionsBean
import com.veldavia.mateai.bean.ai.Text2Image
import com.veldavia.mateai.bean.websocket.normal.ChatRequest
import com.veldavia.mateai.bean.websocket.normal.ContextBean
import com.veldavia.mateai.bean.websocket.normal.toJson
import com.veldavia.mateai.constant.ChatStatus
import com.veldavia.mateai.constant.ChatUnlockType
import com.veldavia.mateai.constant.FuncType
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.ActivityChatBinding
import com.veldavia.mateai.databinding.PopupChatMoreBinding
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.dialog.AnalyzeDataDialog
import com.veldavia.mateai.dialog.DailyLimitDialog
import com.veldavia.mateai.dialog.DeleteChatDialog
import com.veldavia.mateai.dialog.FuncIntroDialog
import com.veldavia.mateai.dialog.SaveToDiyDialog
import com.veldavia.mateai.dialog.SelectPhotoDialog
import com.veldavia.mateai.dialog.VisualInputDialog
import com.veldavia.mateai.manager.TextToSpeechLifecycle
import com.veldavia.mateai.net.base.onFailure
import com.veldavia.mateai.net.base.onLoading
import com.veldavia.mateai.net.base.onSuccess
import com.veldavia.mateai.respository.ChatRepository
import com.veldavia.mateai.respository.FuncRepository
import com.veldavia.mateai.respository.QCloudRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.diy.CreateCommandActivity
import com.veldavia.mateai.ui.ocr.OcrActivity
import com.veldavia.mateai.ui.purchase.PurchaseDiamondActivity
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.ui.setting.ChatModelActivity
import com.veldavia.mateai.ui.setting.ChatSettingActivity
import com.veldavia.mateai.ui.text2img.ImageDetailActivity
import com.veldavia.mateai.utils.AppPreferenceStore
import com.veldavia.mateai.utils.ChatUtil
import com.veldavia.mateai.utils.ClipboardHelper
import com.veldavia.mateai.utils.KeyboardUtils
import com.veldavia.mateai.utils.saveBitmap
import com.veldavia.mateai.utils.SoftKeyBoardListener
import com.veldavia.mateai.utils.kt.awaitNextLayout
import com.veldavia.mateai.utils.kt.dp2px
import com.veldavia.mateai.utils.kt.shortToast
import com.veldavia.mateai.viewmodel.ChatViewModel
import com.veldavia.mateai.viewmodel.ChatViewModelFactory
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.gyf.immersionbar.ImmersionBar
import app.network.ApiClient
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
import kotlinx.coroutines.withContext
import permission.PermissionHelper
import recorder.AudioRecorder
import app.manager.AdTracker
import java.io.File

class ChatActivity : BaseActivity<ActivityChatBinding>() {
    companion object {
        /**
         * Key under which start stores the ChatItem and under which chatParams reads it back, so
         * both sides must use this constant.
         */
        const val EXTRA_CHAT_PARAMS = "intent_extra_chat_params"

        fun start(context: Context, chatParams: ChatItem) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra(EXTRA_CHAT_PARAMS, chatParams)
            context.startActivity(intent)
        }
    }

    /**
     * Read on first access and kept for the Activity's lifetime, so flags changed on it, such as
     * firstQuestion or the analyse file fields, persist for the whole session. The `!!` throws if
     * the Activity was started without this extra.
     */
    internal val chatParams by lazy {
        intent.getParcelableExtra<ChatItem>(EXTRA_CHAT_PARAMS)!!
    }
    /**
     * Gate for user actions: onSendClick and onClearChatClick return early unless this is IDLE.
     * startAskChatModel sets WAITING, the welcome animation sets LOADING and then IDLE, and an
     * exhausted quota in checkUnlock forces IDLE.
     */
    internal var chatStatus = ChatStatus.IDLE
    internal val chatAdapter by lazy { newChatAdapter() }
    internal val adapter get() = chatAdapter
    private var nativeAd: NativeAd? = null
    /**
     * Session key. New chats get it from generateSessionId, while resumed chats, characters and
     * commands reuse a stored id. Each saveMessage and loadChatHistory call uses it.
     */
    internal var chatId = 0  // 聊天会话ID
    /**
     * The factory wraps the service returned by ApiClient.createScarletService, created with this
     * Activity, into a ChatViewModel.
     */
    private val viewModel: ChatViewModel by viewModels { createViewModelFactory(this) }
    /**
     * Reset to 0 when an ad loads and increased by one on each load failure.
     */
    private var nativeAdRetryCount = 0
    /**
     * Function id sent as funcId and saved with each question. It comes from a Prompt's
     * functionItem.id or from the last stored record of a resumed session, and otherwise stays 0.
     */
    internal var lastRecordId = 0
    /**
     * Holds the most recent AdTracker.currentUnlockType result, stored by every checkUnlock call.
     */
    internal var unlockType: ChatUnlockType? = null

    /**
     * Timer that hides the to-top button. It is replaced on each upward scroll so that only one
     * timer is pending.
     */
    private var toTopJob: Job? = null

    /**
     * 上次播放的消息
     */
    internal var playingMessage: ChatUiState.MessageState.ReplyState? = null

    /**
     * Pulse animation applied to the voice button while recording.
     */
    private val scaleAnim by lazy { createScaleAnim(this) }
    /**
     * Shared AudioRecorder instance from getInstance, used for every recording on this screen.
     */
    private val audioRecorder by lazy { createAudioRecorder() }
    /**
     * Watchdog coroutine that ends a recording after about a minute. Its isActive state also tells
     * onVoiceTouch whether a recording is running.
     */
    private var recordJob: Job? = null
    /**
     * Timestamps in milliseconds, taken when recording starts and stops. audioToText uses their
     * difference as the duration.
     */
    private var recordStartTime = 0L
    private var recordEndTime = 0L
    /**
     * One fixed cache file, so each new recording overwrites the previous one.
     */
    private val audioFile by lazy { createAudioFile(this) }

    /**
     * TTS
     */
    private val textToSpeech = TextToSpeechLifecycle()

    /**
     * Every ad in this list is destroyed in onDestroy.
     */
    internal val nativeAds = mutableListOf<NativeAd>()
    /**
     * Output URI for the camera capture. onCameraResult ignores a successful result while this is
     * null.
     */
    internal var photoUri: Uri? = null

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the Activity reaches STARTED, as registerForActivityResult requires.
     */
    internal val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture(), ::onCameraResult)

    /**
     * A picked image is not used directly: onGalleryResult forwards its URI to OcrActivity through
     * ocrLauncher.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onGalleryResult)

    /**
     * Final step of both the camera and the gallery paths. Recognised text is written into the
     * input field.
     */
    private val ocrLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onOcrResult)

    override fun createBinding(): ActivityChatBinding = ActivityChatBinding.inflate(layoutInflater)

    /**
     * The list adapter and the WebSocket collector are set up before prepareChatEnvironment starts
     * filling the list. The analytics event is logged once per creation of this screen.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 状态栏
        initStatusBar()
        setupModelObserver()
        setUpRcyChat()
        setUpBottomInputView()
        subscribeWebSocketEvent()
        // 添加生命周期观察者
        addLifecycleObserver()
        prepareChatEnvironment()
        bindClickListeners()
        observeUserInfo()
        setUpNativeAd()

        // 埋点
        Firebase.analytics.logEvent("visit_aichat_page", null)
    }

    /**
     * Both the listed ads and the current bottom-bar ad are destroyed, and nativeAd is cleared so
     * that no destroyed ad is referenced later.
     */
    override fun onDestroy() {
        super.onDestroy()
        nativeAds.forEach { it.destroy() }
        nativeAd?.destroy()
        nativeAd = null
    }

    /**
     * Leaving the screen stops all voice playback in the adapter and forgets the last spoken
     * reply, so the next tap on a reply after returning starts speech instead of stopping it.
     */
    override fun onPause() {
        super.onPause()
        playingMessage = null
        chatAdapter.stopAllVoice()
    }

    private fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .navigationBarColor(R.color.color_home_nav)
            .init()
    }

    /**
     * 打开更多选项面板
     */
    private fun showMorePopUpWindow() {
        // Inflated with no parent, so the popup's size comes from the explicit WRAP_CONTENT
        // values. The `true` argument makes the popup focusable until it is dismissed.
        val popupView = layoutInflater.inflate(R.layout.popup_chat_more, null)
        val popup = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val moreBinding = PopupChatMoreBinding.bind(popupView)
        // 首页聊天不显示聊天设置
        moreBinding.clChatSettings.isGone = chatParams is ChatItem.HomePage || chatParams is ChatItem.HomePageHistory
        moreBinding.clChatSettings.setOnClickListener { onSettingsClick(popup) }
        moreBinding.clShareChat.setOnClickListener { onShareClick(popup) }
        moreBinding.clClearChat.setOnClickListener { onClearChatClick(popup, it) }
        moreBinding.clReport.setOnClickListener { onReportClick(popup) }
        // Gives the popup a transparent background.
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Drops the popup below the more button, shifted 14dp downward.
        popup.showAsDropDown(binding.ivMore, 0, 14.dp2px())
    }

    private fun addLifecycleObserver() {
        lifecycle.addObserver(textToSpeech)
    }

    /**
     * 显示回到顶部按钮，3 秒后隐藏
     */
    private fun showToTopBtn() {
        // Cancelling the previous timer means each upward scroll restarts the full three seconds,
        // so an older timer cannot hide the button early.
        toTopJob?.cancel()
        // Runs in lifecycleScope, so a pending hide is cancelled with the Activity.
        toTopJob = lifecycleScope.launch {
            binding.clToTop.visibility = View.VISIBLE
            delay(3000)
            binding.clToTop.visibility = View.GONE
        }
    }

    private fun hideToTopButton() {
        toTopJob?.cancel()
        binding.clToTop.visibility = View.GONE
    }

    private fun showSelectPhotoDialog() {
        SelectPhotoDialog().apply {
            // The dialog itself is passed along, because requestCameraPermission hands it to
            // createPhotoFile.
            cameraCallback = { requestCameraPermission(this) }
            galleryCallback = { openGallery() }
        }.showDialog(supportFragmentManager)
    }

    private fun scrollToBottom() {
        // Asks for the largest possible downward scroll. The layout manager only moves as far as
        // content exists, so the list ends at its last message.
        binding.rlvChats.scrollBy(0, Int.MAX_VALUE)
    }

    private fun setUpRcyChat() {
        binding.rlvChats.adapter = chatAdapter
        (binding.rlvChats.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Maps the adapter's row actions to this screen: clipboard copy, the VIP page, text and
        // image sharing, text-to-speech, text-to-image, saving to DIY and the image viewer.
        chatAdapter.listener = object : ViewCallback {
            override fun showHint(msg: String) {
                // Copies the given text to the clipboard.
                ClipboardHelper.copyToClipboard(context, msg)
            }

            override fun clearInput() {
                // Opens the VIP page for this chat's pay scene and logs the tap.
                openVipPage()
                Firebase.analytics.logEvent("click_unlimited_use", null)
            }

            override fun dismiss() {
                ToastUtils.showShort(R.string.thanks_for_your_feedback)
            }

            override fun onNameChanged(msg: String) {
                // Shares the text as plain text through the system chooser.
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, msg)
                startActivity(Intent.createChooser(intent, getString(R.string.share_to)))
            }

            override fun setLoading(isLike: Boolean) {}

            override fun onTextCopied(msg: String) {
                // The text is put into the input only while no request or animation is running.
                if (chatStatus == ChatStatus.IDLE) {
                    binding.clBottom.etInput.setText(msg)
                }
            }

            override fun onOptionSelected(message: ChatUiState.MessageState.ReplyState) {
                // Acts as a toggle. A second tap on the reply being spoken stops speech and clears
                // its flag. A tap on any other reply clears the flag on the previous one and
                // starts speaking the new one.
                if (textToSpeech.isSpeaking() && playingMessage == message) {
                    textToSpeech.stopSpeaking()
                    message.isSpeeching = false
                    chatAdapter.notifyMessageChanged(message)
                } else {
                    // The previous reply's row is redrawn without its speaking state before the
                    // new speech starts.
                    playingMessage?.let {
                        it.isSpeeching = false
                        chatAdapter.notifyMessageChanged(it)
                    }
                    textToSpeech.speak(message.content, SpeechClickCallback(this@ChatActivity, message))
                }
            }

            override fun onTagChanged(prompt: String) {
                // Image generation from this prompt runs only after the quota check passes.
                checkUnlock { text2Img(prompt) }
            }

            override fun onUrlOpened(imgUrl: String) {
                // Saves the image and then shares it. onShared below saves without sharing.
                downloadAndSavedGallery(imgUrl, true)
            }

            override fun onBack() {
                // Opens the chat settings screen.
                ChatSettingActivity.start(this@ChatActivity)
            }

            override fun onTagClicked(msg: String) {
                Firebase.analytics.logEvent("chat_click_save_diy", null)
                // Creates a DIY command from this text only if the user confirms.
                SaveToDiyDialog().apply {
                    onConfirm = { CreateCommandActivity.startWithPrompt(this@ChatActivity, msg) }
                }.showDialog(supportFragmentManager)
            }

            override fun loadImage(imageView: ImageView, url: String) {
                // Shared-element transition: the tapped image view is paired under the name
                // "ivShareImage" with the view of the same transition name on the detail screen.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this@ChatActivity, imageView, "ivShareImage")
                ImageDetailActivity.start(this@ChatActivity, url, options.toBundle())
            }

            override fun onShared(imgUrl: String) {
                downloadAndSavedGallery(imgUrl, false)
            }
        }
    }

    private fun setUpBottomInputView() {
        // When the keyboard shows, the given height becomes the input bar's bottom margin so the
        // bar sits above the keyboard. The scroll waits for the list's next layout, because
        // scrolling before the resize would use the old height.
        SoftKeyBoardListener().setOnSoftKeyBoardChangeListener(this, { bottomMargin ->
            val root = binding.clBottom.root
            val params = root.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = bottomMargin
            // Reassigning layoutParams requests a new layout, so the margin change takes effect.
            root.layoutParams = params
            lifecycleScope.launch {
                binding.rlvChats.awaitNextLayout()
                scrollToBottom()
            }
        }, { _ ->
            val root = binding.clBottom.root
            val params = root.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = 0
            // When the keyboard hides, the margin goes back to 0.
            root.layoutParams = params
        })
        binding.clBottom.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blank input, for example "   ", shows OCR and voice, plus the audio tip until
                // voice input has been tried once. Any non-blank text shows clear and send
                // instead.
                val isInputEmpty = s.isNullOrBlank()
                binding.clBottom.ivOcr.isVisible = isInputEmpty
                binding.clBottom.ivVoice.isVisible = isInputEmpty
                binding.clBottom.clAudioTip.isVisible = isInputEmpty && AppPreferenceStore.hasTryAudioToText.not()
                binding.clBottom.ivClear.isVisible = isInputEmpty.not()
                binding.clBottom.ivSend.isVisible = isInputEmpty.not()
                // Shows the input-limit toast when the text length equals 1000.
                if (s?.length == 1000) shortToast(getString(R.string.input_limit))
            }
        })
        binding.clBottom.run {
            ivSend.setOnClickListener { onSendClick(it) }
            ivOcr.setOnClickListener { onOcrClick(it) }
            ivClear.setOnClickListener { onClearInputClick() }
            // The tip is set here once, because onTextChanged only runs after the first edit.
            clAudioTip.isVisible = AppPreferenceStore.hasTryAudioToText.not()
            // A long press starts recording. The touch listener returns false, so it does not
            // block the long press and only watches for ACTION_UP to stop.
            ivVoice.setOnLongClickListener { onVoiceLongClick() }
            ivVoice.setOnTouchListener { view, event -> onVoiceTouch(view, event) }
            layoutAnalyseData.ivDeleteFileInfo.setOnClickListener { onHideAnalyseCard() }
        }
    }

    private fun setupModelObserver() {
        // A null model keeps whatever name is already shown.
        ChatRepository.getChatModelLiveData().observe(this) { model ->
            if (model == null) return@observe
            binding.tvChatModelName.text = model.toDisplayName()
        }
        binding.clModel.setOnClickListener { onChatModelClick() }
    }

    private fun observeUserInfo() {
        // The emitted value is ignored, and onUserVipChanged reads the current state from
        // UserRepository itself.
        UserRepository.vipLiveData.observe(this) { _ -> onUserVipChanged() }
    }

    private fun bindClickListeners() {
        binding.run {
            ivBack.setOnClickListener { onBackClick() }
            clToTop.setOnClickListener { onToTopClick() }
            rlvChats.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Any upward scroll, where dy is negative, shows the to-top button for three
                    // seconds.
                    if (dy < 0) showToTopBtn()
                }
            })
            // The do-nothing listener makes the recording cover clickable, so it absorbs taps
            // meant for views under it while recording.
            recordCover.setOnClickListener { onNoopClick(it) }
            ivMore.setOnClickListener { onMoreClick() }
            ivVipEntrance.setOnClickListener { onVipEntranceClick() }
            tvDiamondInfo.setOnClickListener { onDiamondClick() }
        }
    }

    private fun setUpNativeAd() {
        // VIP users get no native ad. The slot is hidden and nothing is loaded.
        if (UserRepository.isVip()) {
            binding.clBottom.adTemplate.isVisible = false
            return
        }
        // The stored interval is treated as seconds, so 30 becomes 30000 ms for delay.
        val timeOut = AppPreferenceStore.nativeAdRefreshInterval * 1000L
        // Three callbacks, in order: an ad loaded, loading failed, loading timed out.
        AdManager.loadAd(
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            { ad -> onNativeAdLoaded(ad) },
            { onNativeAdFailed() },
            { onNativeAdTimeout(timeOut) }
        )
    }

    /**
     * Resets the failure count and shows the new ad before destroying the old one, so the template
     * never holds a destroyed ad.
     */
    private fun onNativeAdLoaded(ad: NativeAd) {
        nativeAdRetryCount = 0
        binding.clBottom.adTemplate.isVisible = true
        binding.clBottom.adTemplate.setNativeAd(ad)
        nativeAd?.destroy()
        nativeAd = ad
    }

    private fun onNativeAdFailed() {
        lifecycleScope.launch { nativeAdRetryCount++ }
    }

    /**
     * Waits the refresh interval and then calls setUpNativeAd again. Because that call checks VIP
     * first, a user who became VIP stops the cycle at the next round.
     */
    private fun onNativeAdTimeout(timeOut: Long) {
        lifecycleScope.launch {
            delay(timeOut)
            setUpNativeAd()
        }
    }

    /**
     * launchWhenStarted suspends collection while the Activity is below STARTED and resumes it on
     * return. Each message is handled by a ChatActivitySubscribeWebSocketEvent built around this
     * Activity.
     */
    private fun subscribeWebSocketEvent(): Job {
        return lifecycleScope.launchWhenStarted {
            viewModel.messageFlow.collect(ChatActivitySubscribeWebSocketEvent(this@ChatActivity))
        }
    }

    /**
     * 准备聊天环境数据
     */
    private fun prepareChatEnvironment(): Job {
        // Each branch sets chatId first. New sessions get a generated id and resumed ones reuse
        // the stored id. The branch then puts the variant's first content or dialogs on screen.
        return lifecycleScope.launch {
            when (val params = chatParams) {
                is ChatItem.HomePage -> {
                    chatId = ChatRepository.generateSessionId()
                    // A new home chat starts with the settings card as its only row.
                    chatAdapter.addMessage(ChatUiState.ChatSettingState)
                }
                is ChatItem.HomePageHistory -> {
                    chatId = params.sessionId
                    loadChatHistory(chatId)
                }
                is ChatItem.CustomPopularCharacter -> {
                    // The character's id doubles as the session id, so each character keeps one
                    // continuing history.
                    chatId = params.customCharacter.id
                    binding.run {
                        // Character chats hide the model picker and show the character's name,
                        // background image and mask over a transparent header.
                        clModel.isGone = true
                        tvRoleName.isVisible = true
                        chatBgMask.isVisible = true
                        clHeader.setBackgroundColor(Color.TRANSPARENT)
                        tvRoleName.text = params.customCharacter.name
                        Glide.with(this@ChatActivity).load(params.customCharacter.chatBgLocalPath).into(ivChatBg)
                    }
                    // Reply rows use the character's name and local avatar.
                    chatAdapter.labelName = params.customCharacter.name
                    chatAdapter.avatarUrl = params.customCharacter.avatarLocalPath
                    loadChatHistory(chatId)
                }
                is ChatItem.Prompt -> {
                    chatId = ChatRepository.generateSessionId()
                    // The welcome question is typed out character by character, and lastRecordId
                    // takes the prompt's function id.
                    lastRecordId = params.functionItem.id
                    showWelcomeMessageSlowly(ChatUiState.TipState.NormalTipState(params.functionItem.question))
                }
                is ChatItem.PromptHistory -> {
                    chatId = params.sessionId
                    loadChatHistory(chatId)
                }
                is ChatItem.AiToolPrompt -> {
                    chatId = ChatRepository.generateSessionId()
                    // The tool's tip text comes from a string resource held by the tool.
                    val text = getString(params.promptTool.chatTipRes)
                    chatAdapter.addMessage(ChatUiState.TipState.NormalTipState(text))
                }
                is ChatItem.AiToolHistory -> {
                    chatId = params.sessionId
                    loadChatHistory(chatId)
                }
                is ChatItem.CommandItem -> {
                    val command = params.commandEntity
                    // The command's id is the session id, and its title and icon label reply rows.
                    chatId = command.id
                    chatAdapter.labelName = command.title
                    chatAdapter.avatarRes = command.diyIcon.iconRes
                    val history = loadChatHistory(chatId)

                    // 没有历史记录时显示指令介绍
                    if (history.isEmpty()) {
                        chatAdapter.addMessage(ChatUiState.TipState.NormalTipState(command.detail))
                    }
                }
                is ChatItem.AnalyseData -> {
                    // The user picks a file in the dialog. The URI and name are stored on the
                    // shared params that sendInputText checks, the file card is shown and a
                    // summarize request is prefilled. Nothing is sent until the user presses send.
                    chatId = ChatRepository.generateSessionId()
                    AnalyzeDataDialog().apply {
                        onFileSelected = { fileUri: Uri, fileName: String ->
                            params.analyzeFileUri = fileUri
                            params.analyzeFileName = fileName
                            this@ChatActivity.binding.clBottom.layoutAnalyseData.run {
                                root.isVisible = true
                                tvFileName.text = fileName
                            }
                            this@ChatActivity.binding.clBottom.etInput.setText(R.string.summarize_the_contents_of_this_file)
                        }
                    }.showDialog(supportFragmentManager)

                    // Shows the feature guide over the picker while the preference flag is set.
                    if (AppPreferenceStore.needShowAnalyzeDataGuide) {
                        FuncIntroDialog.newInstance(FuncType.ANALYSE_DATA).showDialog(supportFragmentManager)
                    }
                }
                is ChatItem.ImageRecognition -> {
                    chatId = ChatRepository.generateSessionId()
                    // Picking a photo stores its path, shows the preview panel and starts the
                    // upload. Send stays disabled until the upload ends.
                    VisualInputDialog().apply {
                        onImageSelected = { photoPath: String ->
                            this.dismiss()
                            params.cacheCompressPhotoPath = photoPath
                            showVisualInputPanel()
                            uploadImageRecognitionPhoto(params, photoPath)
                        }
                    }.showDialog(supportFragmentManager)

                    if (AppPreferenceStore.needShowVisualInputGuide) {
                        FuncIntroDialog.newInstance(FuncType.VISUAL_INPUT).showDialog(supportFragmentManager)
                    }
                }
            }
        }
    }

    /**
     * The delete button only hides the panel and leaves the ChatItem's fields unchanged.
     */
    private fun showVisualInputPanel() = binding.clBottom.layoutVisualInput.run {
        root.isVisible = true
        ivDelete.setOnClickListener { onHideVisualInput() }
    }

    /**
     * 获取聊天记录
     */
    private suspend fun loadChatHistory(id: Int): List<ChatUiState> {
        // Records come back for this session. The last record's funcId restores lastRecordId, so
        // follow-up questions carry the same function id.
        val chatRecords = MyDataBase.getInstance().getChatRecordDao().getRecordsBySessionId(id)
        val chatRecord = chatRecords.lastOrNull()
        if (chatRecord != null) {
            lastRecordId = chatRecord.funcId
        }
        // A record with isReceive true becomes a reply with reasoning and content. Any other value
        // becomes a question.
        val result = chatRecords.map {
            when (it.isReceive) {
                true -> ChatUiState.MessageState.ReplyState(it.reasonContent, it.content)
                else -> ChatUiState.MessageState.QuestionState(it.content)
            }
        }
        // An empty history returns before the adapter is touched, so rows a branch may add, such
        // as the command detail, are not replaced.
        if (result.isEmpty()) return result
        // setData replaces the rows. The scroll waits for the next layout so the new rows have
        // heights before moving to the end.
        chatAdapter.setData(result)
        binding.rlvChats.awaitNextLayout()
        scrollToBottom()
        return result
    }

    /**
     * The recorder is stopped and the end time taken before audioToText, which reads audioFile and
     * the two timestamps.
     */
    private fun stopRecording() {
        audioRecorder.stop()
        recordEndTime = System.currentTimeMillis()
        binding.recordCover.visibility = View.GONE
        binding.clBottom.ivVoice.clearAnimation()
        binding.clBottom.ivVoice.setImageResource(R.drawable.btn_record_normal)
        audioToText()
    }

    // 音频转文字
    private fun audioToText() {
        // Whole seconds, truncated: a recording of 4900 ms gives "4".
        val duration = (recordEndTime - recordStartTime) / 1000
        // Each emitted state is passed in turn to the loading, failure and success handlers.
        ChatRepository.audioToText(audioFile, duration.toString())
            .onEach { AudioToTextLoadingHandler(this)(it) }
            .onEach { AudioToTextFailureHandler(this)(it) }
            .onEach { AudioToTextSuccessHandler(this)(it) }
            .launchIn(lifecycleScope)
    }

    private fun onTranscribeLoadingStatic() {

    }

    private fun onTranscribeFailureStatic() {

    }

    private fun onTranscribeSuccessStatic(result: AudioTranscriptionsBean) {

    }

    /**
     * By default no image URL is sent and a loading row is added.
     */
    internal fun startAskChatModel(prompt: String, imgUrl: String = "", showLoading: Boolean = true): Job {
        return lifecycleScope.launch {
            val systemPrompt = ChatUtil.resolveChatParamsText(chatParams)
            // The context list is built on the IO dispatcher from the adapter's messages, the new
            // prompt and the system prompt.
            val contextList = withContext(Dispatchers.IO) {
                buildContextList(prompt, systemPrompt)
            }
            // An image URL forces "gpt" and a custom character forces "skylark". Anything else
            // uses the repository's provider. For example, the first image-recognition question
            // sends "gpt", and later ones, sent with an empty URL, use the provider.
            val model = when {
                imgUrl.isNotEmpty() -> "gpt"
                chatParams is ChatItem.CustomPopularCharacter -> "skylark"
                else -> ChatRepository.getModelProvider()
            }
            val jsonParams = ChatRequest(
                prompt = prompt,
                system = systemPrompt,
                context = contextList,
                funcId = lastRecordId,
                image_url = imgUrl,
                modelType = model
            ).toJson()
            // WAITING blocks further sends and clears until chatStatus returns to IDLE.
            chatStatus = ChatStatus.WAITING
            if (showLoading) chatAdapter.addMessage(ChatUiState.LoadingState)
            // The request goes out before the question is stored under chatId and lastRecordId
            // with an empty reply.
            viewModel.sendMessage(jsonParams, chatParams)
            ChatRepository.saveMessage(chatParams, chatId, lastRecordId, false, prompt, "")
            // 发送消息后预加载广告
            AdManager.preloadAds()
        }
    }

    private fun buildContextList(prompt: String, systemPrompt: String): ArrayList<ContextBean> {
        // ChatUtil.buildContext turns the adapter's messages, the prompt and the system prompt
        // into the context list.
        return ChatUtil.buildContext(chatAdapter.messages, prompt, systemPrompt)
    }

    private fun checkUnlock(block: () -> Unit) {
        // Only FREE_QUOTA_EXHAUSTED blocks. In that case block never runs, so text from
        // onSendClick stays in the input field. Any other type runs block at once.
        val type = AdTracker.currentUnlockType()
        unlockType = type
        when (type) {
            ChatUnlockType.FREE_QUOTA_EXHAUSTED -> {
                // An exhausted quota resets the status to IDLE, adds the exhausted tip, opens the
                // daily-limit dialog and logs the event.
                chatStatus = ChatStatus.IDLE
                chatAdapter.addMessage(ChatUiState.TipState.ExhaustedState)
                DailyLimitDialog().showDialog(supportFragmentManager)
                // 埋点
                Firebase.analytics.logEvent("free_quota_exhausted", null)
            }
            else -> block()
        }
    }

    private fun sendInputText(input: String) {
        // The input is cleared before branching, so every branch starts from an empty field.
        binding.clBottom.etInput.setText("")
        val params = chatParams
        when {
            // 提示词聊天，首次输入需要拼接到提示词中
            params is ChatItem.Prompt && params.firstQuestion -> {
                params.firstQuestion = false
                val questionText = ChatUtil.insertAfterColons(params.functionItem.answer, input)
                chatAdapter.addMessage(ChatUiState.MessageState.QuestionState(questionText))
                startAskChatModel(questionText)
            }
            // 分析文档
            params is ChatItem.AnalyseData && params.firstQuestion && params.analyzeFileName != null -> {
                val fileName = params.analyzeFileName!!
                chatAdapter.addMessage(ChatUiState.AnalyseFileState(fileName))
                analyseFile(input, params)
            }
            // 视觉识别
            params is ChatItem.ImageRecognition && params.firstQuestion -> {
                params.firstQuestion = false
                binding.clBottom.layoutVisualInput.root.isVisible = false
                chatAdapter.addMessage(ChatUiState.VisualInputState(params.cacheCompressPhotoPath, input))
                startAskChatModel(input, params.uploadPhotoUrl)
            }
            else -> {
                chatAdapter.addMessage(ChatUiState.MessageState.QuestionState(input))
                startAskChatModel(input)
            }
        }
    }

    private fun analyseFile(question: String, analyseData: ChatItem.AnalyseData) {
        // The `!!` relies on sendInputText checking analyzeFileName, which the picker callback
        // sets together with this URI.
        val uri = analyseData.analyzeFileUri!!
        // Each file-analysis state is passed in turn to the loading, failure and success handlers.
        // Only the success handler receives the question and params.
        FuncRepository.analyseFile(uri)
            .onEach { AnalyseFileLoadingHandler(this)(it) }
            .onEach { AnalyseFileFailureHandler(this)(it) }
            .onEach { AnalyseFileSuccessHandler(analyseData, question, this)(it) }
            .launchIn(lifecycleScope)
    }

    private fun onAnalyseLoading() {

    }

    private fun onAnalyseFailure() {

    }

    private fun onAnalyseSuccess(content: AnalyseContent, analyseData: ChatItem.AnalyseData, question: String) {
        // Clearing the flag makes later questions in this chat plain follow-ups.
        analyseData.firstQuestion = false
    }

    private fun text2Img(prompt: String) {
        // Each state from text-to-image goes in turn to the loading, success and failure handlers.
        // The success handler also receives the prompt.
        FuncRepository.textToImage(prompt)
            .onEach { handleText2ImgLoading(it) }
            .onEach { handleText2ImgSuccess(it, prompt) }
            .onEach { handleText2ImgFailure(it) }
            .launchIn(lifecycleScope)
    }

    private fun uploadImageRecognitionPhoto(analyseParams: ChatItem.ImageRecognition, photoPath: String): Job {
        // Shows the compressed local copy and a spinning loader, and disables send until the
        // upload ends.
        return lifecycleScope.launch {
            val maskView = binding.clBottom.layoutVisualInput.mask
            val ivPhoto = binding.clBottom.layoutVisualInput.ivPhoto
            val ivLoading = binding.clBottom.layoutVisualInput.ivLoading
            Glide.with(this@ChatActivity).load(analyseParams.cacheCompressPhotoPath).into(ivPhoto)
            ivLoading.startAnimation(AnimationUtils.loadAnimation(this@ChatActivity, R.anim.rotate))
            ivLoading.isVisible = true
            binding.clBottom.ivSend.isEnabled = false
            val uploadPhotoUrl = when {
                // A path that does not start with "content:" is uploaded as a file path. Anything
                // else is parsed as a content URI.
                photoPath.startsWith("content:").not() -> QCloudRepository.uploadFileByRealPath(photoPath)
                else -> QCloudRepository.uploadFileByUri(Uri.parse(photoPath))
            } ?: let {
                // A null upload URL stops the spinner and closes the photo panel. Later questions
                // are sent as plain text, and sending is re-enabled.
                ivLoading.isVisible = false
                ivLoading.clearAnimation()
                analyseParams.firstQuestion = false
                binding.clBottom.layoutVisualInput.root.isVisible = false
                binding.clBottom.ivSend.isEnabled = true
                return@launch
            }
            // A successful URL is stored for the first question's request. The mask and spinner
            // are then removed and send is enabled again.
            analyseParams.uploadPhotoUrl = uploadPhotoUrl
            maskView.isVisible = false
            ivLoading.isVisible = false
            ivLoading.clearAnimation()
            binding.clBottom.ivSend.isEnabled = true
        }
    }

    // 逐字展示欢迎语
    private fun showWelcomeMessageSlowly(welcomeState: ChatUiState.TipState.NormalTipState) {
        // The question must be non-empty, because onStart takes its first character. For "Hi!",
        // the tip "H" is added, then set to "H", "Hi" and "Hi!" at 20 ms steps, and finally set to
        // the full text.
        val question = welcomeState.tip
        welcomeMessageSlowly(question)
            .flowOn(Dispatchers.Default)
            .onStart {
                // LOADING blocks sends while the welcome text is being typed.
                chatStatus = ChatStatus.LOADING
                chatAdapter.addMessage(ChatUiState.TipState.NormalTipState(question.substring(0, 1)))
            }
            .onEach { chatAdapter.updateLastTip(question.substring(0, it)) }
            .onCompletion {
                chatStatus = ChatStatus.IDLE
                chatAdapter.updateLastTip(question)
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Emits 1 up to the question's length with a 20 ms pause before each value. flowOn moves the
     * emitting loop to Dispatchers.Default, and the callbacks run in lifecycleScope.
     */
    private fun welcomeMessageSlowly(question: String) = flow {
        for (index in 1..question.length) {
            delay(20)
            emit(index)
        }
    }

    private fun openVipPage() {
        // An exhaustive `when` over the ChatItem variants with no else, so adding a variant
        // requires choosing its pay scene here.
        val scene = when (chatParams) {
            is ChatItem.CommandItem -> PayScene.FromAiCharacter
            is ChatItem.AnalyseData -> PayScene.FromAnalyzeData
            is ChatItem.ImageRecognition -> PayScene.FromVisualInput
            is ChatItem.HomePage -> PayScene.FromChat
            is ChatItem.HomePageHistory -> PayScene.FromChat
            is ChatItem.CustomPopularCharacter -> PayScene.FromPopularCharacter
            is ChatItem.Prompt,
            is ChatItem.AiToolPrompt,
            is ChatItem.AiToolHistory,
            is ChatItem.PromptHistory -> PayScene.FromPrompts
        }
        VipActivity.launch(this, scene)
    }

    private fun requestCameraPermission(dialog: SelectPhotoDialog) {
        // A denial does nothing. After a grant, launchWhenResumed waits until the Activity is
        // resumed again, since the permission dialog pauses it, before the photo file is created.
        PermissionHelper(this).permission(Manifest.permission.CAMERA).request { _, isGranted ->
            if (isGranted) {
                lifecycleScope.launchWhenResumed {
                    createPhotoFile(dialog)
                }
            }
        }
    }

    private fun openGallery() {
        // CATEGORY_OPENABLE limits the picker to URIs that can be opened as streams.
        Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }.let(galleryLauncher::launch)
    }

    private fun downloadAndSavedGallery(image: String, isShare: Boolean = false) {
        // From Android Q on, no storage permission is requested. Older versions ask for read and
        // write storage and download only after a grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downloadImage(image, isShare)
        } else {
            PermissionHelper(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request { _, isGranted ->
                    if (isGranted) {
                        lifecycleScope.launchWhenResumed {
                            downloadImage(image, isShare)
                        }
                    }
                }
        }
    }

    private fun shareImage(uri: Uri) {
        // The read grant lets the receiving app open the content URI.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, "Share Image"))
        ToastUtils.showLong("uri:$uri")
    }

    /**
     * Glide decodes the URL into a Bitmap, which is saved under a millisecond timestamp name. A
     * null URI from saveBitmap ends the callback without a toast or a share.
     */
    private fun downloadImage(image: String, isShare: Boolean) {
        Glide.with(context)
            .asBitmap()
            .load(image)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    ToastUtils.showLong("Failed to download image")
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val uri = resource.saveBitmap(this@ChatActivity, "${System.currentTimeMillis()}.jpg")
                        ?: return
                    ToastUtils.showLong("Image saved to gallery")
                    if (isShare) {
                        shareImage(uri)
                    }
                }
            })
    }

    private fun onReportClick(popup: PopupWindow) {
        // Reporting only dismisses the popup and shows a thank-you toast.
        popup.dismiss()
        ToastUtils.showShort(R.string.thanks_for_your_feedback)
    }

    private fun onSettingsClick(popup: PopupWindow) {
        popup.dismiss()
        ChatSettingActivity.start(this)
    }

    private fun onShareClick(popup: PopupWindow) {
        popup.dismiss()
        // Shares the conversation built from the adapter's current messages.
        ChatUtil.shareChat(this, chatAdapter.messages)
    }

    private fun onClearChatClick(popup: PopupWindow, view: View) {
        popup.dismiss()
        KeyboardUtils.hideKeyboard(view)
        // The popup and keyboard are closed even when the chat is busy. The delete dialog only
        // opens while IDLE.
        if (chatStatus != ChatStatus.IDLE) return
        DeleteChatDialog().apply {
            onConfirm = { onClearChat() }
        }.showDialog(supportFragmentManager)
    }

    private fun onClearChat() {
        // clearChatRecords runs in lifecycleScope after the user confirms.
        lifecycleScope.launch {
            clearChatRecords()
        }
    }

    private fun onBackClick() {
        finish()
    }

    private fun onMoreClick() {
        showMorePopUpWindow()
    }

    private fun onNoopClick(view: View) {}

    private fun onSendClick(view: View) {
        KeyboardUtils.hideKeyboard(view)
        // Checks run in this order: empty text, then busy status, then the quota check inside
        // checkUnlock. isEmpty does not reject "  ", but the send button is hidden for blank text.
        val input = binding.clBottom.etInput.text.toString()
        if (input.isEmpty()) return
        if (chatStatus != ChatStatus.IDLE) return
        checkUnlock { sendInputText(input) }
    }

    /**
     * 相册识别图片文字
     */
    private fun onOcrClick(view: View) {
        KeyboardUtils.hideKeyboard(view)
        showSelectPhotoDialog()
    }

    /**
     * Empties the field and lets focus bring up the soft keyboard again.
     */
    private fun onClearInputClick() = binding.clBottom.run {
        etInput.setText("")
        etInput.showSoftInputOnFocus = true
    }

    /**
     * 语音输入
     */
    private fun onVoiceLongClick(): Boolean {
        // Without microphone permission the long press only asks for it. The user must long-press
        // again after granting, since the request callback does nothing.
        val hasPermission = PermissionHelper.isGranted(this, Manifest.permission.RECORD_AUDIO)
        if (hasPermission.not()) {
            PermissionHelper(this).permission(Manifest.permission.RECORD_AUDIO).request { _, _ -> }
            return true
        }
        startVoiceRecording()
        // Returning true consumes the long press.
        return true
    }

    private fun startVoiceRecording() {
        // Records from the microphone as MPEG-4 with AAC into audioFile, matching its .m4a name.
        audioRecorder.prepare(
            MediaRecorder.AudioSource.MIC,
            MediaRecorder.OutputFormat.MPEG_4,
            MediaRecorder.AudioEncoder.AAC,
            audioFile
        )
        audioRecorder.start()
        recordStartTime = System.currentTimeMillis()
        // Marks voice input as tried, so the audio tip stops appearing.
        AppPreferenceStore.hasTryAudioToText = true
        binding.recordCover.isVisible = true
        binding.clBottom.ivVoice.startAnimation(scaleAnim)
        binding.clBottom.ivVoice.setImageResource(R.drawable.btn_record_ing)
        recordJob?.cancel()
        // Checks once a second. 60000 > 60000 is false at 60 s, so a recording started at t=0 is
        // stopped by the check at about 61 s.
        recordJob = lifecycleScope.launch {
            while (true) {
                delay(1000)
                val currentTime = System.currentTimeMillis()
                if (currentTime - recordStartTime > 60000) {
                    stopRecording()
                    break
                }
            }
        }
    }

    private fun onVoiceTouch(view: View, event: MotionEvent): Boolean {
        // Only a finger lift while the watchdog is still active stops recording. A lift after the
        // automatic stop at about a minute does nothing.
        if (event.action == MotionEvent.ACTION_UP &&
            PermissionHelper.isGranted(this, Manifest.permission.RECORD_AUDIO) &&
            recordJob?.isActive == true
        ) {
            // The watchdog is cancelled first so it cannot call stopRecording a second time.
            recordJob?.cancel()
            stopRecording()
        }
        // Returning false leaves the event unconsumed.
        return false
    }

    private fun onHideAnalyseCard() {
        // Hides only the file card. The picked file stays on the ChatItem.
        binding.clBottom.layoutAnalyseData.root.isVisible = false
    }

    private fun onChatModelClick() {
        ChatModelActivity.start(this)
    }

    private fun onHideVisualInput() {
        binding.clBottom.layoutVisualInput.root.isVisible = false
    }

    private fun onToTopClick() {
        // Scrolls up by the largest amount, which the layout manager limits to the first row.
        binding.rlvChats.scrollBy(0, -Int.MAX_VALUE)
        hideToTopButton()
    }

    private fun onDiamondClick() {
        PurchaseDiamondActivity.start(this, PayScene.FromIcon)
    }

    private fun onVipEntranceClick() {
        VipActivity.launch(this, PayScene.FromIcon)
    }

    private fun onUserVipChanged() {
        // The balance shows only for VIP users and the VIP entrance only for non-VIP users.
        // Becoming VIP also removes quota tips from the list.
        binding.tvDiamondInfo.text = UserRepository.getBalance2().toString()
        binding.tvDiamondInfo.isVisible = UserRepository.isVip()
        binding.ivVipEntrance.isVisible = UserRepository.isVip().not()
        if (UserRepository.isVip()) {
            // 开通会员，删除对应提示
            chatAdapter.removeQuotaTips()
        }
    }

    private fun newChatAdapter(): MessageAdapter = MessageAdapter()

    private fun createViewModelFactory(activity: ChatActivity): ChatViewModelFactory =
        ChatViewModelFactory(ApiClient.createScarletService(activity))

    private fun createAudioFile(activity: ChatActivity): File {
        // The same file in the cache directory each time, so recordings replace each other.
        return File(activity.context.cacheDir, "audio.m4a")
    }

    private fun createAudioRecorder(): AudioRecorder {
        return AudioRecorder.getInstance()
    }

    private fun createScaleAnim(activity: ChatActivity): Animation {
        return AnimationUtils.loadAnimation(activity, R.anim.scale_anim)
    }

    private fun onCameraResult(isSuccess: Boolean) {
        // Opens OCR only after a successful capture with a known output URI, passing it under
        // "photo_url".
        if (isSuccess.not() || photoUri == null) return
        Intent(context, OcrActivity::class.java).apply {
            putExtra("photo_url", photoUri)
        }.let(ocrLauncher::launch)
    }

    private fun onGalleryResult(result: ActivityResult) {
        // A cancelled pick or one with no data URI is ignored. Otherwise the picked URI goes to
        // OCR under the same "photo_url" key.
        if (result.resultCode != Activity.RESULT_OK || result.data?.data == null) return
        Intent(context, OcrActivity::class.java).apply {
            putExtra("photo_url", result.data?.data!!)
        }.let(ocrLauncher::launch)
    }

    private fun onOcrResult(result: ActivityResult) {
        // A null or empty result leaves the input unchanged. Otherwise the text replaces the
        // input, which fires onTextChanged and updates the bottom-bar buttons.
        if (result.resultCode == Activity.RESULT_OK) {
            val ocrResult = result.data?.getStringExtra("ocr_result")
            if (ocrResult.isNullOrEmpty()) return
            binding.clBottom.etInput.setText(ocrResult)
        }
    }
}
