/*
 * Runs one chat screen whose behaviour depends on the ChatParams variant carried in the launching
 * intent. initView wires the pieces in a fixed order: status bar, model label, message list, input
 * bar, websocket collection, speech, and then prepareChatEnvironment, which picks the session key
 * (characterId) and seeds the list for that variant. A typed, transcribed or OCR-filled message
 * passes through checkUnlockAndRun and sendMessageText. From there it goes to startAskChatModel,
 * which sends a JSON request through the view model, or to generateImage or analyseData. Answers
 * return through subscribeWebSocketEvent, which feeds the adapter and sets chatStatus. chatStatus
 * is the shared gate: send, edit and clear act only while it is IDLE.
 */
package com.veldavia.mateai.ui.chat

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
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
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import chatdata.ChatEventListener
import chatdata.ChatItem
import chatdata.ChatParams
import chatdata.toDisplayName
import chatlist.ChatAdapter
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.AdManager
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.base.BaseDialog
import com.veldavia.mateai.bean.websocket.normal.ChatRequest
import com.veldavia.mateai.bean.websocket.normal.toJson
import com.veldavia.mateai.constant.ChatStatus
import com.veldavia.mateai.constant.ChatUnlockType
import com.veldavia.mateai.constant.FuncType
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.ActivityChatBinding
import com.veldavia.mateai.databinding.DialogDailyLimitBinding
import com.veldavia.mateai.databinding.PopupChatMoreBinding
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.dialog.AnalyzeDataDialog
import com.veldavia.mateai.dialog.ClearChatDialog
import com.veldavia.mateai.dialog.DailyLimitDialog
import com.veldavia.mateai.dialog.FuncGuideDialog
import com.veldavia.mateai.dialog.SaveDiyDialog
import com.veldavia.mateai.dialog.SelectPhotoDialog
import com.veldavia.mateai.dialog.VisualInputDialog
import com.veldavia.mateai.manager.TextToSpeechLifecycle
import com.veldavia.mateai.net.base.onFailure
import com.veldavia.mateai.net.base.onLoading
import com.veldavia.mateai.net.base.onSuccess
import com.veldavia.mateai.respository.ChatRepository
import com.veldavia.mateai.respository.FreeQuotaRepository
import com.veldavia.mateai.respository.FuncRepository
import com.veldavia.mateai.respository.QCloudRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.diy.CreateCommandActivity
import com.veldavia.mateai.ui.ocr.OcrActivity
import com.veldavia.mateai.ui.setting.ChatModelActivity
import com.veldavia.mateai.ui.setting.ChatSettingActivity
import com.veldavia.mateai.ui.text2img.ImageDetailActivity
import com.veldavia.mateai.ui.vip.VipActivity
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
import com.bytedance.adsdk.YL.yJi.XM.bXHL.zrYAtKoXTic
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import app.network.ApiClient
import helper.ChatHelper
import helper.ClipboardHelper
import com.veldavia.mateai.utils.KeyboardUtils
import helper.SpManager
import helper.saveToGallery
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
import recorder.AudioRecorder
import stylelist.ImageStyleAdapter
import stylelist.LogoStyleAdapter
import unlock.UnlockManager
import java.io.File
import com.veldavia.mateai.utils.AppPreferenceStore

class AiChatActivity : BaseActivity<ActivityChatBinding>() {

