/*
 * Shows a grid of chat bots loaded from the repository, and a tap opens either a chat or the VIP
 * purchase screen. initView styles the status bar, sets up the list and the back button, and only
 * then starts the load, so the adapter is attached before any data arrives. A successful response
 * replaces the adapter contents and may then add one native ad at position 2 for non-VIP users,
 * while an error only shows a toast. The ad is released when the activity is destroyed.
 */
package com.veldavia.mateai.ui.character

import adapter.ChatBotAdapter
import adapter.ChatItem
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.ad.AdManager2
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.bean.websocket.character.isNeedVip
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.ActivityChatbotListBinding
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.CharacterChatRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.vip.VipActivity
import com.veldavia.mateai.utils.kt.dp2px
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import decoration.GridSpacingItemDecoration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChatBotListActivity: BaseActivity<ActivityChatbotListBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChatBotListActivity::class.java))
        }
    }

    /**
     * Lazy, so the same adapter instance is shared by the click setup, the data load and the ad
     * insertion.
     */
    val adapter by lazy {
        ChatBotAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        initRecyclerView()
        initBackButton()
        loadChatBotData()
    }

    override fun createBinding(): ActivityChatbotListBinding {
        return ActivityChatbotListBinding.inflate(layoutInflater)
    }

    private fun initBackButton() {
        binding.ivBack.setOnClickListener {
            this.finish()
        }
    }

    private fun initStatusBar() {
        ImmersionBar.with(this).apply {
            statusBarView(binding.statusView)
            statusBarDarkFont(false, 0.2f)
        }.init()
    }

    /**
     * Every emission passes through both onEach stages: the first reacts only to errors and the
     * second only to successes. Collection runs in lifecycleScope, so it stops with the activity.
     */
    fun loadChatBotData() {
        CharacterChatRepository.getChatBotList()
            .onEach {
                if (it is ApiResponse.Error) {
                    ToastUtils.showLong(it.exception.localizedMessage)
                }
            }
            .onEach {
                if (it is ApiResponse.Success) {
                    adapter.setData(
                        it.content.bots.map { bot ->
                            ChatItem.BotItem(bot)
                        }
                    )
                    // Runs after setData, so the item count checked in loadNativeAdIfNeed counts
                    // the freshly loaded bots.
                    loadNativeAdIfNeed()
                }
            }
            .launchIn(lifecycleScope)
    }

    fun loadNativeAdIfNeed() {
        // With more than two items, index 2 exists when the request is made; for example, with 3
        // bots the ad goes between the second and third.
        if (!UserRepository.isVip() && adapter.items.size > 2) {
            AdManager2.loadNativeAd("YOUR_CHATBOT_LIST_NATIVE_AD_UNIT_ID",  { ad ->
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    ad.destroy()
                    return@loadNativeAd
                }
                val adItem = ChatItem.AdItem(ad)
                // items is changed directly, so notifyItemInserted is what makes the RecyclerView
                // show the new row.
                adapter.items.add(2, adItem)
                adapter.notifyItemInserted(2)
                // Ties destroying the ad to the activity's onDestroy.
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        ad.destroy()
                    }
                })
            })
        }
    }

    fun initRecyclerView() {
        adapter.setOnBotClickListener { bot ->
            if (bot.isNeedVip() && !UserRepository.isVip()) {
                VipActivity.start(this, PayScene.PopularCharacter)
            } else {
                CharacterChatActivity.start(this, bot)
            }
        }
        binding.rcyChatBot.setAdapter(adapter)
        // 16.dp2px() turns 16 dp into pixels for the spacing values.
        binding.rcyChatBot.addItemDecoration(
            GridSpacingItemDecoration(2, 16.dp2px(), 16.dp2px(), true)
        )
    }
}
