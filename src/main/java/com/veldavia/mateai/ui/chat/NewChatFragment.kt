/*
 * Builds the home chat screen: initView sets up the status bar, click handlers, the hot-function
 * grid, a native ad and the chat-model label, then loads the hot-function list. Most entry points
 * open ChatActivity with a ChatItem. Visual input, file analysis and every model in the popup
 * except GPT4oMini first check UserRepository.isVipRequired, and if it is true they open
 * VipActivity with a matching PayScene instead. The native ad reloads itself: failures retry with
 * growing delays, and each paid event schedules a refresh. The ad on screen is kept in nativeAd so
 * the one it replaces, and the last one, get destroyed.
 */
package com.veldavia.mateai.ui.chat

import app.chat.model.ChatItem
import app.chat.model.toDisplayName
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.NativeAdManager
import com.veldavia.mateai.adapter.HotFuncAdapter
import com.veldavia.mateai.adapter.HotFuncItem
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.constant.GPTChatModel
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.FragmentChatsNewBinding
import com.veldavia.mateai.databinding.PopupChatModelBinding
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.ChatRepository
import com.veldavia.mateai.respository.ExploreRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.MainActivity
import com.veldavia.mateai.ui.setting.SettingActivity
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.utils.GridSpacingItemDecoration
import com.veldavia.mateai.utils.kt.dp2px
import com.veldavia.mateai.utils.kt.setGradientColor
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.math.pow
import com.veldavia.mateai.utils.AppPreferenceStore

/**
 * Gets its view binding from createBinding and does all setup in initView, both overrides of
 * BaseFragment.
 */
class NewChatFragment : BaseFragment<FragmentChatsNewBinding>() {

    companion object{
        private const val TAG = "NewChatFragment"

        fun newInstance(): NewChatFragment{
            return NewChatFragment()
        }
    }

    /**
     * Created on first use; setUpRcyHotFunc attaches it to the grid and loadHotFunc fills it.
     */
    val hotFuncAdapter  : HotFuncAdapter by lazy {
        HotFuncAdapter()
    }

    /**
     * Every handler calls requireContext or requireActivity, which throw if the fragment is
     * detached when the click arrives.
     */
    private fun setUpEvents() {
        binding.clModel.setOnClickListener {
            showModelPopup()
        }
        binding.ivSetting.setOnClickListener {
            SettingActivity.launch(requireContext())
        }
        binding.ivPro.setOnClickListener {
            VipActivity.launch(requireContext(), PayScene.HomePage)
        }
        binding.clInput.setOnClickListener {
            ChatActivity.start(requireContext(), ChatItem.HomePage)
            Firebase.analytics.logEvent("click_home_Inputbox", null)
        }
        binding.ivVisualInput.setOnClickListener {
            // The VIP gate returns before ChatActivity starts, so a gated click logs no analytics
            // event.
            if (UserRepository.isVipRequired()){
                VipActivity.launch(requireContext(), PayScene.VisualInput)
                return@setOnClickListener
            }
            ChatActivity.start(requireContext(), ChatItem.ImageRecognition())
            Firebase.analytics.logEvent("click_homeInputbox_image", null)
        }
        binding.ivAnalyseFile.setOnClickListener {
            if (UserRepository.isVipRequired()){
                VipActivity.launch(requireContext(), PayScene.AnalyseData)
                return@setOnClickListener
            }
            ChatActivity.start(requireContext(), ChatItem.AnalyseData())
            Firebase.analytics.logEvent("click_homeInputbox_file", null)
        }
        // Opens the same HomePage chat as the input box; only the logged event differs.
        binding.ivMicrophone.setOnClickListener {
            ChatActivity.start(requireContext(), ChatItem.HomePage)
            Firebase.analytics.logEvent("click_homeInputbox_voice", null)
        }
        // MainActivity has no explore tab; its Ask tab (0) holds what the explore page had (latest
        // features, prompts, AI characters).
        binding.tvLatestFeatures.setOnClickListener {
            (requireActivity() as? MainActivity)?.apply {
                showTab(0)
                Firebase.analytics.logEvent("click_Inputbox_Below1", null)
            }
        }
        binding.tvAiGeneratedImage.setOnClickListener {
            (requireActivity() as? MainActivity)?.apply {
                showTab(0)
                Firebase.analytics.logEvent("click_Inputbox_Below2", null)
            }
        }
        binding.tvVirtualRole.setOnClickListener {
            (requireActivity() as? MainActivity)?.apply {
                showTab(0)
                Firebase.analytics.logEvent("click_Inputbox_Below3", null)
            }
        }
        binding.tvMore.setOnClickListener {
            (requireActivity() as? MainActivity)?.showTab(0)
        }
    }