    /**
     * Read from the intent on first access. parseChatParams asserts non-null, so opening this
     * screen without start() fails with a NullPointerException at that first read.
     */
    val chatParams by lazy { parseChatParams() }
    /**
     * Only IDLE lets send, edit and clear through. It becomes WAITING when a request goes out and
     * LOADING during the welcome typing animation, and each websocket event overwrites it with
     * that event's status.
     */
    private var chatStatus = ChatStatus.IDLE
    /**
     * Holds the latest decision taken by checkUnlockAndRun from UnlockManager.getChatUnlockType().
     */
    private var unlockType: ChatUnlockType? = null
    val chatAdapter by lazy { ChatAdapter() }
    /**
     * The factory hands the view model a service built by ApiClient.createScarletService;
     * viewModels keeps the same instance across configuration changes.
     */
    val chatViewModel: ChatViewModel by viewModels {
        ChatViewModelFactory(ApiClient.createScarletService(this))
    }
    /**
     * The answer currently being read aloud. onSpeechClick compares against it to tell a second
     * tap on the same message (stop) from a tap on another message (switch). It is cleared when
     * speech finishes and in onPause.
     */
    private var currentMessage: ChatItem.Message.Answer? = null
    private val ttsLifecycle = TextToSpeechLifecycle()
    /**
     * Timer that stops recording after 60 seconds; it is cancelled when the finger lifts so the
     * recording is not stopped twice.
     */
    private var voiceJob: Job? = null
    /**
     * Together with recordStartTime, this gives the whole-second duration sent with the audio for
     * transcription.
     */
    private var recordEndTime = 0L
    private var recordStartTime = 0L
    /**
     * Guards stopRecording, so the touch-up handler and the 60-second timer cannot both stop and
     * transcribe the same recording.
     */
    private var isRecording = false
    private val scaleAnim: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.scale_anim) }
    private val audioRecorder by lazy { AudioRecorder.getInstance() }
    /**
     * Every recording uses this same cache path, and transcription reads from it.
     */
    private val audioCacheFile by lazy { File(context.cacheDir, "audio.m4a") }

    /**
     * Style pickers for image and logo generation; the selection in logoRecyclerView is passed to
     * buildLogoPrompt when a logo request is sent.
     */
    val imageRecyclerView by lazy { ImageStyleAdapter() }
    val logoRecyclerView by lazy { LogoStyleAdapter() }

    // 广告
    private val nativeAds = mutableListOf<NativeAd>()
    /**
     * The ad currently shown. Each successful load destroys the previous ad before replacing it.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Counts consecutive load failures. It resets to zero on success and stops retries once it
     * passes 3.
     */
    private var adRetryCount = 0

    /**
     * Empty MediaStore entry created before the camera opens so the picture has a target. If
     * capture does not succeed, the entry is deleted.
     */
    private var pendingPhotoUri: Uri? = null
    /**
     * Pending hide of the to-top button; cancelling it keeps the button from disappearing
     * mid-scroll.
     */
    private var toTopJob: Job? = null
    /**
     * Session key for this chat. It is used to load history, build the context list, save messages
     * and delete records on clear.
     */
    private var characterId = 0
    /**
     * Sent as promptId with each request and saved with each message. It comes from the selected
     * prompt's id or from the last stored history record.
     */
    private var lastChatId = 0

    /**
     * TakePicture writes into pendingPhotoUri and reports only a success flag, which is why the
     * URI is kept in a field.
     */
    private val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            onPhotoPermissionRequest(success)
        }

    /**
     * Result of the gallery picker. The chosen image URI is forwarded to the OCR screen.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onOcrPhotoResult(result)
        }

    /**
     * The OCR screen returns recognised text under "ocr_result", which is placed in the input
     * field.
     */
    private val ocrLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onOcrResult(result)
        }

    companion object {
        const val EXTRA_CHAT_PARAMS = "intent_extra_chat_params"

        /**
         * ChatParams goes into the intent as a Parcelable extra, so every variant must be
         * Parcelable to be passed here.
         */
        fun start(context: Context, chatParams: ChatParams) {
            val intent = Intent(context, AiChatActivity::class.java)
            intent.putExtra(EXTRA_CHAT_PARAMS, chatParams)
            context.startActivity(intent)
        }
    }

    override fun createBinding(): ActivityChatBinding = ActivityChatBinding.inflate(layoutInflater)

    /**
     * prepareChatEnvironment runs after the adapter and the websocket collector are set up, so
     * items it adds and events that arrive later reach the same list.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setUpStatusBar()
        observeChatModel()
        setUpRcyChat()
        setUpBottomInputView()
        subscribeWebSocketEvent()
        bindTextToSpeechLifecycle()
        prepareChatEnvironment()
        setUpListeners()
        observeVipAndQuota()
        loadNativeAd()
        Firebase.analytics.logEvent("visit_aichat_page", null)
    }

    private fun parseChatParams(): ChatParams =
        intent.getParcelableExtra<ChatParams>(EXTRA_CHAT_PARAMS)!!

    private fun setUpStatusBar() {
        ImmersionBar.with(this).statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f).navigationBarColor(R.color.color_home_nav)
            .init()
    }

    fun bindTextToSpeechLifecycle() {
        lifecycle.addObserver(ttsLifecycle)
    }

    private fun setUpRcyChat() {
        binding.rlvChats.adapter = chatAdapter
        (binding.rlvChats.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        chatAdapter.listener = object : ChatEventListener {
            override fun onCopyClick(msg: String) {
                ClipboardHelper.copy(activity, msg)
            }

            override fun onUnlimitedUseClick() {
                showVipPage()
                Firebase.analytics.logEvent("click_unlimited_use", null)
            }

            override fun onFeedbackClick() {
                ToastUtils.showShort(R.string.thanks_for_your_feedback)
            }

            override fun onShareClick(msg: String) {
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, msg)
                }
                startActivity(
                    Intent.createChooser(
                        intent, getString(R.string.share_to)
                    )
                )
            }

            override fun onLikeClick(isLike: Boolean) {
            }

            override fun onEditClick(msg: String) {
                // Copies a past message back into the input only when no request is in flight.
                if (chatStatus == ChatStatus.IDLE) {
                    binding.clBottom.etInput.setText(msg)
                }
            }

            override fun onRetryCreateImage(prompt: String) {
                // A retried image goes through the same quota gate as a new message.
                checkUnlockAndRun { generateImage(prompt) }
            }

            override fun onShareImageClick(imgUrl: String) {
                // Sharing an image first saves it to the gallery and then shares the saved URI.
                downloadAndSave(imgUrl, true)
            }

            override fun onSpeechClick(message: ChatItem.Message.Answer) {
                // Example: if message A is speaking and A is tapped, speech stops. If B is tapped
                // instead, A's flag is cleared and B starts.
                if (ttsLifecycle.isSpeaking() && currentMessage == message) {
                    ttsLifecycle.stop()
                    message.isSpeaking = false
                    chatAdapter.updateItem(message)
                } else {
                    currentMessage?.let {
                        it.isSpeaking = false
                        chatAdapter.updateItem(it)
                    }
                    // The speech callbacks are switched to the UI thread before touching the
                    // adapter. currentMessage is set only once speech actually starts.
                    ttsLifecycle.speak(message.content, object : TextToSpeechLifecycle.SpeechListener {
                        override fun onStart() {
                            runOnUiThread {
                                currentMessage = message
                                message.isSpeaking = true
                                chatAdapter.updateItem(message)
                            }
                        }

                        override fun onDone() {
                            runOnUiThread {
                                message.isSpeaking = false
                                chatAdapter.updateItem(message)
                                currentMessage = null
                            }
                        }
                    })
                }
            }

            override fun onChatSettingClick() {
                ChatSettingActivity.start(this@AiChatActivity)
            }

            override fun onSaveDiyClick(msg: String) {
                Firebase.analytics.logEvent("chat_click_save_diy", null)
                val dialog = SaveDiyDialog()
                // Confirming opens the command editor prefilled with this message's text.
                dialog.onConfirm = {
                    CreateCommandActivity.start(this@AiChatActivity, msg)
                }
                dialog.show(supportFragmentManager)
            }

            override fun onImageClick(imageView: ImageView, url: String) {
                // The shared-element animation runs only if the detail screen uses the same
                // transition name, "ivShareImage".
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this@AiChatActivity,
                    imageView,
                    "ivShareImage"
                )
                ImageDetailActivity.start(this@AiChatActivity, url, options.toBundle())
            }

            override fun onDownloadImageClick(imgUrl: String) {
                downloadAndSave(imgUrl, false)
            }
        }
    }

    private fun observeVipAndQuota() {
        // Once the user is VIP, the daily-limit tips are removed from the list and the
        // free-message counter is hidden.
        UserRepository.userVipLiveData.observe(this) { _ ->
            if (UserRepository.isVip()) {
                chatAdapter.removeLimitTips()
            }
            binding.tvFreeMsgNum.isVisible = !UserRepository.isVip()
        }
        // A null quota is ignored, so the counter keeps its last value.
        FreeQuotaRepository.freeQuotaLiveData.observe(this) { quota ->
            quota ?: return@observe
            binding.tvFreeMsgNum.text = quota.count.toString()
        }
    }

    fun observeChatModel() {
        ChatRepository.getChatModelLiveData().observe(this) { model ->
            model ?: return@observe
            binding.tvChatModelName.text = model.toDisplayName()
        }
        binding.clModel.setOnClickListener {
            ChatModelActivity.start(this)
        }
    }

    private fun setUpBottomInputView() {
        // When the keyboard opens, the input bar is raised by the keyboard height. After the list
        // lays out again it scrolls to the bottom so the newest message stays visible.
        SoftKeyBoardListener().setListener(this, { height ->
            // 键盘弹出
            binding.clBottom.root.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomMargin = height
            }
            lifecycleScope.launch {
                binding.rlvChats.awaitNextLayout()
                scrollToBottom()
            }
        }, { _ ->
            // 键盘隐藏
            binding.clBottom.root.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomMargin = 0
            }
        })

        binding.clBottom.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace counts as empty. For example, "   " trims to nothing, so OCR and
                // voice are shown while send and clear are hidden.
                val isEmpty = s == null || s.trim().isEmpty()
                binding.clBottom.ivOcr.isVisible = isEmpty
                binding.clBottom.ivVoice.isVisible = isEmpty
                binding.clBottom.clAudioTip.isVisible = isEmpty && !AppPreferenceStore.hasTryAudioToText
                binding.clBottom.ivClear.isVisible = !isEmpty
                binding.clBottom.ivSend.isVisible = !isEmpty
                // Fires when the length equals exactly 1000, for example when the 1000th character
                // is typed.
                if (s != null && s.length == 1000) {
                    shortToast(getString(R.string.input_limit))
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // The untrimmed text is checked only for emptiness, and a tap while a reply is pending is
        // ignored.
        binding.clBottom.ivSend.setOnClickListener {
            KeyboardUtils.hideKeyboard(it)
            val text = binding.clBottom.etInput.text.toString()
            if (text.isEmpty() || chatStatus != ChatStatus.IDLE) return@setOnClickListener
            checkUnlockAndRun { sendMessageText(text) }
        }

        binding.clBottom.ivOcr.setOnClickListener {
            KeyboardUtils.hideKeyboard(it)
            showSelectPhotoDialog()
        }

        binding.clBottom.ivClear.setOnClickListener {
            binding.clBottom.etInput.setText(zrYAtKoXTic.jFqqAZonQvOyfD)
            // Lets focusing the field bring up the soft keyboard again.
            binding.clBottom.etInput.showSoftInputOnFocus = true
        }

        // Sets the voice tip to the same rule the watcher applies, before anything is typed.
        binding.clBottom.clAudioTip.isVisible = !AppPreferenceStore.hasTryAudioToText

        // Returning true consumes the long press, so no click also fires.
        binding.clBottom.ivVoice.setOnLongClickListener {
            startVoiceRecord()
        }

        // Stops only when permission is held, so the finger-up after a long press that merely
        // asked for permission does nothing. Returning false leaves long-press detection working.
        binding.clBottom.ivVoice.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP && XXPermissions.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
                voiceJob?.cancel()
                stopRecording()
            }
            false
        }

        binding.clBottom.layoutAnalyseData.ivDeleteFileInfo.setOnClickListener {
            binding.clBottom.layoutAnalyseData.root.isVisible = false
        }
    }

    /**
     * When the free quota is used up, a daily-limit notice and dialog are shown and action never
     * runs. The VIP and both free-trial types run it at once.
     */
    private fun checkUnlockAndRun(action: () -> Unit) {
        val type = UnlockManager.getChatUnlockType()
        unlockType = type
        when (type) {
            ChatUnlockType.FREE_QUOTA_EXHAUSTED -> {
                // Reset so that the blocked attempt does not leave the screen looking busy.
                chatStatus = ChatStatus.IDLE
                chatAdapter.addItem(ChatItem.Notice.DailyLimit)
                val dialog: BaseDialog<DialogDailyLimitBinding> = DailyLimitDialog()
                dialog.show(supportFragmentManager)
                Firebase.analytics.logEvent("free_quota_exhausted", null)
            }

            ChatUnlockType.VIP,
            ChatUnlockType.FREE_TRIAL_OF_EACH_DAY,
            ChatUnlockType.FREE_TRIAL_OF_DAY_TASK -> {
                action()
            }
        }
    }

    /**
     * Routes one message by variant in this order: first message of a Prompt chat, AnalyzeData
     * with an attached file, LogoDesign, VisualInput with a photo, and otherwise a plain question.
     */
    fun sendMessageText(content: String) {
        binding.clBottom.etInput.setText("")
        val params = chatParams
        if (params is ChatParams.Prompt && params.isFirstMessage) {
            // Cleared so that only the first message is wrapped in the prompt template, and that
            // wrapped text is what the user sees.
            params.isFirstMessage = false
            val newPrompt = ChatHelper.buildPromptMessage(params.prompt.answer, content)
            chatAdapter.addItem(ChatItem.Message.Question(newPrompt))
            startAskChatModel(newPrompt)
            return
        }
        // The file chip is added to the list and the question is sent once the file has been
        // analysed.
        if (params is ChatParams.AnalyzeData && params.hasFile) {
            chatAdapter.addItem(ChatItem.FileInfo(params.fileName!!))
            analyseData(content, params)
            return
        }
        if (params is ChatParams.LogoDesign) {
            binding.clBottom.layoutLogoDesign.root.isVisible = false
            val style = logoRecyclerView.getSelectedStyle()
            // The bubble shows what the user typed, while image generation receives the prompt
            // built with the selected logo style.
            val newPrompt = ChatHelper.buildLogoPrompt(content, style)
            chatAdapter.addItem(ChatItem.Message.Question(content))
            generateImage(newPrompt)
        } else {
            if (params is ChatParams.VisualInput && params.hasPhoto) {
                // The photo is attached once; later messages in this chat are text only.
                params.hasPhoto = false
                binding.clBottom.layoutVisualInput.root.isVisible = false
                chatAdapter.addItem(ChatItem.VisualInput(params.photoPath, content))
                startAskChatModel(content, params.photoUrl)
                return
            }
            chatAdapter.addItem(ChatItem.Message.Question(content))
            startAskChatModel(content)
        }
    }

    /**
     * The analysed file content is put before the user's text on its own line. For example,
     * analysis "A,B" and input "Summarize" become "A,B\nSummarize". hasFile is cleared only on
     * success, so after a failure the file is still attached.
     */
    fun analyseData(content: String, params: ChatParams.AnalyzeData) {
        FuncRepository.analyseFile(params.fileUri!!).onLoading {
            showLoading()
        }.onFailure {
            dismissLoading()
        }.onSuccess {
            dismissLoading()
            params.hasFile = false
            startAskChatModel("${it.content}\n$content")
        }.launchIn(lifecycleScope)
    }

    /**
     * Unlike chat messages, image generation bypasses the websocket. It shows WAITING and a
     * Loading item during the request, appends the result on success, and on failure only returns
     * the status to IDLE.
     */
    fun generateImage(prompt: String) {
        FuncRepository.textToImage(prompt).onLoading {
            chatStatus = ChatStatus.WAITING
            chatAdapter.addItem(ChatItem.Loading)
        }.onSuccess {
            chatStatus = ChatStatus.IDLE
            chatAdapter.addItem(ChatItem.Text2ImageResult(it, prompt))
        }.onFailure {
            chatStatus = ChatStatus.IDLE
        }.launchIn(lifecycleScope)
    }

    fun showVisualInput() {
        binding.clBottom.layoutVisualInput.root.isVisible = true
        // The delete button only hides the preview.
        binding.clBottom.layoutVisualInput.ivDelete.setOnClickListener {
            binding.clBottom.layoutVisualInput.root.isVisible = false
        }
    }

    /**
     * Send stays disabled until the upload finishes either way. On success, photoUrl is filled and
     * the mask is hidden; on failure the photo is dropped and the preview hidden. The callbacks may run off the main thread,
     * hence runOnUiThread.
     */
    fun uploadVisualInput(params: ChatParams.VisualInput, photoPath: String): Job = lifecycleScope.launch {
        val mask = binding.clBottom.layoutVisualInput.mask
        val ivPhoto = binding.clBottom.layoutVisualInput.ivPhoto
        val ivLoading = binding.clBottom.layoutVisualInput.ivLoading
        // The local photo is previewed immediately, while the upload runs.
        Glide.with(this@AiChatActivity).load(params.photoPath).into(ivPhoto)
        ivLoading.startAnimation(AnimationUtils.loadAnimation(this@AiChatActivity, R.anim.rotate))
        ivLoading.visibility = View.VISIBLE
        // Send stays disabled until the upload listener re-enables it.
        binding.clBottom.ivSend.isEnabled = false
        val uploadListener = object : QCloudRepository.UploadListener {
            override fun onSuccess(url: String) {
                runOnUiThread {
                    params.photoUrl = url
                    mask.isVisible = false
                    ivLoading.clearAnimation()
                    ivLoading.isVisible = false
                    binding.clBottom.ivSend.isEnabled = true
                }
            }

            override fun onFailure() {
                runOnUiThread {
                    params.hasPhoto = false
                    binding.clBottom.layoutVisualInput.root.isVisible = false
                    ivLoading.clearAnimation()
                    ivLoading.isVisible = false
                    binding.clBottom.ivSend.isEnabled = true
                }
            }
        }
        // Paths starting with "content:" are parsed as URIs for upload; anything else is uploaded
        // as a file path.
        if (photoPath.startsWith("content:")) {
            QCloudRepository.uploadUri(Uri.parse(photoPath), uploadListener)
        } else {
            QCloudRepository.uploadFile(photoPath, uploadListener)
        }
    }

    /** 下载图片到相册并分享 */
    private fun downloadAndSave(url: String, isShare: Boolean = false) {
        // From Android 10 the image is saved without asking for storage permissions. Below that,
        // both read and write external storage must be granted, or nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageToGallery(url, isShare)
        } else {
            XXPermissions.with(this).permission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).request { _, all ->
                if (all) {
                    // Defers the save until the activity is at least STARTED, because the
                    // permission result can arrive while it is in the background.
                    lifecycleScope.launchWhenStarted {
                        saveImageToGallery(url, isShare)
                    }
                }
            }
        }
    }

    private fun saveImageToGallery(url: String, isShare: Boolean) {
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap, transition: Transition<in Bitmap>?
            ) {
                // Each file is named with the current millisecond timestamp. If saving returns no
                // URI, the method returns with no toast.
                val uri = resource.saveToGallery(
                    this@AiChatActivity, "${System.currentTimeMillis()}.jpg"
                ) ?: return
                ToastUtils.showLong("Image saved to gallery")
                if (isShare) {
                    shareImage(uri)
                }
            }

            // Nothing to release here: the bitmap is only written out and never shown in a view.
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                ToastUtils.showLong("Failed to download image")
            }
        })
    }

    private fun shareImage(uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app read the gallery content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(
            Intent.createChooser(
                intent, "Share Image"
            )
        )

        ToastUtils.showLong("uri:$uri")
    }

    /** 开始提问 */
    fun startAskChatModel(
        prompt: String,
        imgUrl: String = "",
        showLoading: Boolean = true,
    ): Job = lifecycleScope.launch {
        // The system prompt is derived from the chat variant and goes both into the context lookup
        // and into the request.
        val systemPrompt = ChatHelper.getSystemPrompt(chatParams)
        // Built off the main thread from this session's stored messages plus the new prompt.
        val contextList = withContext(Dispatchers.IO) {
            ChatRepository.getContextList(characterId, prompt, systemPrompt)
        }
        // An image URL always selects "gpt". Otherwise PopularCharacter chats use "skylark" and
        // all other chats use the model the user chose. For example, a VisualInput send with an
        // uploaded photo goes to "gpt".
        val model = if (imgUrl.length > 0) "gpt"
        else if (chatParams is ChatParams.PopularCharacter) "skylark"
        else ChatRepository.getModelProvider()
        val json = ChatRequest(
            content = prompt,
            systemPrompt = systemPrompt,
            contextList = contextList,
            promptId = lastChatId,
            imgUrl = imgUrl,
            model = model
        ).toJson()
        // Set before sending, so send, edit and clear stay blocked until a websocket event changes
        // the status.
        chatStatus = ChatStatus.WAITING
        if (showLoading) {
            chatAdapter.addItem(ChatItem.Loading)
        }
        chatViewModel.sendMessage(json, chatParams)
        // The user's prompt is stored under this session and lastChatId, marked as not an answer.
        ChatRepository.saveMessage(chatParams, characterId, lastChatId, false, prompt, "")
        // Each chat request is also counted by the ad manager.
        AdManager.recordChatRequest()
    }

    /**
     * Collection runs only while the activity is resumed. Each event updates chatStatus, goes to
     * the adapter, and then the list scrolls to the bottom.
     */
    private fun subscribeWebSocketEvent(): Job = lifecycleScope.launchWhenResumed {
        chatViewModel.webSocketEvents.collect { event ->
            chatStatus = event.chatStatus
            chatAdapter.handleEvent(event)
            scrollToBottom()
        }
    }

    /** 准备构建会话环境的请求 */
    fun prepareChatEnvironment(): Job = lifecycleScope.launch {
        // Fresh variants get a new session id. History variants reuse their stored chatId and
        // reload its records.
        when (val params = chatParams) {
            is ChatParams.NewChat -> {
                characterId = ChatRepository.generateSessionId()
                chatAdapter.addItem(ChatItem.NewChatTips)
            }

            is ChatParams.ChatHistory -> {
                characterId = params.chatId
                loadChatHistory(characterId)
            }

            is ChatParams.PopularCharacter -> {
                characterId = params.character.chatId
                binding.clModel.isVisible = false
                binding.tvRoleName.isVisible = true
                binding.chatBgMask.isVisible = true
                // The header is made transparent so the character background image shows through.
                binding.clHeader.setBackgroundColor(0)
                binding.tvRoleName.text = params.character.name
                Glide.with(this@AiChatActivity).load(params.character.background).into(binding.ivChatBg)
                // The adapter uses the character's name and avatar when it draws that character's
                // answers.
                chatAdapter.roleName = params.character.name
                chatAdapter.roleAvatar = params.character.avatar
                loadChatHistory(characterId)
            }

            is ChatParams.Prompt -> {
                characterId = ChatRepository.generateSessionId()
                // Ties requests and saved messages to the chosen prompt.
                lastChatId = params.prompt.id
                showWelcomeMessageSlowly(ChatItem.Notice.Welcome(params.prompt.question))
            }

            is ChatParams.PromptHistory -> {
                characterId = params.chatId
                loadChatHistory(characterId)
            }

            is ChatParams.Tool -> {
                characterId = ChatRepository.generateSessionId()
                val string = getString(params.tool.chatTipRes)
                chatAdapter.addItem(ChatItem.Notice.Welcome(string))
            }

            is ChatParams.CommandHistory -> {
                characterId = params.chatId
                loadChatHistory(characterId)
            }

            is ChatParams.DiyCommand -> {
                val diyCommandEntity = params.diyCommandEntity
                characterId = diyCommandEntity.chatId
                chatAdapter.roleName = diyCommandEntity.name
                chatAdapter.roleIcon = diyCommandEntity.icon.iconRes
                // The welcome message is shown only when the command has no saved history.
                if (loadChatHistory(characterId).isEmpty()) {
                    chatAdapter.addItem(ChatItem.Notice.Welcome(diyCommandEntity.welcomeMessage))
                }
            }

            is ChatParams.AnalyzeData -> {
                characterId = ChatRepository.generateSessionId()
                val dialog = AnalyzeDataDialog()
                // The chosen file is stored on params and the chip becomes visible. A default
                // summarize request is put into the input so one tap sends it.
                dialog.onFileSelected = { uri, fileName ->
                    params.fileUri = uri
                    params.fileName = fileName
                    binding.clBottom.layoutAnalyseData.root.isVisible = true
                    binding.clBottom.layoutAnalyseData.tvFileName.text = fileName
                    binding.clBottom.etInput.setText(R.string.summarize_the_contents_of_this_file)
                }
                dialog.show(supportFragmentManager)
                if (AppPreferenceStore.needShowAnalyzeDataGuide) {
                    FuncGuideDialog.newInstance(FuncType.ANALYSE_DATA).show(supportFragmentManager)
                }
            }

            is ChatParams.LogoDesign -> {
                characterId = ChatRepository.generateSessionId()
                if (SpManager.isFirstLogoDesign()) {
                    FuncGuideDialog.newInstance(FuncType.LOGO_DESIGN).show(supportFragmentManager)
                }
                showLogoDesign()
            }

            is ChatParams.VisualInput -> {
                characterId = ChatRepository.generateSessionId()
                val dialog = VisualInputDialog()
                // Selecting a photo closes the dialog, records the photo on params, shows the
                // preview and starts the upload that enables send.
                dialog.onPhotoSelected = { photoPath ->
                    dialog.dismiss()
                    params.selectPhoto(photoPath)
                    showVisualInput()
                    uploadVisualInput(params, photoPath)
                }
                dialog.show(supportFragmentManager)
                if (AppPreferenceStore.needShowVisualInputGuide) {
                    FuncGuideDialog.newInstance(FuncType.VISUAL_INPUT).show(supportFragmentManager)
                }
            }
        }
    }

    /** 显示Bot介绍流程 */
    fun showWelcomeMessageSlowly(welcome: ChatItem.Notice.Welcome) {
        // Types the text one character every 30 ms. For example, "Hi!" shows "H", then "Hi", then
        // "Hi!" over about 90 ms. The status is LOADING throughout, so nothing can be sent
        // mid-animation.
        val question = welcome.text
        flow {
            for (index in 1..question.length) {
                emit(index)
                delay(30)
            }
        }.flowOn(Dispatchers.Default).onStart {
            chatStatus = ChatStatus.LOADING
            chatAdapter.addItem(ChatItem.Notice.Welcome(question.substring(0, 1)))
        }.onEach { index ->
            chatAdapter.updateLastText(question.substring(0, index))
        }.onCompletion {
            chatStatus = ChatStatus.IDLE
            // onCompletion also runs on cancellation, so the full text is written even if the flow
            // stops early.
            chatAdapter.updateLastText(question)
        }.launchIn(lifecycleScope)
    }

    /** 加载历史记录 */
    suspend fun loadChatHistory(chatId: Int): List<ChatItem> {
        val records = MyDataBase.getInstance().chatRecordDao().queryByChatId(chatId)
        // Continues the prompt id of the last stored record, so new requests stay linked to the
        // same prompt.
        records.lastOrNull()?.let {
            lastChatId = it.promptId
        }
        val historyData = records.map { record ->
            if (record.isAnswer) ChatItem.Message.Answer(record.msgId, record.content)
            else ChatItem.Message.Question(record.content)
        }
        // Returns before touching the adapter, so callers such as DiyCommand can add a welcome
        // message to an empty list.
        if (historyData.isEmpty()) return historyData
        chatAdapter.setData(historyData)
        // Waits for the new items to be laid out so the scroll reaches the real bottom.
        binding.rlvChats.awaitNextLayout()
        scrollToBottom()
        return historyData
    }

    private fun setUpListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.clToTop.setOnClickListener {
            // A maximal negative scroll stops at the first item, which acts as a jump to the top.
            binding.rlvChats.scrollBy(0, -Int.MAX_VALUE)
            hideToTopButton()
        }

        binding.rlvChats.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Any upward scroll shows the button and restarts its hide timer.
                if (dy < 0) {
                    showToTopButton()
                }
            }
        })

        // The empty listener consumes taps on the overlay, so views underneath cannot be clicked
        // while recording.
        binding.recordCover.setOnClickListener {}

        binding.ivMore.setOnClickListener {
            showMorePopup()
        }

        binding.tvFreeMsgNum.setOnClickListener {
            showVipPage()
        }
    }

    /**
     * VIP users get no ad at all. Each later load re-checks VIP status, so ads stop once the user
     * becomes VIP.
     */
    private fun loadNativeAd() {
        if (UserRepository.isVip()) {
            binding.clBottom.adTemplate.isVisible = false
            return
        }
        // The preference is in seconds. For example, 60 becomes 60,000 ms.
        val refreshInterval = AppPreferenceStore.nativeAdRefreshInterval * 1000L
        AdManager.loadNativeAd(
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            { ad ->
                adRetryCount = 0
                binding.clBottom.adTemplate.isVisible = true
                binding.clBottom.adTemplate.setNativeAd(ad)
                // The old ad is destroyed before the reference is replaced, so only one loaded ad
                // is held.
                this.nativeAd?.destroy()
                this.nativeAd = ad
            },
            {
                lifecycleScope.launch {
                    // Retries every 32 seconds. The 1st to 3rd failures each schedule a retry, and
                    // the 4th gives up.
                    adRetryCount++
                    if (adRetryCount > 3) return@launch
                    delay(32_000)
                    loadNativeAd()
                }
            },
            {
                lifecycleScope.launch {
                    // The third callback schedules another load after refreshInterval.
                    delay(refreshInterval)
                    loadNativeAd()
                }
            }
        )
    }

    fun showVipPage() {
        // Maps each chat variant to a purchase scene; several variants share FromChat or
        // FromPrompts.
        val scene = when (chatParams) {
            is ChatParams.DiyCommand -> PayScene.FromAiCharacter
            is ChatParams.AnalyzeData -> PayScene.FromAnalyzeData
            is ChatParams.VisualInput -> PayScene.FromVisualInput
            is ChatParams.NewChat -> PayScene.FromChat
            is ChatParams.LogoDesign -> PayScene.FromChat
            is ChatParams.ChatHistory -> PayScene.FromChat
            is ChatParams.PopularCharacter -> PayScene.FromPopularCharacter
            is ChatParams.Prompt,
            is ChatParams.Tool,
            is ChatParams.CommandHistory,
            is ChatParams.PromptHistory -> PayScene.FromPrompts
        }
        VipActivity.start(this, scene)
    }

    /**
     * Prefills a sample prompt and shows the image-style picker.
     */
    fun showCreateImageLayout() {
        binding.clBottom.etInput.setText(R.string.create_image_sample_input)
        binding.clBottom.layoutCreateImage.root.isVisible = true
        val rcyImgStyle = binding.clBottom.layoutCreateImage.rcyImgStyle
        rcyImgStyle.adapter = imageRecyclerView
        rcyImgStyle.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION) return

                // The first item gets 16dp on the left and 4dp on the right, and every later item
                // gets 4dp on the left. Adjacent items are therefore 8dp apart after the first and
                // 4dp apart elsewhere.
                if (position == 0) {
                    outRect.left = dp2px(16)
                    outRect.right = dp2px(4)
                } else {
                    outRect.left = dp2px(4)
                }
            }
        })
    }

    fun showLogoDesign() {
        binding.clBottom.etInput.setText(R.string.can_you_design_a_logo_for)
        binding.clBottom.layoutLogoDesign.root.isVisible = true
        val rcyLogoDesign = binding.clBottom.layoutLogoDesign.rcyLogoDesign
        rcyLogoDesign.adapter = logoRecyclerView
        rcyLogoDesign.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION) return

                // 4dp on each side gives 8dp between neighbouring logo styles.
                outRect.left = dp2px(4)
                outRect.right = dp2px(4)
            }
        })
    }

    // 点击更多按钮
    private fun showMorePopup() {
        val contentView = layoutInflater.inflate(R.layout.popup_chat_more, null)
        // A focusable popup takes focus while shown, and together with the background set below it
        // closes on an outside touch.
        val popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val bind = PopupChatMoreBinding.bind(contentView)
        // Chat settings are offered only for plain new chats and chat history.
        bind.clChatSettings.isVisible =
            chatParams is ChatParams.NewChat || chatParams is ChatParams.ChatHistory
        bind.clChatSettings.setOnClickListener {
            popupWindow.dismiss()
            ChatSettingActivity.start(this)
        }
        bind.clShareChat.setOnClickListener {
            popupWindow.dismiss()
            ChatHelper.shareChat(this, chatAdapter.items)
        }
        bind.clClearChat.setOnClickListener {
            popupWindow.dismiss()
            KeyboardUtils.hideKeyboard(it)
            // Clearing is refused while a reply or animation is running.
            if (chatStatus != ChatStatus.IDLE) return@setOnClickListener
            val dialog = ClearChatDialog()
            dialog.onConfirm = {
                lifecycleScope.launch {
                    // The session's stored records are deleted off the main thread before the list
                    // is emptied.
                    withContext(Dispatchers.IO) {
                        MyDataBase.getInstance().chatRecordDao().deleteByChatId(characterId)
                    }
                    chatAdapter.setData(emptyList())// 清空消息列表
                }
            }
            dialog.show(supportFragmentManager)
        }

        bind.clReport.setOnClickListener {
            popupWindow.dismiss()
            ToastUtils.showShort(R.string.thanks_for_your_feedback)
        }

        // A transparent background keeps the popup's own layout visible and enables outside-touch
        // dismissal.
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        popupWindow.showAsDropDown(binding.ivMore, 0, dp2px(14))
    }

    // 显示选择图片的对话框
    private fun showSelectPhotoDialog() {
        val dialog = SelectPhotoDialog()
        // Requests the camera permission, creates an empty MediaStore image entry and launches the
        // camera into it. A denied permission leaves the dialog open.
        dialog.onCamera = {
            XXPermissions.with(this).permission(Manifest.permission.CAMERA).request { _, all ->
                if (all) {
                    lifecycleScope.launchWhenStarted {
                        dialog.dismiss()
                        pendingPhotoUri = contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues()
                        )
                        pendingPhotoUri?.let { photoPickerLauncher.launch(it) }
                    }
                }
            }
        }
        dialog.onAlbum = {
            launchImagePicker()
        }
        dialog.show(supportFragmentManager)
    }

    private fun launchImagePicker() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE returns an image URI that can be opened as a
        // stream.
        val imageIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }
        imagePickerLauncher.launch(imageIntent)
    }

    private fun onOcrResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                val data = intent.getStringExtra("ocr_result")
                // A missing or empty OCR result leaves the input unchanged.
                if (!data.isNullOrEmpty()) {
                    binding.clBottom.etInput.setText(data)
                }
            }
        }
    }

    private fun onOcrPhotoResult(result: ActivityResult) {
        // Only a picked URI is forwarded to the OCR screen; a cancelled pick does nothing.
        if (result.resultCode == RESULT_OK && result.data?.data != null) {
            val intent = Intent(context, OcrActivity::class.java).apply {
                putExtra("photo_url", result.data?.data!!)
            }
            ocrLauncher.launch(intent)
        }
    }

    private fun onPhotoPermissionRequest(success: Boolean) {
        // Handles the camera result. On success the captured image is sent to OCR. Otherwise the
        // empty MediaStore entry is deleted so no blank image remains in the gallery.
        if (success && pendingPhotoUri != null) {
            val intent = Intent(context, OcrActivity::class.java).apply {
                putExtra("photo_url", pendingPhotoUri)
            }
            ocrLauncher.launch(intent)
        } else {
            pendingPhotoUri?.let { contentResolver.delete(it, null, null) }
            pendingPhotoUri = null
        }
    }

    /**
     * Without the microphone permission, this only asks for it and does not record; the user
     * long-presses again once it is granted.
     */
    private fun startVoiceRecord(): Boolean {
        // 检查录音权限
        if (!XXPermissions.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
            XXPermissions.with(this).permission(Manifest.permission.RECORD_AUDIO)
                .request { _, _ -> }
            return true
        }
        audioRecorder.setUp(1, 2, 3, audioCacheFile)
        audioRecorder.start()
        isRecording = true
        recordStartTime = System.currentTimeMillis()
        // Marks the voice feature as tried, which permanently hides the voice tip.
        AppPreferenceStore.hasTryAudioToText = true
        binding.recordCover.isVisible = true
        binding.clBottom.ivVoice.startAnimation(scaleAnim)
        binding.clBottom.ivVoice.setImageResource(R.drawable.btn_record_ing)
        voiceJob?.cancel()
        // Recording stops automatically after 60 seconds even if the finger is still down.
        voiceJob = lifecycleScope.launch {
            delay(60_000)
            stopRecording()
        }
        return true
    }

    private fun stopRecording() {
        // Makes a second stop a no-op.
        if (!isRecording) return
        isRecording = false
        audioRecorder.stop()
        recordEndTime = System.currentTimeMillis()
        binding.recordCover.isVisible = false
        binding.clBottom.ivVoice.clearAnimation()
        binding.clBottom.ivVoice.setImageResource(R.drawable.btn_record_normal)
        audioToText()
    }

    private fun audioToText() {
        // Integer division truncates. For example, 2,500 ms becomes "2".
        val duration = (recordEndTime - recordStartTime) / 1000
        ChatRepository.audioToText(audioCacheFile, duration.toString()).onLoading {
            showLoading()
        }.onFailure {
            dismissLoading()
        }.onSuccess {
            dismissLoading()
            // The transcript fills the input for the user to review; it is not sent automatically.
            binding.clBottom.etInput.setText(it.text)
        }.launchIn(lifecycleScope)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ads must be destroyed explicitly to release their resources.
        nativeAds.forEach { it.destroy() }
        nativeAd?.destroy()
        nativeAd = null
    }

    override fun onPause() {
        super.onPause()
        currentMessage = null
        // Stops any read-aloud when the screen leaves the foreground. currentMessage is cleared so
        // the next tap starts fresh.
        chatAdapter.stopSpeaking()
    }

    private fun hideToTopButton() {
        toTopJob?.cancel()
        binding.clToTop.visibility = View.GONE
    }

    private fun showToTopButton() {
        toTopJob?.cancel()
        // Each call restarts the timer, so the button stays visible while scrolling up and hides 3
        // seconds after the last upward scroll.
        toTopJob = lifecycleScope.launch {
            binding.clToTop.visibility = View.VISIBLE
            delay(3000)
            binding.clToTop.visibility = View.GONE
        }
    }

    private fun scrollToBottom() {
        // The scroll stops at the last item, which acts as a jump to the bottom.
        binding.rlvChats.scrollBy(0, Int.MAX_VALUE)
    }
}
