/*
 * Builds an explore screen from three lists (popular characters, the user's own commands and hot
 * prompts), three VIP-gated feature cards and a native ad slot. initView wires everything once:
 * adapters are attached first, then flows launched in lifecycleScope fill them, and VIP LiveData
 * switches badges, the free-message counter and the ad. Card sizing and the ad request wait until
 * the fragment is first resumed. Each tap checks UserRepository.isVip() at that moment and then
 * either opens VipActivity with a tap-specific PayScene or starts the chat or tool screen, logging
 * an analytics event for some targets.
 */
package com.veldavia.mateai.ui.explore

import android.graphics.Rect
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.AdManager
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.bean.chatbot.isNeedVip
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.FragmentExploreBinding
import com.veldavia.mateai.dialog.ConfirmDeleteDialog
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.CharacterChatRepository
import com.veldavia.mateai.respository.CommandRepository
import com.veldavia.mateai.respository.FreeMsgRepository
import com.veldavia.mateai.respository.PromptsRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.ui.chatbot.ChatbotChatActivity
import com.veldavia.mateai.ui.character.PopularCharacterListActivity
import com.veldavia.mateai.ui.chat.ChatActivity
import com.veldavia.mateai.ui.chatbot.CustomChatBotActivity
import com.veldavia.mateai.ui.diy.CreateCommandActivity
import com.veldavia.mateai.ui.func.AiDetectorActivity
import com.veldavia.mateai.ui.prompts.PromptsActivity
import com.veldavia.mateai.ui.setting.SettingActivity
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.utils.AppPreferenceStore
import com.veldavia.mateai.utils.GridSpacingItemDecoration
import com.veldavia.mateai.utils.kt.dp2px
import com.blankj.utilcode.util.ScreenUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.chat.model.ChatItem
import app.chat.ui.CharacterAdapter
import app.chat.ui.ExploreTemplateAdapter
import app.chat.ui.PopularCharacter
import app.chat.ui.PopularCharacterAdapter
import com.gyf.immersionbar.ImmersionBar
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

class ExploreFragment : BaseFragment<FragmentExploreBinding>() {

    companion object {
        fun newInstance(): ExploreFragment {
            return ExploreFragment()
        }
    }

    /**
     * Lazily created on first access and kept for the fragment instance's lifetime, so the same
     * adapter is reused if the view is rebuilt.
     */
    val promptsAdapter: ExploreTemplateAdapter by lazy {
        ExploreTemplateAdapter()
    }
    val popularAdapter: PopularCharacterAdapter by lazy {
        PopularCharacterAdapter()
    }

    private val characterAdapter: CharacterAdapter by lazy {
        CharacterAdapter()
    }

