/*
 * Shows a prompt-explore screen: a horizontal tab strip of function categories above a ViewPager2
 * that has a favorites page, an "all" page and one page per category. loadData combines the
 * content flow with the collected-list flow, marks each function's isCollected, and on success
 * stores the categories and calls buildTabs, which rebuilds both the tab list and the pager. The
 * pager always has the favorites page at index 0, so when the favorites tab is hidden, tab
 * positions sit one below page positions. CollectChangedEvent updates favoriteItems and inserts or
 * removes the favorites tab.
 */
package com.veldavia.mateai.ui.prompts.fragment

import app.explore.ExploreClassAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.bean.ai.FunctionCategory
import com.veldavia.mateai.bean.ai.FunctionClass
import com.veldavia.mateai.bean.ai.FunctionItem
import com.veldavia.mateai.bean.user.UserVipBean
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.FragmentTipBinding
import com.veldavia.mateai.net.base.ApiException
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.ExploreRepository
import com.veldavia.mateai.respository.FreeMsgRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.setting.SettingActivity
import com.veldavia.mateai.ui.task.TaskActivity
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.utils.kt.shortToast
import com.gyf.immersionbar.ImmersionBar
import common.TaskConfigManager
import tracking.ClickUtils
import event.CollectChangedEvent
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

class PromptsFragment : BaseFragment<FragmentTipBinding>() {
    /**
     * Replaced on each buildTabs call through setupViewPager; null until the first successful
     * load.
     */
    private var pagerAdapter: FragmentStateAdapter? = null
    /**
     * Functions currently marked collected; buildTabs rebuilds it, and updateFavorite changes it
     * one item at a time, which decides whether the favorites tab is shown.
     */
    private var favoriteItems: MutableList<FunctionItem> = mutableListOf()
    /**
     * Tab strip adapter; a tab index equals its pager page when the favorites tab is present, and
     * is one less otherwise.
     */
    val classAdapter: ExploreClassAdapter by lazy { createClassAdapter() }
    /**
     * Last non-empty category list from loadData; its order sets the category tabs and the pages
     * from index 2 on.
     */
    private val categories = mutableListOf<FunctionCategory>()

