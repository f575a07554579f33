/*
 * Builds and drives the home chat-entry screen: initView wires the status bar, three horizontal or
 * grid lists, the feature cards and the header buttons, then starts the observers and the native
 * ad. List content comes from repository flows collected in lifecycleScope and pushed into
 * adapters. The chat model name and the balance and VIP views come from LiveData observed on the
 * view lifecycle. Most entry points first ask UserRepository.isVipRequired() and open VipActivity
 * with a PayScene instead of ChatActivity when it is true. The native ad reloads itself after each
 * failure with a growing delay and after the refresh callback.
 */
package com.veldavia.mateai.ui.chat

import app.chat.ui.CategoryAdapter
import app.chat.ui.CharacterAdapter
import app.chat.ui.ExploreTemplateAdapter
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.ChatItem
import app.chat.model.toDisplayName
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.AdManager
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.bean.ai.FunctionItem
import com.veldavia.mateai.bean.user.UserVipBean
import com.veldavia.mateai.constant.GPTChatModel
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.FragmentAskBinding
import com.veldavia.mateai.databinding.PopupChatModelBinding
import com.veldavia.mateai.dialog.ConfirmDeleteDialog
import com.veldavia.mateai.net.base.onFailure
import com.veldavia.mateai.net.base.onSuccess
import com.veldavia.mateai.respository.ChatRepository
import com.veldavia.mateai.respository.CommandRepository
import com.veldavia.mateai.respository.PromptsRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.diy.CreateCommandActivity
import com.veldavia.mateai.ui.func.AiDetectorActivity
import com.veldavia.mateai.ui.prompts.PromptsActivity
import com.veldavia.mateai.ui.purchase.PurchaseDiamondActivity
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.ui.setting.SettingActivity
import com.veldavia.mateai.utils.AppPreferenceStore
import com.veldavia.mateai.utils.GridSpacingItemDecoration
import com.veldavia.mateai.utils.kt.dp2px
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

/**
 * The Android screen logic lives in initView, the click handlers and the repository callbacks; the
 * binding is inflated from layoutInflater rather than from a parent container.
 */
class AskFragment : BaseFragment<FragmentAskBinding>() {
    /**
     * Both adapters are created on first access through the companion factories and then kept for
     * the fragment's lifetime, so the decorations, click handlers and data callbacks all share the
     * same item lists.
     */
    private val promptAdapterDelegate by lazy { createPromptAdapter() }
    private val characterAdapterDelegate by lazy { createCharacterAdapter() }
    /**
     * The ad currently shown in adTemplate is kept so it can be destroyed when a newer one
     * replaces it or when the fragment is destroyed.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Counts consecutive failed ad loads and is reset to 0 on success. It doubles as the retry
     * delay in seconds: 1 s after the first failure, 2 s after the second, 3 s after the third.
     */
    private var adRetryCount = 0

    companion object {
        fun newInstance() = AskFragment()
        private fun createCharacterAdapter() = CharacterAdapter()
        private fun createPromptAdapter() = ExploreTemplateAdapter()
    }

    private fun getPromptAdapter() = promptAdapterDelegate
    private fun getCharacterAdapter() = characterAdapterDelegate

    override fun createBinding(): FragmentAskBinding {
        return FragmentAskBinding.inflate(layoutInflater)
    }

    /**
     * Lists and click listeners are set up before the observers run, and the ad load comes last. A
     * VIP user's first observer update and loadNativeAd both hide adTemplate.
     */
    override fun initView() {
        setUpStatusBar()
        setUpRcyPromptTitles()
        setUpLatestFeature()
        setUpRcyAiCharacter()
        setUpRcyPrompts()

        bindClickListeners()
        observeViewModels()
        loadNativeAd()
    }

