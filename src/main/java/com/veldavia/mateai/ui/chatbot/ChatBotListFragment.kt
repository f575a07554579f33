/*
 * Shows a grid of chatbot cards built from a BotBean list passed in the fragment arguments. Taps
 * on a card open chat, voice chat or custom-character screens, and the like button changes a bot's
 * collect status through the repository. newInstance packs the list into arguments. initView then
 * wires the adapter callbacks, fills the adapter and may insert a native ad at index 2. Non-VIP
 * users are sent to the VIP screen for bots that need VIP and for both custom-character actions.
 */
package com.veldavia.mateai.ui.chatbot

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.chat.CustomCharacter
import app.chat.model.ChatItem
import app.chat.ui.ChatBotAdapter
import app.chat.ui.ChatBotItem
import com.veldavia.mateai.ad.AdManager
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.bean.chatbot.BotBean
import com.veldavia.mateai.bean.chatbot.changeCollectStatus
import com.veldavia.mateai.bean.chatbot.isNeedVip
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.FragmentChatbotListBinding
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.ChatBotRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.chat.ChatActivity
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.ui.voicechat.VoiceChatActivity
import com.veldavia.mateai.utils.GridSpacingItemDecoration
import com.veldavia.mateai.utils.kt.dp2px
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.ads.nativead.NativeAd
import bus.AppEventBus
import event.CharacterDeletedEvent
import event.Event
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

open class ChatBotListFragment : BaseFragment<FragmentChatbotListBinding>() {

    val botBeans: ArrayList<BotBean> by lazy {
        // Throws if the fragment has no arguments or the list key is absent, so it must be built
        // through newInstance; the list is first read in initView.
        requireArguments().getParcelableArrayList<BotBean>(ARG_BOT_LIST)!!
    }

    private val chatBotAdapter by lazy { createAdapter() }

    private fun createAdapter(): ChatBotAdapter {
        return ChatBotAdapter()
    }

    protected fun getAdapter() = chatBotAdapter

    private fun collectBot(botBean: BotBean, position: Int) {
        // Each emission drives the loading dialog; launchIn(lifecycleScope) ties the collection to
        // the fragment, so it is cancelled when the fragment is destroyed.
        ChatBotRepository.collectChatBot(botBean.id.toString())
            .onEach {
                when (it) {
                    is ApiResponse.Loading -> {
                        showLoading()
                    }

                    is ApiResponse.Error -> {
                        hideLoading()
                        ToastUtils.showLong(it.exception.localizedMessage)
                    }

                    is ApiResponse.Success -> {
                        hideLoading()
                        ToastUtils.showLong("Success~")
                        // The local bean is flipped only after the server succeeds, then only the
                        // row at the clicked adapter position is redrawn.
                        botBean.changeCollectStatus()
                        getAdapter().notifyItemChanged(position)
                        // Posts CharacterDeletedEvent on the app bus after a successful collect
                        // change.
                        AppEventBus.getDefault().post(CharacterDeletedEvent)
                    }

                    else -> {}
                }
            }.launchIn(lifecycleScope)
    }

    override fun createBinding(): FragmentChatbotListBinding =
        FragmentChatbotListBinding.inflate(layoutInflater)


    private fun loadListAdIfNeed() {
        // Needs more than two items so index 2 exists for the insert; with three bots the ad lands
        // after the first two cards, i.e. after the first row of a two-column grid.
        if (!UserRepository.isVip() && getAdapter().items.size > 2) {
            AdManager.loadAd(
                adUnitId = "ca-app-pub-0000000000000000/0000000000",
                onAdReady = { nativeAd ->
                    addListAd(nativeAd)
                })
        }
    }

    private fun addListAd(nativeAd: NativeAd) {
        // The ad callback can arrive after the fragment is gone; the ad is destroyed instead of
        // being added to a dead adapter.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            nativeAd.destroy()
            return
        }
        getAdapter().items.add(2, ChatBotItem.Ad(nativeAd))
        getAdapter().notifyItemInserted(2)
        // Ties the native ad's release to the fragment's destroy, so an ad that was shown is
        // destroyed with the fragment.
        this.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                nativeAd.destroy()
            }
        })
    }

    private fun setUpRcyChatBot() {
        getAdapter().onLikeClick = { bean, position ->
            collectBot(bean, position)
        }
        getAdapter().onChatBotClick = {
            openChat(it)
        }
        getAdapter().onVoiceChatClick = {
            openVoiceChat(it)
        }
        getAdapter().onCustomClick = {
            openCustomChat(it)
        }
        getAdapter().onCustomEditClick = {
            openCustomCharacter(it)
        }
        // Callbacks are assigned before the adapter is attached and filled, so every bound row
        // already has its handlers.
        binding.rcyChatBot.apply {
            setAdapter(this@ChatBotListFragment.getAdapter())
            addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    dp2px(16), dp2px(16), false
                )
            )
        }
    }

    private fun openCustomCharacter(customCharacter: CustomCharacter) {
        // Custom characters are gated for every non-VIP user, unlike bots, which are gated only
        // when isNeedVip is true.
        if (!UserRepository.isVip()) {
            VipActivity.launch(requireContext(), PayScene.FromPopularCharacter)
            return
        }
        CustomChatBotActivity.start(requireContext(), customCharacter)
    }

    private fun openChat(botBean: BotBean) {
        // A bot is blocked only when it needs VIP and the user lacks it; otherwise the chat screen
        // opens directly.
        if (botBean.isNeedVip() && !UserRepository.isVip()) {
            VipActivity.launch(requireContext(), PayScene.FromPopularCharacter)
            return
        }
        ChatbotChatActivity.startActivity(requireContext(), botBean)
    }

    private fun openVoiceChat(botBean: BotBean) {
        if (botBean.isNeedVip() && !UserRepository.isVip()) {
            VipActivity.launch(requireContext(), PayScene.FromPopularCharacter)
            return
        }
        VoiceChatActivity.start(requireContext(), botBean)
    }

    private fun openCustomChat(customCharacter: CustomCharacter) {
        if (!UserRepository.isVip()) {
            VipActivity.launch(requireContext(), PayScene.FromPopularCharacter)
            return
        }
        ChatActivity.start(requireContext(), ChatItem.CustomPopularCharacter(customCharacter))
    }

    private fun showLoading() {
        showLoadingDialog()
    }

    private fun hideLoading() {
        dismissLoadingDialog()
    }

    override fun initView() {
        setUpRcyChatBot()
        // Keeps the argument order, wrapping each bean as a ChatBot item; the ad check runs after
        // setData, so the size test counts these items.
        botBeans.map { ChatBotItem.ChatBot(it) }.let {
            getAdapter().setData(it)
        }
        loadListAdIfNeed()
    }

    /**
     * The base handling runs first; then any Event clears the collect mark of the item whose id
     * matches data.id.
     */
    override fun onEvent(data: Any) {
        super.onEvent(data)
        when (data) {
            is Event -> {
                getAdapter().cancelCollectById(data.id)
            }

            else -> Unit
        }
    }

    companion object {
        const val ARG_BOT_LIST = "arg_bot_list"
        fun newInstance(botList: List<BotBean>): ChatBotListFragment {
            val fragment = ChatBotListFragment()
            val bundle = Bundle()
            // Copied into an ArrayList because putParcelableArrayList accepts only ArrayList,
            // whatever List type the caller passed.
            bundle.putParcelableArrayList(ARG_BOT_LIST, ArrayList(botList))
            fragment.arguments = bundle
            return fragment
        }
    }
}
