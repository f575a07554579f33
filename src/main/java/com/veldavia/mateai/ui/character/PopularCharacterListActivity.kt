/*
 * Shows a two-column list of chatbots fetched from a repository, with the user's locally stored
 * custom characters placed ahead of them. A pull-to-refresh, which also runs once on open, calls
 * loadData. Each successful fetch starts a database observation that rebuilds the adapter's list,
 * stops the refresh spinner and may insert a native ad. Every click that opens a chat or the
 * character editor first checks VIP status and sends non-VIP users to the purchase screen instead.
 */
package com.veldavia.mateai.ui.character

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.ad.AdManager
import com.veldavia.mateai.ui.chatbot.ChatbotChatActivity
import com.veldavia.mateai.ui.chatbot.CustomChatBotActivity
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.bean.chatbot.isNeedVip
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.ActivityPopularCharacterListBinding
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.CharacterChatRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.chat.ChatActivity
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.utils.kt.dp2px
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.veldavia.mateai.utils.GridSpacingItemDecoration
import app.chat.ui.ChatBotAdapter
import app.chat.ui.ChatBotItem
import app.chat.model.ChatItem

class PopularCharacterListActivity : BaseActivity<ActivityPopularCharacterListBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PopularCharacterListActivity::class.java))
        }
    }

    private val adapter by lazy { ChatBotAdapter() }

    /**
     * Holds the database collection started by the latest successful fetch, so a new refresh can
     * cancel it before starting another; otherwise several collectors would each overwrite the
     * adapter.
     */
    private var customCharactersJob: Job? = null

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        initRefreshLayout()
        initRecyclerView()
        initClickListeners()

        // Triggers the refresh listener, so the first load also goes through loadData and shows
        // the spinner.
        binding.smartRefreshLayout.autoRefresh()
    }

    override fun createBinding() = ActivityPopularCharacterListBinding.inflate(layoutInflater)

    private fun initStatusBar() {
        ImmersionBar
            .with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .init()
    }

    private fun initRefreshLayout() {
        binding.smartRefreshLayout.setOnRefreshListener { loadData() }
    }

    private fun initRecyclerView() {
        // Bots ask for VIP only when isNeedVip is true, while custom-character taps and edits
        // below require VIP every time.
        adapter.onChatBotClick = { bot ->
            if (bot.isNeedVip() && !UserRepository.isVip()) {
                VipActivity.launch(this, PayScene.FromPopularCharacter)
            } else {
                ChatbotChatActivity.startActivity(this, bot)
            }
        }
        adapter.onCustomClick = { customCharacter ->
            if (!UserRepository.isVip()) {
                VipActivity.launch(this, PayScene.FromPopularCharacter)
            } else {
                ChatActivity.start(this, ChatItem.CustomPopularCharacter(customCharacter))
            }
        }
        adapter.onCustomEditClick = { character ->
            if (!UserRepository.isVip()) {
                VipActivity.launch(this, PayScene.FromPopularCharacter)
            } else {
                CustomChatBotActivity.start(this, character)
            }
        }
        binding.rcyChatBot.setAdapter(adapter)
        val spacing = dp2px(16)
        // Applies 16 dp spacing to a grid of two columns.
        binding.rcyChatBot.addItemDecoration(GridSpacingItemDecoration(2, spacing, spacing, true))
    }

    private fun initClickListeners() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvCustomize.setOnClickListener {
            if (!UserRepository.isVip()) {
                VipActivity.launch(this, PayScene.FromPopularCharacter)
            } else {
                CustomChatBotActivity.start(this)
            }
        }
    }

    /**
     * Errors show a toast and stop the spinner here; on success the spinner stops only once the
     * database emits below.
     */
    private fun loadData() {
        CharacterChatRepository.instance.getChatBotList()
            .onEach { response ->
                if (response is ApiResponse.Error) {
                    ToastUtils.showLong(response.exception.localizedMessage)
                    binding.smartRefreshLayout.finishRefresh()
                }
            }
            .onEach { response ->
                if (response is ApiResponse.Success) {
                    val items = response.content.bots.map { bot ->
                        ChatBotItem.ChatBot(bot)
                    }
                    // Cancelling first keeps one database collector alive at a time.
                    customCharactersJob?.cancel()
                    customCharactersJob = MyDataBase
                        .getInstance()
                        .getCustomCharacterDao()
                        .getAllCustomCharacters()
                        .distinctUntilChanged()
                        .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                        .onEach { customRoles ->
                            // Custom characters come first, followed by the bots
                            val list = ArrayList<ChatBotItem>()
                            customRoles.forEach { role ->
                                list.add(ChatBotItem.Custom(role))
                            }
                            // For example, 2 custom characters and 5 bots give 7 items: customs at
                            // positions 0 and 1, bots at 2 to 6.
                            list.addAll(items)
                            adapter.setData(list)
                            // Runs after every rebuild, since setData replaces any ad inserted
                            // earlier.
                            loadListAdIfNeed()
                            binding.smartRefreshLayout.finishRefresh()
                        }
                        .launchIn(lifecycleScope)
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun loadListAdIfNeed() {
        // Needs more than 2 items so that position 2 exists; with 3 items the ad goes at 2 and the
        // third item moves to 3.
        if (!UserRepository.isVip() && adapter.items.size > 2) {
            AdManager.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", onAdReady = { ad ->
                insertNativeAd(ad)
            })
        }
    }

    private fun insertNativeAd(ad: NativeAd) {
        // The ad callback can arrive after the screen is destroyed; the ad is then released
        // instead of inserted.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            ad.destroy()
            return
        }
        // The ad is shown at the third position of the list
        adapter.items.add(2, ChatBotItem.Ad(ad))
        // The list was changed directly, so only the inserted position is announced to the
        // adapter.
        adapter.notifyItemInserted(2)
        // Releases the ad together with the screen
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                ad.destroy()
            }
        })
    }
}