    private fun setUpStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .autoDarkModeEnable(false,0.2f)
            .navigationBarColor(R.color.color_home_nav)
            .init()
    }

    /**
     * Counts failed loads in a row; onAdReady resets it to 0.
     */
    private var retryCount = 0
    private var nativeAd: NativeAd? = null
    /**
     * VIP users never load an ad: the template is hidden and nothing is requested, so no retry or
     * refresh is scheduled either.
     */
    fun setUpNativeAd() {
        if (UserRepository.isVip()){
            binding.adTemplate.visibility = View.GONE
            return
        }
        // AppPreferenceStore.nativeAdRefreshInterval is in seconds; for example, 30 gives 30000 ms.
        val refreshInterval = AppPreferenceStore.nativeAdRefreshInterval * 1000L
        // onAdReady shows the new ad before destroying the one it replaces, so the template never
        // holds an ad that has already been destroyed.
        NativeAdManager.loadAd(
            "ca-app-pub-0000000000000000/0000000000",
            onAdReady = { ad ->
                retryCount = 0
                binding.adTemplate.visibility = View.VISIBLE
                binding.adTemplate.setNativeAd(ad)
                nativeAd?.destroy()
                nativeAd = ad
            },
            onAdFailed = {
                lifecycleScope.launch {
                    // Retry after 3^n seconds, giving up from the fourth failure on
                    retryCount++
                    val delayMillis = (3.0.pow(retryCount) * 1000).toLong()
                    // The delay is computed before this check: the first failure waits 3^1 = 3000
                    // ms, the second 9000 ms and the third 27000 ms, while the fourth reaches 4
                    // and schedules nothing.
                    if(retryCount>=4){
                        Log.d(TAG, "失败次数过多，停止重试")
                    }else{
                        delay(delayMillis)
                        setUpNativeAd()
                    }
                }
            },
            onAdPaid = {
                lifecycleScope.launch {
                    // Each paid event schedules one reload. Because it runs in lifecycleScope, a
                    // pending delay is cancelled when the fragment is destroyed.
                    delay(refreshInterval)
                    setUpNativeAd()
                }
            }
        )
    }

    fun setUpRcyHotFunc(){
        // Colors only the section label's text and does not affect the list.
        binding.tvLabelHotFunction.setGradientColor(Color.parseColor("#7182FF"),Color.parseColor("#9450EA"))
        binding.rcyHotFunc.adapter = hotFuncAdapter
        // addItemDecoration adds to any decorations already present, so calling this method again
        // would stack the spacing. initView calls it once.
        binding.rcyHotFunc.addItemDecoration(GridSpacingItemDecoration(
            2, dp2px(16),dp2px(12),true))
        // Positions 0 to 3 each log their own event and later positions log none. A More item
        // opens the VIP page, and any other Item opens a Prompt chat built from that item.
        hotFuncAdapter.onItemClick = { item, position ->
            when(position){
                0 -> Firebase.analytics.logEvent("click_Popular_features1", null)
                1 -> Firebase.analytics.logEvent("click_Popular_features2", null)
                2 -> Firebase.analytics.logEvent("click_Popular_features3", null)
                3 -> Firebase.analytics.logEvent("click_Popular_features4", null)
                else -> {}
            }
            if(item is HotFuncItem.More){
                VipActivity.launch(requireContext(), PayScene.HomePage)
            }else if(item is HotFuncItem.Item){
                ChatActivity.start(requireContext(),ChatItem.Prompt(item.item))
            }
            Unit
        }
    }

    /**
     * Builds a new popup on each call. The popup is focusable, so it takes input until a row or an
     * outside touch dismisses it.
     */
    fun showModelPopup() {
        // Inflated with no parent, so the popup's WRAP_CONTENT size decides the layout size.
        val contentView = layoutInflater.inflate(R.layout.popup_chat_model, null)
        val popupWindow = PopupWindow(contentView,WRAP_CONTENT,WRAP_CONTENT, true)
        val pbinding = PopupChatModelBinding.bind(contentView)
        // One pro badge for each of the five gated rows. All five are shown or hidden together,
        // depending on the same isVipRequired result.
        val listOfPro  = listOf(pbinding.ivPro,pbinding.ivPro2,pbinding.ivPro3,pbinding.ivPro4,pbinding.ivPro5)
        listOfPro.forEach {
            if(UserRepository.isVipRequired()){
                it.visibility = View.VISIBLE
            }else{
                it.visibility = View.GONE
            }
        }
        // The only model row with no VIP check.
        pbinding.clGpt4oMini.setOnClickListener {
            ChatRepository.setChatModel(GPTChatModel.GPT4oMini)
            popupWindow.dismiss()
            ChatActivity.start(requireContext(), ChatItem.HomePage)
        }
        pbinding.clGpt4o.setOnClickListener {
            // Dismisses before launching VipActivity, so the popup does not stay over the next
            // screen. The chosen model stays unchanged.
            if (UserRepository.isVipRequired()){
                popupWindow.dismiss()
                VipActivity.launch(requireContext(),PayScene.GPT)
                return@setOnClickListener
            }
            ChatRepository.setChatModel(GPTChatModel.GPT4o)
            popupWindow.dismiss()
            ChatActivity.start(requireContext(), ChatItem.HomePage)
        }
        pbinding.clDeepseek.setOnClickListener {
            if (UserRepository.isVipRequired()){
                popupWindow.dismiss()
                VipActivity.launch(requireContext(), PayScene.DeepSeek)
                return@setOnClickListener
            }
            ChatRepository.setChatModel(GPTChatModel.DEEPSEEK)
            popupWindow.dismiss()
            ChatActivity.start(requireContext(), ChatItem.HomePage)
        }
        pbinding.clClaude.setOnClickListener {
            if (UserRepository.isVipRequired()){
                popupWindow.dismiss()
                VipActivity.launch(requireContext(), PayScene.Claude)
                return@setOnClickListener
            }
            ChatRepository.setChatModel(GPTChatModel.Claude)
            popupWindow.dismiss()
            ChatActivity.start(requireContext(), ChatItem.HomePage)
        }
        pbinding.clGemini.setOnClickListener {
            if (UserRepository.isVipRequired()){
                popupWindow.dismiss()
                VipActivity.launch(requireContext(), PayScene.Gemini)
                return@setOnClickListener
            }
            ChatRepository.setChatModel(GPTChatModel.Gemini)
            popupWindow.dismiss()
            ChatActivity.start(requireContext(), ChatItem.HomePage)
        }
        pbinding.clLlama.setOnClickListener {
            if (UserRepository.isVipRequired()){
                popupWindow.dismiss()
                VipActivity.launch(requireContext(), PayScene.Llama)
                return@setOnClickListener
            }
            ChatRepository.setChatModel(GPTChatModel.Llama)
            popupWindow.dismiss()
            ChatActivity.start(requireContext(), ChatItem.HomePage)
        }
        // A non-null background is needed for outside touches to dismiss a PopupWindow on older
        // Android versions. Transparent keeps the layout's own look.
        popupWindow.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
        // Anchored under the model selector and shifted 14 dp down.
        popupWindow.showAsDropDown(binding.clModel, 0, dp2px(14))
    }

    override fun createBinding(): FragmentChatsNewBinding {
        return FragmentChatsNewBinding.inflate(layoutInflater)
    }

    /**
     * subscribeUIData must run after the view exists, because it observes with viewLifecycleOwner.
     * The grid gets its adapter here before loadHotFunc delivers data.
     */
    override fun initView() {
        setUpStatusBar()
        setUpEvents()
        setUpRcyHotFunc()
        setUpNativeAd()
        subscribeUIData()
        loadHotFunc()
    }

    /**
     * Errors show a toast and leave the grid as it was. On success the list is rebuilt with More
     * always last, so an empty funcList leaves only the More item. Collection stops with the
     * fragment's lifecycleScope, not with the view's.
     */
    fun loadHotFunc() {
        ExploreRepository.getHotFunctionList()
            .onEach {
                if(it is ApiResponse.Error){
                    ToastUtils.showLong(it.exception.message)
                }
            }
            .onEach {
                if(it is ApiResponse.Success){
                    val funcs = it.content
                    val functions = ArrayList<HotFuncItem>()
                    functions.addAll(funcs.funcList.map { HotFuncItem.Item(it) })
                    functions.add(HotFuncItem.More)
                    hotFuncAdapter.setData(functions)
                }
            }
            .launchIn(lifecycleScope)
    }

    fun subscribeUIData() {
        // The observer is removed when the view is destroyed. A null model returns early and keeps
        // the previous name.
        ChatRepository.getChatModelLiveData().observe(viewLifecycleOwner){
            binding.tvChatModelName.text = (it?:return@observe).toDisplayName()

        }
    }

    override fun onResume() {
        super.onResume()
        // Logs on every resume, including returns from ChatActivity or VipActivity, not only the
        // first display.
        Firebase.analytics.logEvent("visit_homepage", null)
    }

    override fun onDestroy() {
        // Destroys the ad still held before super.onDestroy runs; nativeAd is then null, so no
        // later destroy call can reach it again.
        nativeAd?.destroy()
        nativeAd = null
        super.onDestroy()
    }

}
