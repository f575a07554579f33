/*
 * Lets the user search chatbots by text, switching one screen between a panel of past searches and
 * a two-column grid of results. The history panel is driven by a flow of saved rows from the app
 * database, while searches run through ChatBotRepository flows. A successful search fills the
 * result adapter and writes the query back to the database, and the history flow then refreshes
 * the chips. Clicking a bot opens chat or voice chat, or the purchase screen for VIP-only bots
 * when the user isn't VIP. A like click collects the bot on the server. Non-VIP users also get a
 * native ad.
 */
package com.veldavia.mateai.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.chat.SearchHistory
import app.chat.ui.ChatBotAdapter
import app.chat.ui.ChatBotItem
import app.chat.ui.SearchHistoryAdapter
import com.veldavia.mateai.ad.AdManager
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.bean.chatbot.BotBean
import com.veldavia.mateai.bean.chatbot.changeCollectStatus
import com.veldavia.mateai.bean.chatbot.isNeedVip
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.ActivitySearchChatBinding
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.net.base.onFailure
import com.veldavia.mateai.net.base.onLoading
import com.veldavia.mateai.net.base.onSuccess
import com.veldavia.mateai.respository.ChatBotRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.chatbot.ChatbotChatActivity
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.ui.voicechat.VoiceChatActivity
import com.veldavia.mateai.utils.GridSpacingItemDecoration
import com.veldavia.mateai.utils.kt.dp2px
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.gms.ads.nativead.NativeAd
import com.blankj.utilcode.util.ToastUtils
import bus.AppEventBus
import event.CharacterDeletedEvent
import com.gyf.immersionbar.ktx.immersionBar
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SearchChatBotActivity : BaseActivity<ActivitySearchChatBinding>() {
    /**
     * Both adapters are built lazily on first use. The history collector reads
     * resultAdapter.items, so it shares the same instance that setUpRcyChatBot attaches to the
     * result list.
     */
    private val resultAdapter by lazy(::newResultAdapter)
    private val historyAdapter by lazy(::newHistoryAdapter)
    override fun initView(savedInstanceState: Bundle?) {
        setUpStatusBar()
        setUpSearchInput()
        setUpRcySearchHistory()
        setUpRcyChatBot()
        setUpEvents()
        showKeyBoard()
        showNativeAdIfNeed()
    }
    private fun setUpRcyChatBot() {
       resultAdapter.apply {
           onChatBotClick = ::onBotChatClicked
           onVoiceChatClick = ::onBotVoiceClicked
           // A like click goes to onBotItemLoaded, which collects the bot on the server and then
           // redraws the row at the clicked position.
           onLikeClick = {bean: BotBean, position: Int ->  onBotItemLoaded(bean, position.toInt())}
       }
        binding.rcySearchResult.adapter = resultAdapter
        binding.rcySearchResult.addItemDecoration(GridSpacingItemDecoration(spanCount = 2, spacing = 16.dp2px(), edgeSpacing = 16.dp2px(), includeEdge = false))
    }
    private fun setUpRcySearchHistory() {
        historyAdapter.onSearchClick = ::onHistoryItemClicked
        val layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            // WRAP lets history chips flow onto new lines when a row is full.
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        binding.rcySearchHistory.layoutManager = layoutManager
        binding.rcySearchHistory.adapter = historyAdapter
        binding.rcySearchHistory.addItemDecoration(HistoryItemDecoration(0))

        // distinctUntilChanged drops repeated identical lists, and flowWithLifecycle collects only
        // while the screen is at least STARTED. On returning, it collects again and reapplies the
        // latest rows.
        MyDataBase.getInstance().getItemDao().getAllItems().distinctUntilChanged().flowWithLifecycle(lifecycle).onEach {
            historyAdapter.setData(it)
            // The panel is only forced visible when history exists and no results are shown yet.
            // After a search, a history update such as the one from updateHistoryDB leaves the
            // results in place.
            if (it.isNotEmpty() && resultAdapter.items.isEmpty()) {
                binding.clHistory.isVisible = true
                binding.rcySearchResult.isVisible = false
            }
        }.launchIn(lifecycleScope)
    }

    private fun setUpSearchInput() {
        binding.etSearch.setOnEditorActionListener(::onEditorAction)
        binding.etSearch.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Whitespace-only text such as "   " counts as empty: it hides the clear button and
            // swaps back to history. Non-blank text hides history, but results appear only after a
            // search succeeds.
            override fun onTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {
                if (str.toString().trim().isEmpty()) {
                    binding.ivClear.isVisible = false
                    binding.clHistory.isVisible = true
                    binding.rcySearchResult.isVisible = false
                } else {
                    binding.ivClear.isVisible = true
                    binding.clHistory.isVisible = false
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.ivClear.setOnClickListener (::onClearSearchClicked)
    }

    private fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        // Only the IME search action is consumed. It returns true even for a blank query, which
        // starts no search. Other actions return false and are left to the system.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val query = binding.etSearch.text.toString().trim()
            if (query.isNotEmpty()) {
                startSearch(query)
            }
            return true
        }
        return false
    }

    private fun onClearSearchClicked(view: View) {
        // Emptying the field fires onTextChanged, which shows history. updateHistoryVisibility
        // then hides the panel again if the adapter holds no saved searches.
        binding.etSearch.setText("")
        updateHistoryVisibility()
    }

    private fun updateHistoryVisibility() {
        val historyList = historyAdapter.searches
        binding.clHistory.visibility =
            if (historyList.isNotEmpty()) View.VISIBLE else View.GONE
    }


    private fun showKeyBoard() {
        // Focus is requested once the lifecycle reaches CREATED. The 200 ms post asks for the
        // keyboard only after the field already has focus.
        lifecycleScope.launchWhenCreated {
            binding.etSearch.requestFocus()
            binding.etSearch.postDelayed({
                showSoftInput()
            }, 200)
        }
    }

    private fun showSoftInput() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT is a soft request that the input method may decline.
        imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun showNativeAdIfNeed() {
        // VIP users never request an ad; the ad view is simply hidden.
        if (UserRepository.isVip()) {
            binding.adTemplate.isVisible = false
            return
        }
        // The loaded NativeAd goes to showAdTemplate, and a failed load calls hideAdTemplate.
        AdManager.requestAd(
                this, "ca-app-pub-0000000000000000/0000000000", ::showAdTemplate, ::hideAdTemplate
        )
    }

    private fun showAdTemplate(ad: NativeAd) {
        binding.adTemplate.isVisible = true
        binding.adTemplate.setNativeAd(ad)
        // Ties the ad's destroy call to the activity's destroy, so the NativeAd is released with
        // the screen.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                ad.destroy()
            }
        })
    }

    private fun hideAdTemplate() {
        binding.adTemplate.isVisible = false
    }

    private fun setUpStatusBar() {
        this.immersionBar {
            statusBarView(binding.statusView)
            // Requests light status-bar icons over the statusView placeholder.
            statusBarDarkFont(false, 0.2f)
        }
    }
    private fun newResultAdapter() = ChatBotAdapter()
    private fun newHistoryAdapter() = SearchHistoryAdapter()



    /**
     * Loading, failure and success are chained on the repository flow and collected in
     * lifecycleScope. The query is saved to history only on success, so failed searches are never
     * recorded.
     */
    private fun startSearch(query: String) {
        ChatBotRepository
            .searchChatBot(query)
            .onLoading { showLoadingDialog() }
            .onFailure(::showFailure)
            .onSuccess {
                dismissLoadingDialog()
                updateHistoryDB(query)
                // Wraps each bot as ChatBotItem.ChatBot and replaces the previous results.
                resultAdapter.setData(it.bots.map { bot -> ChatBotItem.ChatBot(bot) })
                binding.clHistory.isVisible = false
                binding.rcySearchResult.isVisible = true
            }
            .launchIn(lifecycleScope)
    }

    private fun onBotItemLoaded(botBean: BotBean, position: Int) {
        // The id is passed as a String. On success only the local bean's collect flag is toggled
        // and only that row is redrawn, and CharacterDeletedEvent is posted on the app bus for
        // other listeners.
        ChatBotRepository.collectChatBot(botBean.id.toString())
                .onLoading { showLoadingDialog() }
                .onFailure(::showFailure)
                .onSuccess {
                    dismissLoadingDialog()
                    botBean.changeCollectStatus()
                    resultAdapter.notifyItemChanged(position)
                    AppEventBus.getDefault().post(CharacterDeletedEvent)
                }
                .launchIn(lifecycleScope)
    }

    /**
     * Shared by search and collect, so both dismiss the loading dialog on error before showing the
     * message.
     */
    private fun showFailure(error: Throwable) {
        dismissLoadingDialog()
        ToastUtils.showLong(error.localizedMessage)
    }

    private fun onBotChatClicked(botBean: BotBean) {
        // VIP-only bots send non-VIP users to the purchase screen with scene FromPopularCharacter.
        // The voice handler uses the same gate.
        if (botBean.isNeedVip() && !UserRepository.isVip()) {
            VipActivity.launch(this, PayScene.FromPopularCharacter)
        } else {
            ChatbotChatActivity.startActivity(this, botBean)
        }
    }

    private fun onBotVoiceClicked(botBean: BotBean) {
        if (botBean.isNeedVip() && !UserRepository.isVip()) {
            VipActivity.launch(this, PayScene.FromPopularCharacter)
        } else {
            VoiceChatActivity.start(this, botBean)
        }
    }
    private fun onHistoryItemClicked(
            it: SearchHistory
    ) {
        // Setting the text first fires onTextChanged, which hides history, before the stored query
        // is searched again.
        binding.etSearch.setText(it.searchContent)
        startSearch(it.searchContent)
    }


    private fun setUpEvents() {
        binding.ivBack.setOnClickListener(::onBackClicked)
        binding.ivClearHistory.setOnClickListener(::onClearHistoryClicked)
    }

    private fun onClearHistoryClicked(view: View) {
        // Deletes every history row. The database flow then emits an empty list, which the
        // collector passes to historyAdapter.
        lifecycleScope.launch {
            MyDataBase.getInstance().getItemDao().clearAll()
        }
    }

    /**
     * Relies on historyAdapter.searches mirroring the database through the collector. A query
     * already stored only gets its timestamp refreshed. Otherwise a new row is inserted while
     * fewer than 10 exist; at 10 or more, all history is wiped first. Example: 9 rows plus a new
     * query gives 10, and the next new query leaves just 1.
     */
    private fun updateHistoryDB(query: String) {
        lifecycleScope.launch {
            val history = historyAdapter.searches.size
            historyAdapter.searches.find { it.searchContent == query }?.let {
                MyDataBase.getInstance()
                    .getItemDao().update(it.copy(searchTimeStamps = System.currentTimeMillis()))
                return@launch
            }
            if (history < 10) {
                MyDataBase.getInstance()
                    .getItemDao().insert(SearchHistory(searchContent = query))
            } else {
                MyDataBase.getInstance().getItemDao()
                    .apply {
                        clearAll()
                        insert(SearchHistory(searchContent = query))
                    }
            }
        }

    }

    private fun onBackClicked(view: View) {
       finish()
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    companion object {
        /**
         * Starts with a plain intent carrying no extras, so the screen always opens with an empty
         * query.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchChatBotActivity::class.java))
        }
    }

    /**
     * BaseActivity calls this to get the inflated view binding that every other method uses.
     */
    override fun createBinding(): ActivitySearchChatBinding = ActivitySearchChatBinding.inflate(
            layoutInflater
    )
}
