/*
 * Builds the chat screen's pager of bot-category pages and keeps it current. setUpViewPager loads
 * the categories from the network and the custom characters from the local database at the same
 * time, turns them into ViewPagerItem entries, and feeds that list to a FragmentStateAdapter and
 * to the tab strip. Category id 0 is the favorites page. It sits first, and only while favorites
 * or custom characters exist. Character saved or deleted events call updateFavoritePage, which
 * refreshes, inserts or removes that first page in the same shared list and notifies the adapter.
 * VIP changes redraw the diamond balance and the VIP entrance.
 */
package com.veldavia.mateai.ui.chatbot

import android.view.View
import app.chat.CustomCharacter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.bean.chatbot.BotList
import com.veldavia.mateai.bean.chatbot.ChatBotCategoryResult
import com.veldavia.mateai.bean.user.UserVipBean
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.FragmentChatBinding
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.ChatBotRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.purchase.PurchaseDiamondActivity
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.ui.search.SearchChatBotActivity
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import event.CharacterDeletedEvent
import event.CharacterSavedEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ChatFragment : BaseFragment<FragmentChatBinding>() {

    /**
     * Stays null until setUpViewPager has built the pages. updateFavoritePage checks it so that it
     * skips updates before then.
     */
    private var pagerAdapter: FragmentStateAdapter? = null

    private val favoriteTitle: String by lazy { requireContext().getString(R.string.favorite) }

    /**
     * Adapter positions, item ids and tab titles are all read from this list. Every change to it
     * must be followed by the matching adapter notification and a fresh setTitles call.
     */
    private val viewPagerItems: MutableList<ViewPagerItem> = mutableListOf()

    companion object {
        // Category id of the favorites page. It is also that page's adapter item id, so the
        // adapter can tell it apart when it is inserted or removed at position 0.
        const val TAB_ID = 0

        fun newInstance(): ChatFragment {
            return ChatFragment()
        }
    }

    override fun createBinding(): FragmentChatBinding {
        return FragmentChatBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initStatusBar()
        observeVipState()
        bindClickListeners()
        setUpViewPager()
    }

    private fun initStatusBar() {
        ImmersionBar.with(this).statusBarView(binding.statusView).statusBarDarkFont(false, 0.2f).init()
    }

    private fun observeVipState() {
        // Bound to the view's lifecycle, so updates stop once the view is destroyed.
        UserRepository.vipLiveData.observe(viewLifecycleOwner) {
            updateVipViews(it)
        }
    }

    private fun bindClickListeners() {
        binding.ivSearch.setOnClickListener {
            onSearchClick(it)
        }
        binding.ivVipEntrance.setOnClickListener {
            onVipClick(it)
        }
        binding.tvDiamondInfo.setOnClickListener {
            onDiamondClick(it)
        }
        binding.tvCustomize.setOnClickListener {
            onCustomizeClick(it)
        }

    }

    fun onSearchClick(view: View) {
        SearchChatBotActivity.start(requireContext())
    }

    fun onVipClick(view: View) {
        VipActivity.launch(requireContext(), PayScene.FromIcon)
    }

    fun onDiamondClick(view: View) {
        PurchaseDiamondActivity.start(requireContext(), PayScene.FromIcon)
    }

    fun onCustomizeClick(view: View) {
        CustomChatBotActivity.start(requireContext())
    }

    /**
     * Both loads run concurrently. first { it !is ApiResponse.Loading } waits for the first
     * non-Loading emission, so the network result is either Success or Error. awaitAll keeps
     * argument order: it[0] is the category response and it[1] is the custom character list.
     */
    fun setUpViewPager() = lifecycleScope.launch {
        showLoadingDialog()
        val categoryChatBotJob = async { ChatBotRepository.getChatBotCategory().first { it !is ApiResponse.Loading } }
        val customChatBotJob =
            async { MyDataBase.getInstance().getCustomCharacterDao().fetchAllCustomCharacters() }

        awaitAll(
            categoryChatBotJob, customChatBotJob
        ).let {
            // On a network error the toast is shown and the pager is left without an adapter, so
            // pagerAdapter stays null.
            if (it[0] is ApiResponse.Error) {
                ToastUtils.showShort((it[0] as ApiResponse.Error).exception.localizedMessage)
                dismissLoadingDialog()
                return@launch
            }

            val customChatBots = it[1] as List<CustomCharacter>

            val botList = (it[0] as ApiResponse.Success<ChatBotCategoryResult>).content

            /* 填充第零个TAB的数据(如果有数据) */
            val favoriteBots =
                botList.bots.find { botCategory -> botCategory.id == TAB_ID }?.bots ?: emptyList()
            // Cleared so that a repeated call rebuilds the pages rather than appending to them.
            viewPagerItems.clear()
            if (favoriteBots.isNotEmpty() || customChatBots.isNotEmpty()) {
                val chatBotFavoriteListFragment =
                    ChatBotFavoriteListFragment.newInstance(
                        favoriteBots,
                        customChatBots
                    )
                viewPagerItems.add(ViewPagerItem(TAB_ID, favoriteTitle, chatBotFavoriteListFragment))
            }

            /* 填充其他TAB的数据 */
            val botCategories = botList.bots.filter { bot -> bot.id != TAB_ID }
            // The other categories keep the server's order. For example, ids [0, 3, 5] with
            // favorites present give pages [0, 3, 5]. With no favorites and no custom characters
            // they give [3, 5].
            for (botCategory in botCategories) {
                viewPagerItems.add(
                    ViewPagerItem(
                        botCategory.id, botCategory.cname,
                        ChatBotListFragment.newInstance(
                            botCategory.bots
                        )
                    )
                )
            }

            // The fragments are created in advance and only handed out here. Because getItemId is
            // overridden with category ids, containsItem must agree with it, so that fragments of
            // removed items are released.
            pagerAdapter = object : FragmentStateAdapter(this@ChatFragment) {
                override fun createFragment(position: Int): Fragment {
                    return viewPagerItems[position].fragment
                }

                override fun getItemCount(): Int {
                    return viewPagerItems.size
                }

                override fun getItemId(position: Int): Long {
                    return viewPagerItems[position].id.toLong()
                }

                override fun containsItem(itemId: Long): Boolean {
                    return viewPagerItems.any { it.id.toLong() == itemId }
                }
            }
            binding.vpChatBot.adapter = pagerAdapter
            // Keeps one page on each side of the visible one alive.
            binding.vpChatBot.offscreenPageLimit = 1

            binding.slidingTabLayout.setTitles(binding.vpChatBot, viewPagerItems.map {
                it.title
            })
            dismissLoadingDialog()
        }
    }

    /**
     * Reloads the favorites from the favorites endpoint and the custom characters from the
     * database. The result matches one of three cases: refresh the existing first page in place,
     * insert a new one at 0, or remove it. When there is no favorites page and there is no data,
     * nothing happens.
     */
    fun updateFavoritePage(switchToFavoritePage: Boolean) = lifecycleScope.launch {
        val favoriteChatBotJob = async { ChatBotRepository.getChatBotFavoriteList().first { it !is ApiResponse.Loading } }
        val customChatBotJob =
            async { MyDataBase.getInstance().getCustomCharacterDao().fetchAllCustomCharacters() }

        awaitAll(
            favoriteChatBotJob, customChatBotJob
        ).let {
            // On a failed request the current pages stay unchanged and no message is shown. Before
            // the pages are set up there is nothing to update: setUpViewPager reads the favorites.
            if (it[0] is ApiResponse.Error || pagerAdapter == null) {
                return@let
            }

            val favoriteChatBots =
                (it[0] as ApiResponse.Success<BotList>).content.bots
            val customChatBots = it[1] as List<CustomCharacter>

            // The favorites page already exists, so its fragment is refreshed without touching the
            // adapter.
            if ((favoriteChatBots.isNotEmpty() || customChatBots.isNotEmpty())
                && viewPagerItems[0].id == TAB_ID
            ) {
                (viewPagerItems[0].fragment as? ChatBotFavoriteListFragment)?.setListData(
                    favoriteChatBots,
                    customChatBots
                )

                if (switchToFavoritePage) {
                    postSelectFavoriteTab()
                }
            } else if ((favoriteChatBots.isNotEmpty() || customChatBots.isNotEmpty())
                && viewPagerItems[0].id != TAB_ID
            ) {
                val chatBotFavoriteListFragment =
                    ChatBotFavoriteListFragment.newInstance(
                        favoriteChatBots,
                        customChatBots
                    )
                // The new page goes in front of the category pages. notifyItemInserted(0) shifts
                // the existing pages rather than recreating them. setTitles is called again
                // because the tab strip holds its own copy of the titles.
                viewPagerItems.add(
                    0, ViewPagerItem(
                        TAB_ID, favoriteTitle,
                        chatBotFavoriteListFragment
                    )
                )
                pagerAdapter?.notifyItemInserted(0)
                binding.slidingTabLayout.setTitles(
                    binding.vpChatBot,
                    viewPagerItems.map {
                        it.title
                    })
                if (switchToFavoritePage) {
                    postSelectFavoriteTab()
                }
            } else if (favoriteChatBots.isNullOrEmpty() && customChatBots.isNullOrEmpty()
                && viewPagerItems[0].id == TAB_ID
            ) {
                // The favorites page is removed once both lists are empty, and the remaining pages
                // shift down by one.
                viewPagerItems.removeAt(0)
                pagerAdapter?.notifyItemRemoved(0)
                binding.slidingTabLayout.setTitles(
                    binding.vpChatBot,
                    viewPagerItems.map {
                        it.title
                    })
            }
        }
    }

    /**
     * Deferred through the pager's message queue rather than run at once, right after an adapter
     * change.
     */
    private fun postSelectFavoriteTab() {
        binding.vpChatBot.post {
            selectFavoriteTab()
        }
    }

    private fun selectFavoriteTab() {
        // Jumps to the favorites page without the smooth-scroll animation, then scrolls its list
        // to the latest entry.
        binding.vpChatBot.setCurrentItem(0, false)
        val chatBotFavoriteListFragment =
            viewPagerItems[0].fragment as? ChatBotFavoriteListFragment
        chatBotFavoriteListFragment?.scrollToLatest()
    }

    /**
     * The passed bean is unused. The balance and VIP flag are read from UserRepository. VIP users
     * see the diamond balance and have the VIP entrance hidden; other users see the reverse.
     */
    private fun updateVipViews(bean: UserVipBean?) {
        // VIP状态更新, 钻石数量更新
        binding.tvDiamondInfo.text = UserRepository.getBalance2().toString()
        binding.tvDiamondInfo.visibility = if (UserRepository.isVip()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.ivVipEntrance.visibility = if (UserRepository.isVip()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * A saved character refreshes the favorites and switches to that page. A deleted one only
     * refreshes and keeps the current page.
     */
    override fun onEvent(any: Any) {
        super.onEvent(any)
        if (any is CharacterDeletedEvent) {
            updateFavoritePage(false)
        } else if (any is CharacterSavedEvent) {
            updateFavoritePage(true)
        }
    }

    /**
     * id doubles as the adapter's item id, so it must be unique across the list.
     */
    data class ViewPagerItem(val id: Int, val title: String, val fragment: Fragment)
}