    companion object {
        private const val TAG = "PromptsFragment"

        fun create(): PromptsFragment {
            return PromptsFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun createBinding(): FragmentTipBinding {
        return FragmentTipBinding.inflate(layoutInflater)
    }

    /**
     * Wires the views and observers, then starts the first load; loadData is also re-run from the
     * no-network view.
     */
    override fun initView() {
        setupStatusBar()
        initClassList()
        setupListeners()
        observeData()

        // 在页面初始显示时加载数据
        loadData()
    }

    private fun setupStatusBar() {
        ImmersionBar.with(this).run {
            statusBarView(binding.statusView)
            statusBarDarkFont(false, 0.2F)
            statusBarColor(R.color.color_home_nav)
            init()
        }
    }

    private fun setupListeners() {
        binding.apply {
            ivSetting.setOnClickListener { onSettingClick() }
            ivPro.setOnClickListener { onProClick() }
            tvFreeMsgNum.setOnClickListener {
                onFreeMsgClick()
            }
            // Retry reloads both requests; each call starts a new collection in lifecycleScope.
            tvNoNet.setOnClickListener {
                ClickUtils.trackClick(it)
                loadData()
            }
        }
    }

    private fun observeData() {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        UserRepository.vipLiveData.observe(viewLifecycleOwner) { userVipBean ->
            updateVipUi(userVipBean)
        }
        FreeMsgRepository.freeMsgLiveData.observe(viewLifecycleOwner) { info ->
            updateFreeMsgNum(info)
        }

    }


    /**
     * The parameter is not read; the VIP state comes from UserRepository.isVip() at the moment of
     * the call.
     */
    private fun updateVipUi(userVipBean: UserVipBean?) {
        // vip图标
        val vip = if (UserRepository.isVip()) R.drawable.tab_ic_vip_act else R.drawable.tab_ic_vip_def
        binding.ivPro.setImageResource(vip)

        binding.tvFreeMsgNum.apply {
            // The counter is visible only for non-VIP users while the task config is active, but
            // enabled and clickable follow the config alone.
            visibility = if (TaskConfigManager.taskConfig.isActive && !UserRepository.isVip()) View.VISIBLE else View.GONE
            isEnabled = TaskConfigManager.taskConfig.isActive
            isClickable = TaskConfigManager.taskConfig.isActive
        }
    }

    private fun updateFreeMsgNum(info: FreeMsgRepository.FreeMsg?) {
        // Null info leaves the previously shown count in place.
        if (info == null) return
        binding.tvFreeMsgNum.text = info.freeMsgNum.toString()
    }

    /**
     * Applies a single collect or uncollect, then inserts or removes the favorites tab at index 0
     * only when the list crosses between empty and non-empty. For example, removing the last
     * favorite while that tab is selected drops the tab, moves the pager to page 1 ("all") and
     * selects the new first tab.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateFavorite(item: FunctionItem) {
        if (item.isCollected) {
            favoriteItems.add(item)
            Log.d(TAG, "新增收藏，目前收藏数量：${favoriteItems.size}")
        } else {
            // Matches by id rather than by the passed object, and removes the stored instance.
            val item1 = favoriteItems.first { it.id == item.id }
            favoriteItems.remove(item1)
            Log.d(TAG, "减少收藏,目前收藏数量：${favoriteItems.size}")
        }
        // Only index 0 can hold the favorites tab, so its title tells the current layout.
        val firstTab = classAdapter.data[0]
        if (firstTab.title == getString(R.string.favorite) && favoriteItems.isEmpty()) {
            // 移除收藏
            classAdapter.data.removeAt(0)
            // 如果当前选中是收藏,重置为全部
            if (firstTab.isSelected) {
                // Page 1 is the "all" page in every pager built by setupViewPager.
                binding.viewPager.currentItem = 1
                // After the removal, index 0 holds the "all" tab.
                classAdapter.data[0].isSelected = true
            }
            classAdapter.notifyDataSetChanged()
            Log.d(TAG, "隐藏收藏Tab")
        } else if (firstTab.title != getString(R.string.favorite) && favoriteItems.isNotEmpty()) {
            // 显示收藏
            classAdapter.data.add(0, FunctionClass(getString(R.string.favorite), false))
            classAdapter.notifyDataSetChanged()
        } else {
            Log.d(TAG, "其它情况")
        }
    }

    /**
     * Rebuilds favorites from all categories, with distinct dropping equal items, then builds the
     * tabs: favorites if any, "all" preselected, then one per category. With 3 categories and one
     * favorite there are 5 tabs for the 5 pages; without favorites there are 4 tabs for the same 5
     * pages.
     */
    fun buildTabs() {
        val allFunctions = categories.flatMap { it1 -> it1.func_list }
        // 更新收藏
        favoriteItems = allFunctions.filter { functionItem -> functionItem.isCollected }.distinct().toMutableList()
        val list = mutableListOf<FunctionClass>()
        if (favoriteItems.isNotEmpty()) { // 有收藏的内容,则显示收藏tab
            list.add(FunctionClass(getString(R.string.favorite)))
        }
        list.add(FunctionClass(getString(R.string.all), true))
        list.addAll(categories.map { category -> FunctionClass(category.cname) })
        classAdapter.setData(list)
        // The pager is recreated with the new lists, so its pages reflect the current data.
        setupViewPager(favoriteItems, categories)
    }

    fun initClassList() {
        binding.rlvClass.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rlvClass.adapter = classAdapter

        // Clears every selected tab, then selects the clicked one. With the favorites tab, tab pos
        // equals page; without it, page = pos + 1, so tapping the first category (pos 1) opens
        // page 2.
        classAdapter.onItemClick = { fc: FunctionClass, pos ->
            // 取消选中
            classAdapter.data.withIndex().forEach { (index, fc1) ->
                if (fc1.isSelected) {
                    fc1.isSelected = false
                    classAdapter.notifyItemChanged(index)
                }
            }
            // 选中
            classAdapter.data[pos].isSelected = true
            classAdapter.notifyItemChanged(pos)
            if (classAdapter.data[0].title == getString(R.string.favorite)) {
                binding.viewPager.setCurrentItem(pos, false)
            } else {
                binding.viewPager.setCurrentItem(pos + 1, false)
            }
        }
    }

    /**
     * Builds categoryList.size + 2 pages: 0 favorites, 1 all, then each category in order, whether
     * or not the favorites tab is shown.
     */
    fun setupViewPager(favoriteList: List<FunctionItem>, categoryList: MutableList<FunctionCategory>) {
        pagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return categoryList.size + 2
            }
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        PromptsTemplateFragment.newInstance(
                            ArrayList(favoriteList),
                            true
                        )
                    }
                    1 -> {
                        PromptsAllFragment.newInstance(
                            categoryList as ArrayList<FunctionCategory>
                        )
                    }

                    else -> {
                        // Page n shows category n - 2.
                        PromptsTemplateFragment.newInstance(
                            categoryList[position - 2].func_list
                        )
                    }
                }
            }
        }
        binding.viewPager.adapter = pagerAdapter
        // Swiping is off, so pages change only through tab clicks and code, which keeps the tab
        // selection and the page in step.
        binding.viewPager.isUserInputEnabled = false
        // Starts on "all", matching the tab that buildTabs marks selected.
        binding.viewPager.setCurrentItem(1, false)
    }


    /**
     * Combines the latest value of each flow. Content Error wins whatever the collect state.
     * Content Success with collect Error still yields the content, but the flags are not set from
     * the collect list. Either side still Loading yields Loading.
     */
    fun loadData() {
        ExploreRepository.getExportContent().combine(ExploreRepository.getCollectList()) { exportValue, collectListValue ->
            when {
                // Loading is shown while both requests are loading.
                exportValue is ApiResponse.Loading && collectListValue is ApiResponse.Loading -> {
                    ApiResponse.Loading
                }
                exportValue is ApiResponse.Error -> {
                    exportValue
                }
                exportValue is ApiResponse.Success && collectListValue is ApiResponse.Error -> {
                    exportValue
                }
                exportValue is ApiResponse.Success && collectListValue is ApiResponse.Success -> {
                    // Ids of collected items; each function is then checked for membership.
                    val collectIdSet = collectListValue.content.map { it.id }
                    // Sets isCollected on the items inside the response, before buildTabs reads
                    // them.
                    exportValue.content.funcList.flatMap { it1 -> it1.func_list }.forEach {
                        it.isCollected = it.id in collectIdSet
                    }
                    exportValue
                }
                // One side still loading keeps the loading state until both have answered.
                exportValue is ApiResponse.Loading || collectListValue is ApiResponse.Loading -> {
                    // For example, content Success while the collect list is still Loading emits
                    // Loading, not the content.
                    ApiResponse.Loading
                }
                else -> {
                    // Any other pairing is reported as an Error with code -1.
                    ApiResponse.Error(ApiException(Throwable("数据异常"),-1))
                }
            }
        }.onEach {
            // Each of the three onEach stages reacts to one state, and they run in order for every
            // combined value.
            if (it is ApiResponse.Loading) {
                showLoadingDialog()
            }
        }.onEach {
            when (it) {
                is ApiResponse.Error -> {
                    val apiException = it.exception
                    dismissLoadingDialog()
                    // An error shows the retry view, whose click calls loadData again.
                    binding.tvNoNet.visibility = View.VISIBLE
                    shortToast(apiException.message ?: "")
                }
                else -> {}
            }
        }.onEach {
            when (it) {
                is ApiResponse.Success -> {
                    val value = it.content
                    dismissLoadingDialog()
                    val list = value.funcList.toMutableList()
                    binding.tvNoNet.visibility = View.GONE
                    // 判空
                    binding.tvNoData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                    if (list.isNotEmpty()) {
                        // Cleared and refilled in place, so the list given to setupViewPager is
                        // this same object.
                        categories.clear()
                        categories.addAll(list)
                        buildTabs()
                    }
                }

                else -> {}
            }
        }.launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Logs a page visit on every resume.
        Firebase.analytics.logEvent("visit_explore_page", null)
    }

    private fun onSettingClick() {
        SettingActivity.launch(requireContext())
    }

    private fun onProClick() {
        VipActivity.launch(requireContext(), PayScene.HomePage)
    }

    private fun onFreeMsgClick() {
        Firebase.analytics.logEvent("click_free_homepage", null)
        TaskActivity.launcher.start(requireContext())
    }

    /**
     * Only CollectChangedEvent is handled here; other events reach only the base class.
     */
    override fun onEvent(any: Any) {
        super.onEvent(any)
        when(any) {
            is CollectChangedEvent -> {
                updateFavorite(any.item)
            }
        }
    }

    private fun createClassAdapter(): ExploreClassAdapter {
        return ExploreClassAdapter()
    }
}