    private fun setUpLatestFeature() {
        // Two feature cards fit side by side, leaving 40dp margins on each side
        lifecycleScope.launchWhenCreated {
            val screenWidth = ScreenUtils.getScreenWidth()
            val width = (screenWidth - 40.dp2px() - 40.dp2px()) / 2
            listOf(binding.clAnalyseData, binding.clVisualInput, binding.clAiDetector).forEach { view ->
                val params = view.layoutParams
                params.width = width
                view.layoutParams = params
            }
        }

        binding.clAnalyseData.setOnClickListener { onAnalyseDataClick(it) }
        binding.clVisualInput.setOnClickListener { onVisualInputCardClick(it) }
        binding.clAiDetector.setOnClickListener { onAiDetectorClick(it) }
    }

    /**
     * Three feature cards share this gate. When isVipRequired() is true, the purchase screen opens
     * with a card-specific PayScene and no analytics event is logged. Otherwise the chat or
     * detector screen opens and the event is logged.
     */
    private fun onAnalyseDataClick(view: View) {
        if (UserRepository.isVipRequired()) {
            VipActivity.launch(requireContext(), PayScene.FromAnalyzeData)
        } else {
            ChatActivity.start(requireContext(), ChatItem.AnalyseData())
            Firebase.analytics.logEvent("click_newexplore_Analyzedata", null)
        }
    }

    private fun onVisualInputCardClick(view: View) {
        if (UserRepository.isVipRequired()) {
            VipActivity.launch(requireContext(), PayScene.FromVisualInput)
        } else {
            ChatActivity.start(requireContext(), ChatItem.ImageRecognition())
            Firebase.analytics.logEvent("click_newexplore_Visualinput", null)
        }
    }

    private fun onAiDetectorClick(view: View) {
        if (UserRepository.isVipRequired()) {
            VipActivity.launch(requireContext(), PayScene.FromAiDetector)
        } else {
            AiDetectorActivity.Launcher().start(requireContext())
            Firebase.analytics.logEvent("click_newexplore_AIdetector", null)
        }
    }