    /**
     * VIP users get the slot hidden and no request is made. For other users, the ad's lifetime is
     * tied to the fragment's own lifecycle, not to the view's lifecycle.
     */
    private fun loadNativeAdIfNeed() {
        if (UserRepository.isVip()) {
            binding.adTemplate.isVisible = false
        } else {
            AdManager.loadAd(
                "YOUR_NATIVE_AD_UNIT_ID",
                onAdReady = {
                    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        // The load finished after the fragment was destroyed, so the ad is
                        // released at once and never bound to the view.
                        it.destroy()
                        return@loadAd
                    }
                    binding.adTemplate.isVisible = true
                    binding.adTemplate.setNativeAd(it)

                    lifecycle.addObserver(object : DefaultLifecycleObserver {
                        // Each ad that is shown registers its own observer, which destroys that ad
                        // when the fragment reaches onDestroy.
                        override fun onDestroy(owner: LifecycleOwner) {
                            it.destroy()
                        }
                    })
                }, onAdFailed = {
                    // hide
                    binding.adTemplate.isVisible = false
                }
            )
        }
    }

    /**
     * The three feature cards share one pattern: non-VIP users go to the paywall with a
     * card-specific PayScene, and VIP users start the feature and log its event. The analytics
     * events fire only in the VIP branch.
     */
    private fun setUpClickListeners() {
        binding.ivSetting.setOnClickListener {
            SettingActivity.launch(requireContext())
        }
        binding.tvFreeMsgNum.setOnClickListener {
            VipActivity.launch(requireContext(), PayScene.FromFreeMsg)
        }
        binding.ivPro.setOnClickListener {
            VipActivity.launch(requireContext(), PayScene.FromIcon)
        }
        binding.clAnalyseData.setOnClickListener {
            // VIP status is read on every tap, so a purchase made after setup takes effect without
            // rebinding the listener.
            if (!UserRepository.isVip()) {
                // start VIP
                VipActivity.launch(requireContext(), PayScene.FromAnalyzeData)
            } else {
                // start data analyse
                ChatActivity.start(requireContext(), ChatItem.AnalyseData())
                Firebase.analytics.logEvent("click_newexplore_Analyzedata", null)
            }

        }
        binding.clVisualInput.setOnClickListener {
            if (!UserRepository.isVip()) {
                // start VIP
                VipActivity.launch(requireContext(), PayScene.FromVisualInput)
            } else {
                // start visual input
                ChatActivity.start(requireContext(), ChatItem.ImageRecognition())
                Firebase.analytics.logEvent("click_newexplore_Visualinput", null)
            }
        }
        binding.clAiDetector.setOnClickListener {
            if (!UserRepository.isVip()) {
                // start VIP
                VipActivity.launch(requireContext(), PayScene.FromAiDetector)
            } else {
                // start AI detector
                AiDetectorActivity.Launcher().start(requireContext())
                Firebase.analytics.logEvent("click_newexplore_AIdetector", null)

            }
        }
        binding.tvPromptsMore.setOnClickListener {
            // 消息提示词
            PromptsActivity.start(requireContext())
        }
        binding.tvCreateCharacter.setOnClickListener {
            CreateCommandActivity.startNew(requireContext())
        }

    }

    /**
     * The colour is drawn into the statusView placeholder, with light status-bar text over it.
     */
    private fun setUpStatusBar() {
        ImmersionBar
            .with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .statusBarColor(R.color.color_home_nav)
            .init()
    }

    override fun createBinding(): FragmentExploreBinding {
        return FragmentExploreBinding.inflate(layoutInflater)
    }

    /**
     * Order matters: adapters must be attached before subscribeUiData starts feeding them.
     * launchWhenResumed suspends the block until the first resumed state, when the screen width is
     * final and an ad can be shown.
     */
    override fun initView() {
        setUpStatusBar()
        setUpRcyPopularCharacter()
        setUpRcyAiCharacter()
        setUpRcyPrompts()
        subscribeUiData()
        setUpClickListeners()

        lifecycleScope.launchWhenResumed {
            adjustCardWidths()
            loadNativeAdIfNeed()
        }
    }

    /**
     * Each card gets half of the screen width left after the fixed gaps. Example: a 1080px screen
     * at 3x density gives 16dp = 48px and gaps = 48*3 + 120 = 264, so available = 816 and
     * cardWidth = 408. Integer division drops an odd pixel.
     */
    private fun adjustCardWidths() {
        val screenWidth = ScreenUtils.getScreenWidth()

        // Three 16dp gaps plus a further 40dp.
        val totalGaps = (16.dp2px() * 3) + 40.dp2px()

        val availableWidth = screenWidth - totalGaps

        val cardWidth = availableWidth / 2

        listOf(
            binding.clAnalyseData,
            binding.clVisualInput,
            binding.clAiDetector
        )
            .forEach { card ->
                val params = card.layoutParams
                params.width = cardWidth
                // Reassigning layoutParams triggers a new layout pass; changing the width field on
                // its own would not.
                card.layoutParams = params
            }
    }


    /**
     * Confirming runs the delete in lifecycleScope. The adapter is not touched here; its contents
     * come only from the getCommands flow in subscribeUiData.
     */
    private fun setUpRcyAiCharacter() {
        characterAdapter.onDeleteClick = { item ->
            val dialog = ConfirmDeleteDialog {
                lifecycleScope.launch {
                    CommandRepository.deleteCommand(item)
                }
            }
            dialog.showSafely(childFragmentManager)
        }
        characterAdapter.onStartClick = {
            ChatActivity.start(
                requireContext(),
                ChatItem.CommandItem(it)
            )
            Firebase.analytics.logEvent("diy_click_start", null)

        }
        binding.rcyCharacter.adapter = characterAdapter

        // A three-column grid, with 16dp between cells and 16dp at the outer edges.
        binding.rcyCharacter.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount = 3,
                spacing = 16.dp2px(),
                edgeSpacing = 16.dp2px(),
                includeEdge = true
            )
        )

    }

    private fun setUpRcyPopularCharacter() {
        binding.tvMore.setOnClickListener {
            //跳转到Popular character列表
            PopularCharacterListActivity.start(requireContext())
        }

        // Preset bots need VIP only when isNeedVip() is true. Custom entries below need VIP for
        // both chatting and editing. Only preset chats log an analytics event.
        popularAdapter.onPresetClick = onPresetClick@{ bot ->
            // 点击进入聊天
            if (bot.isNeedVip() && !UserRepository.isVip()) {
                // 跳转到VIP页
                VipActivity.launch(requireContext(), PayScene.FromPopularCharacter)
                return@onPresetClick
            }
            ChatbotChatActivity.startActivity(requireContext(), bot)
            Firebase.analytics.logEvent("click_Popularcharacter", null)

        }

        popularAdapter.onCustomClick = onCustomClick@{ bot ->
            // 点击进入聊天
            if (!UserRepository.isVip()) {
                // 跳转到VIP页
                VipActivity.launch(requireContext(), PayScene.FromPopularCharacter)
                return@onCustomClick
            }
            ChatActivity.start(
                requireContext(),
                ChatItem.CustomPopularCharacter(bot)
            )
        }
        popularAdapter.onCustomEditClick = onCustomEditClick@{ bot ->
            // 点击进入编辑
            if (!UserRepository.isVip()) {
                // 跳转到VIP页
                VipActivity.launch(requireContext(), PayScene.FromPopularCharacter)
                return@onCustomEditClick
            }
            CustomChatBotActivity.start(requireContext(), bot)
        }
        binding.rcyPopularCharacter.adapter = popularAdapter
        // Example for three items: left offsets are 16, 12, 12dp and right offsets are 0, 0, 16dp.
        // A view with no adapter position (-1) gets 12dp on the left, and also gets 16dp on the
        // right when the data list is empty, because lastIndex is then -1 too.
        binding.rcyPopularCharacter.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val pos = parent.getChildAdapterPosition(view)
                outRect.left = if (pos == 0) {
                    16.dp2px()
                } else {
                    12.dp2px()
                }

                if (pos == popularAdapter.data.lastIndex) {
                    outRect.right = 16.dp2px()
                } else {
                    outRect.right = 0
                }
            }
        })

        // Collected in the fragment's lifecycleScope. Every Success rebuilds the whole list, and
        // other responses leave it unchanged.
        CharacterChatRepository
            .getChatBotList()
            .onEach { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        popularAdapter.apply {
                            data.clear()
                            // Example: 5 server bots become Preset entries at positions 0–4 before
                            // the custom rows are inserted.
                            data.addAll(response.content.bots.map { PopularCharacter.Preset(it) })
                            // Custom characters are placed in front of the server list.
                            val userBots = MyDataBase.getInstance()
                                .getCustomCharacterDao()
                                .fetchAllCustomCharacters()
                                .map { entity -> PopularCharacter.Custom(entity) }
                            // With 2 custom characters from the database, they take positions 0–1
                            // and the 5 presets move to positions 2–6. The database is read again
                            // on each emission, so custom rows reflect the current table.
                            this.data.addAll(0, userBots)
                            // The whole list was replaced, so a full refresh is used rather than
                            // range notifications.
                            notifyDataSetChanged()
                        }

                    }

                    else -> {}
                }
            }
            .onEach {
                when (it) {
                    is ApiResponse.Error -> {

                    }

                    else -> {}
                }

            }
            .launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()

        // Fires on every resume, including each return from a screen launched here.
        Firebase.analytics.logEvent("visit_newexplore", null)
    }


    private fun setUpRcyPrompts() {
        binding.rcyPrompts.adapter = promptsAdapter
        // The tapped prompt's id is saved, and the prompt moves to the front. Example: [A, B, C]
        // with C tapped becomes [C, A, B]. Posting the scroll lets the refresh's layout finish
        // first, and then the chat opens.
        promptsAdapter.onItemClick = {
            AppPreferenceStore.latestClickPromptFuncId = it.id.toString()

            promptsAdapter.items.remove(it)
            promptsAdapter.items.add(0, it)

            promptsAdapter.notifyDataSetChanged()
            binding.rcyPrompts.post {
                // smoothScrollToPosition(0) brings the moved item into view.
                binding.rcyPrompts.smoothScrollToPosition(0)
            }
            ChatActivity.start(requireContext(), ChatItem.Prompt(it))
        }
        // The first item gets 16dp on the left and the others 12dp; the last item gets 16dp on the
        // right and the others 8dp. The check is against items, the same list the click handler
        // reorders.
        binding.rcyPrompts.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val pos = parent.getChildAdapterPosition(view)

                outRect.left = if (pos == 0) {
                    16.dp2px()
                } else {
                    12.dp2px()
                }
                if (pos == promptsAdapter.items.lastIndex) {
                    outRect.right = 16.dp2px()
                } else {
                    outRect.right = 8.dp2px()
                }
            }
        })
        // A Success replaces the whole list through setData, which discards any reordering made by
        // earlier taps. Other responses leave the list as it is.
        PromptsRepository.getHotFunctionList(6)
            .onEach { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        promptsAdapter.setData(response.content.funcList)
                    }

                    else -> {}
                }

            }
            .launchIn(lifecycleScope)
    }

    private fun subscribeUiData() {
        // Collected only while the lifecycle is at least STARTED. distinctUntilChanged skips an
        // emission equal to the previous one, so the adapter is reset only when the list really
        // changes.
        CommandRepository.getCommands()
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .distinctUntilChanged()
            .onEach { characterAdapter.setData(it) }
            .launchIn(lifecycleScope)

        UserRepository.vipLiveData.observe(viewLifecycleOwner) {
            // The emitted value is ignored; every check reads UserRepository.isVip() directly.
            val vipRes = if (UserRepository.isVip()) {
                R.drawable.tab_ic_vip_act
            } else {
                R.drawable.tab_ic_vip_def
            }

            binding.ivPro.setImageResource(vipRes)
            binding.tvFreeMsgNum.isVisible = !UserRepository.isVip()
            // This only hides the ad. Showing it again is done solely by loadNativeAdIfNeed.
            if (UserRepository.isVip()) {
                binding.adTemplate.isVisible = false
            }

            // The three lock badges are shown only to non-VIP users.
            listOf(binding.ivPro3, binding.ivPro4, binding.ivPro5).forEach {
                val isNotVip = !UserRepository.isVip()
                it.isVisible = isNotVip
            }
        }

        FreeMsgRepository.freeMsgLiveData.observe(viewLifecycleOwner) {
            // A null value is skipped, so the counter keeps its previous text.
            it?.let {
                binding.tvFreeMsgNum.text = it.freeMsgNum.toString()
            }
        }
    }
}