    private fun setUpStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .navigationBarColor(R.color.color_home_nav)
            .init()
    }

    /**
     * Runs on every resume, including each return from an activity this screen launched, so the
     * event counts visits rather than first opens.
     */
    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent("visit_homepage", null)
    }

    override fun onDestroy() {
        // Released before super.onDestroy(), and cleared so a late ad callback replaces null
        // rather than an already destroyed ad.
        nativeAd?.destroy()
        nativeAd = null
        super.onDestroy()
    }

    private fun setUpRcyAiCharacter() {
        // Deletion waits for the dialog's confirm callback and runs in lifecycleScope. The grid is
        // not edited here; the updated list reaches the adapter through the commands flow below.
        getCharacterAdapter().onDeleteClick = { deleteCommandItem ->
            ConfirmDeleteDialog {
                lifecycleScope.launch {
                    CommandRepository.deleteCommand(deleteCommandItem)
                }
            }.showSafely(childFragmentManager)
        }

        getCharacterAdapter().onStartClick = {
            ChatActivity.start(requireContext(), ChatItem.CommandItem(it))
            Firebase.analytics.logEvent("diy_click_start", null)
        }

        binding.rcyCharacter.adapter = getCharacterAdapter()
        binding.rcyCharacter.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                16.dp2px(),
                16.dp2px(),
                true
            )
        )

        binding.tvCreateCharacter.setOnClickListener {
            CreateCommandActivity.startNew(requireContext())
        }

        // flowWithLifecycle re-collects the repository flow each time the fragment reaches STARTED
        // and stops it below that state. Because distinctUntilChanged sits downstream in the
        // single launchIn collection, an identical list re-emitted after a restart is dropped
        // instead of rebinding the adapter.
        CommandRepository.getCommands()
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .distinctUntilChanged()
            .onEach {
                getCharacterAdapter().setData(it)
            }
            .launchIn(lifecycleScope)
    }

    private fun setUpRcyPromptTitles() {
        // The category adapter is local to this method and reachable afterwards only through
        // rcyTitles and the data callback below. A click passes the category id to PromptsActivity
        // as a string.
        val categoryAdapter = CategoryAdapter()
        categoryAdapter.onCategoryClick = {
            val id = it.id.toString()
            PromptsActivity.start(requireContext(), id)
        }
        binding.rcyTitles.adapter = categoryAdapter
        binding.rcyTitles.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // The first item gets a 16dp lead-in and every later item a 12dp gap; the right
                // offset is left alone. A view being removed reports NO_POSITION (-1), so it gets
                // the 12dp value.
                val position = parent.getChildAdapterPosition(view)
                outRect.left = if (position == 0) {
                    16.dp2px()
                } else {
                    12.dp2px()
                }
            }
        })

        // A failure runs an empty handler, so the category row keeps whatever the adapter already
        // holds. Only a success replaces the data with funcList.
        PromptsRepository.getExportContent()
            .onFailure {
            }
            .onSuccess {
                categoryAdapter.setData(it.funcList)
            }
            .launchIn(lifecycleScope)
    }

    private fun setUpRcyPrompts() {
        binding.rcyPrompts.adapter = getPromptAdapter()
        getPromptAdapter().onItemClick = { onPromptClicked(it) }

        binding.rcyPrompts.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                outRect.left = if (position == 0) {
                    16.dp2px()
                } else {
                    12.dp2px()
                }
                // The last item also gets 16dp on the right, so the row ends with the same margin
                // it starts with. With 6 items, lastIndex is 5 and only position 5 gets it. All
                // others get 0, so a view that was last before a reorder loses its extra margin.
                if (position == getPromptAdapter().items.lastIndex) {
                    outRect.right = 16.dp2px()
                } else {
                    outRect.right = 0.dp2px()
                }
            }
        })

        // Only success is handled; on failure the prompt row keeps the adapter's current items.
        PromptsRepository.getHotFunctionList(6)
            .onSuccess {
                getPromptAdapter().setData(it.funcList)
            }
            .launchIn(lifecycleScope)

        binding.tvPromptsMore.setOnClickListener { onPromptsMoreClick(it) }
    }

    private fun onPromptClicked(functionItem: FunctionItem) {
        // The id is stored before the list is reordered and the chat is opened, so the preference
        // already holds this prompt when ChatActivity starts.
        AppPreferenceStore.latestClickPromptFuncId = functionItem.id.toString()
        // This moves the clicked item to the front. For example, [A, B, C, D] with C clicked
        // becomes [C, A, B, D]. If the item is not found in the list, remove does nothing and the
        // item is still inserted at 0.
        getPromptAdapter().items.remove(functionItem)
        getPromptAdapter().items.add(0, functionItem)
        getPromptAdapter().notifyDataSetChanged()
        // The scroll is posted so it runs after the full rebind from notifyDataSetChanged has been
        // laid out. It is queued before ChatActivity starts and runs on a later frame.
        binding.rcyPrompts.post {
            scrollPromptsToTop()
        }
        ChatActivity.start(requireContext(), ChatItem.Prompt(functionItem))
    }

    private fun scrollPromptsToTop() {
        binding.rcyPrompts.smoothScrollToPosition(0)
    }

    private fun showChatModelPopup() {
        // A new popup and binding are built on every model-button click. The true argument makes
        // the window focusable, and the transparent background set below lets touches outside it
        // dismiss it.
        val popupView = layoutInflater.inflate(R.layout.popup_chat_model, null)
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        val popupBinding = PopupChatModelBinding.bind(popupView)
        val proIconViews = listOf(
            popupBinding.ivPro,
            popupBinding.ivPro2,
            popupBinding.ivPro3,
            popupBinding.ivPro4,
            popupBinding.ivPro5
        )
        // Five pro badges in the popup follow isVipRequired(), read once when the popup opens.
        // They do not update while it is showing.
        proIconViews.forEach { imageView ->
            imageView.visibility = if (UserRepository.isVipRequired()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        popupBinding.clGpt4oMini.setOnClickListener { onGpt4oMiniSelected(popupWindow, it) }

        popupBinding.clGpt4o.setOnClickListener { onGpt4oSelected(popupWindow, it) }

        popupBinding.clDeepseek.setOnClickListener { onDeepseekSelected(popupWindow, it) }

        popupBinding.clClaude.setOnClickListener { onClaudeSelected(popupWindow, it) }

        popupBinding.clGemini.setOnClickListener { onGeminiSelected(popupWindow, it) }

        popupBinding.clLlama.setOnClickListener { onLlamaSelected(popupWindow, it) }
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The popup is anchored under the model button, shifted 14dp down.
        popupWindow.showAsDropDown(binding.clModel, 0, 14.dp2px())
    }

    private fun onModelClicked(view: View) {
        showChatModelPopup()
    }

    private fun onSettingClick(view: View) {
        SettingActivity.launch(requireContext())
    }

    private fun onVipEntranceClick(view: View) {
        VipActivity.launch(requireContext(), PayScene.FromIcon)
    }

    private fun onDiamondInfoClick(view: View) {
        PurchaseDiamondActivity.start(requireContext(), PayScene.FromIcon)
    }

    private fun onInputBoxClick(view: View) {
        ChatActivity.start(requireContext(), ChatItem.HomePage)
        Firebase.analytics.logEvent("click_home_Inputbox", null)
    }

    private fun onVisualInputClick(view: View) {
        if (UserRepository.isVipRequired()) {
            VipActivity.launch(requireContext(), PayScene.FromVisualInput)
        } else {
            ChatActivity.start(requireContext(), ChatItem.ImageRecognition())
            Firebase.analytics.logEvent("click_homeInputbox_image", null)
        }
    }

    private fun onAnalyseFileClick(view: View) {
        if (UserRepository.isVipRequired()) {
            VipActivity.launch(requireContext(), PayScene.FromAnalyzeData)
        } else {
            ChatActivity.start(requireContext(), ChatItem.AnalyseData())
            Firebase.analytics.logEvent("click_homeInputbox_file", null)
        }
    }

    private fun onMicrophoneClick(view: View) {
        ChatActivity.start(requireContext(), ChatItem.HomePage)
        Firebase.analytics.logEvent("click_homeInputbox_voice", null)
    }

    private fun onPromptsMoreClick(view: View) {
        PromptsActivity.start(requireContext())
    }

    /**
     * Pattern shared by the gated model handlers: when isVipRequired() is true, the popup closes
     * and the purchase screen opens with PayScene.FromChat without changing the model. Otherwise
     * the model is stored in ChatRepository before a home-page chat opens.
     */
    private fun onGpt4oSelected(window: PopupWindow, view: View) {
        if (UserRepository.isVipRequired()) {
            window.dismiss()
            VipActivity.launch(requireContext(), PayScene.FromChat)
            return
        }
        ChatRepository.setChatModel(GPTChatModel.GPT4o)
        window.dismiss()
        ChatActivity.start(requireContext(), ChatItem.HomePage)
    }

    /**
     * The only model handler with no VIP check, so it always switches the model and opens the
     * chat.
     */
    private fun onGpt4oMiniSelected(window: PopupWindow, view: View) {
        ChatRepository.setChatModel(GPTChatModel.GPT4oMini)
        window.dismiss()
        ChatActivity.start(requireContext(), ChatItem.HomePage)
    }

    private fun onClaudeSelected(window: PopupWindow, view: View) {
        if (UserRepository.isVipRequired()) {
            window.dismiss()
            VipActivity.launch(requireContext(), PayScene.FromChat)
            return
        }
        ChatRepository.setChatModel(GPTChatModel.Claude)
        window.dismiss()
        ChatActivity.start(requireContext(), ChatItem.HomePage)
    }

    private fun onLlamaSelected(window: PopupWindow, view: View) {
        if (UserRepository.isVipRequired()) {
            window.dismiss()
            VipActivity.launch(requireContext(), PayScene.FromChat)
            return
        }
        ChatRepository.setChatModel(GPTChatModel.Llama)
        window.dismiss()
        ChatActivity.start(requireContext(), ChatItem.HomePage)
    }

    private fun onDeepseekSelected(window: PopupWindow, view: View) {
        if (UserRepository.isVipRequired()) {
            window.dismiss()
            VipActivity.launch(requireContext(), PayScene.FromChat)
            return
        }
        ChatRepository.setChatModel(GPTChatModel.DEEPSEEK)
        window.dismiss()
        ChatActivity.start(requireContext(), ChatItem.HomePage)
    }

    private fun onGeminiSelected(window: PopupWindow, view: View) {
        if (UserRepository.isVipRequired()) {
            window.dismiss()
            VipActivity.launch(requireContext(), PayScene.FromChat)
            return
        }
        ChatRepository.setChatModel(GPTChatModel.Gemini)
        window.dismiss()
        ChatActivity.start(requireContext(), ChatItem.HomePage)
    }

    private fun bindClickListeners() {
        binding.clModel.setOnClickListener { onModelClicked(it) }
        binding.ivSetting.setOnClickListener { onSettingClick(it) }
        binding.ivVipEntrance.setOnClickListener { onVipEntranceClick(it) }
        binding.tvDiamondInfo.setOnClickListener { onDiamondInfoClick(it) }
        binding.clInput.setOnClickListener { onInputBoxClick(it) }
        binding.ivVisualInput.setOnClickListener { onVisualInputClick(it) }
        binding.ivAnalyseFile.setOnClickListener { onAnalyseFileClick(it) }
        binding.ivMicrophone.setOnClickListener { onMicrophoneClick(it) }
    }

    private fun observeViewModels() {
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again each time initView runs.
        ChatRepository.getChatModelLiveData().observe(viewLifecycleOwner) { model ->
            updateChatModelName(model)
        }
        UserRepository.vipLiveData.observe(viewLifecycleOwner) { vipInfo ->
            updateDiamondInfo(vipInfo)
        }
    }

    /**
     * The vipInfo argument is not read; every value comes from UserRepository at call time.
     * Balance and VIP entrance are mutually exclusive on isVip(). The ad view is only ever hidden
     * here and is shown only by a successful ad load.
     */
    private fun updateDiamondInfo(vipInfo: UserVipBean?) {
        binding.tvDiamondInfo.text = UserRepository.getBalance2().toString()
        binding.tvDiamondInfo.visibility = if (UserRepository.isVip()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.ivVipEntrance.visibility = if (!UserRepository.isVip()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (UserRepository.isVip()) {
            binding.adTemplate.visibility = View.GONE
        }
        val proIconViews = listOf(
            binding.ivPro3, binding.ivPro4, binding.ivPro5
        )
        // These three header badges follow isVipRequired(), a separate check from isVip() used
        // above.
        proIconViews.forEach { imageView ->
            imageView.visibility = if (UserRepository.isVipRequired()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun updateChatModelName(model: GPTChatModel?) {
        // A null model leaves the previous name on screen.
        model ?: return
        binding.tvChatModelName.text = model.toDisplayName()
    }

    private fun loadNativeAd() {
        // A VIP check is repeated on every reload, so a user who becomes VIP stops both the retry
        // loop and the refresh loop at the next attempt.
        if (UserRepository.isVip()) {
            binding.adTemplate.visibility = View.GONE
            return
        }

        // The stored interval is in seconds and is converted to milliseconds for delay. For
        // example, 60 becomes 60000.
        val refreshIntervalMs = AppPreferenceStore.nativeAdRefreshInterval * 1000

        AdManager.loadAd(
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            { ad ->
                adRetryCount = 0
                // The view is made visible and given the new ad before the previous ad is
                // destroyed, so the template never displays an ad that has already been released.
                binding.adTemplate.visibility = View.VISIBLE
                binding.adTemplate.setNativeAd(ad)
                nativeAd?.destroy()
                nativeAd = ad
            },
            {
                // Each failure waits adRetryCount seconds, then calls loadNativeAd again. The
                // delays grow 1 s, 2 s, 3 s and so on until a load succeeds. Pending delays are
                // cancelled with lifecycleScope when the fragment is destroyed.
                lifecycleScope.launch {
                    adRetryCount++
                    delay(adRetryCount * 1000L)
                    loadNativeAd()
                }
            },
            {
                // The third callback schedules a fresh load after the refresh interval; the retry
                // counter is left unchanged here.
                lifecycleScope.launch {
                    delay(refreshIntervalMs)
                    loadNativeAd()
                }
            }
        )
    }
}
