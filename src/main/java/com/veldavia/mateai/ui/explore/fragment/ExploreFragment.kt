/*
 * Shows the explore screen: loads the user's collected functions and the category content, marks
 * each category item as collected or not, then builds a horizontal tab strip and a ViewPager2 of
 * template pages from the result. The pager always has a collected page at 0, an "all" page at 1
 * and one page per category after that. The tab strip shows the collected tab only while
 * collectedFunctions is non-empty, so tab positions can sit one below pager positions and the
 * click handler makes up the difference. initView attaches the tab adapter before loadData, and
 * each successful load rebuilds both the tabs and the pager; collect events then adjust only the
 * tabs.
 */
package com.veldavia.mateai.ui.explore.fragment

import adapter.ExploreTabsAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.bean.ai.FunctionCategory
import com.veldavia.mateai.bean.ai.FunctionClass
import com.veldavia.mateai.bean.ai.FunctionItem
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.FragmentExploreBinding
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.ExploreRepository
import com.veldavia.mateai.respository.FreeCountRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.history.activity.HistoryActivity
import com.veldavia.mateai.ui.setting.SettingActivity
import com.veldavia.mateai.ui.task.TaskActivity
import com.veldavia.mateai.ui.vip.VipActivity
import com.veldavia.mateai.utils.FreeTaskHelper
import com.veldavia.mateai.utils.ViewUtils
import com.veldavia.mateai.utils.kt.shortToast
import com.veldavia.mateai.utils.kt.startActivity
import com.gyf.immersionbar.ImmersionBar
import event.CollectChangedEvent
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

class ExploreFragment : BaseFragment<FragmentExploreBinding>() {
    companion object {
        fun newInstance() = ExploreFragment().apply { arguments = Bundle() }
    }

    /**
     * Holds the adapter most recently created by setUpViewPager; it is replaced on every
     * successful load.
     */
    private var pagerAdapter: FragmentStateAdapter? = null
    /**
     * Rebuilt from categories on each load, then changed in place by collect events; whether it is
     * empty decides if the collected tab is shown.
     */
    private var collectedFunctions: MutableList<FunctionItem> = mutableListOf()
    private val categories: MutableList<FunctionCategory> = mutableListOf()
    private val tabsAdapter: ExploreTabsAdapter by lazy { ExploreTabsAdapter() }

    override fun createBinding() = FragmentExploreBinding.inflate(layoutInflater)

    /**
     * Tabs must be set up before loadData so that refreshCollectedTabs has an attached adapter to
     * fill.
     */
    override fun initView() {
        initStatusBar()
        setUpRecyclerTabs()
        bindClickListeners()
        subscribeUIData()
        loadData()
    }
    override fun onEvent(any: Any) {
        super.onEvent(any)
        // 监听收藏通知
        if (any is CollectChangedEvent) {
            onCollectChanged(any.item)
            return
        }
    }


    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on first creation.
        Firebase.analytics.logEvent("visit_explore_page", null)
    }

    private fun bindClickListeners() {
        // 打开设置
        binding.ivSetting.setOnClickListener {
            openSetting(it)
        }
        // 打开订阅
        binding.ivPro.setOnClickListener {
            openVip(it)
        }
        // 领取免费卡次
        binding.tvFreeMsgNum.setOnClickListener {
            openTaskPage(it)
        }
        // 打开历史对话
        binding.ivHistory.setOnClickListener {
            openHistory(it)
        }
        // 无网络重试
        binding.tvNoNet.setOnClickListener {
            retryLoad(it)
        }
    }


    private fun openHistory(it: View) {
        HistoryActivity.start(requireContext())
    }

    private fun retryLoad(it: View) {
        ViewUtils.onClick(it)
        // Runs the whole load again, including the loading and error handling.
        loadData()
    }

    private fun openSetting(it: View) {
        SettingActivity.start(requireContext())
    }

    private fun openVip(it: View) {
        VipActivity.start(requireContext(), PayScene.HomePage)
    }

    private fun openTaskPage(it: View) {
        // 打开任务中心
        Firebase.analytics.logEvent("click_free_homepage", null)
        startActivity(TaskActivity::class.java)
    }

    private fun initStatusBar() {
        with(ImmersionBar.with(this)) {
            statusBarView(binding.statusView)
            statusBarDarkFont(false, 0.2f)
            navigationBarColor(R.color.bar_background)
            init()
        }
    }

    private fun subscribeUIData() {
        // Reads UserRepository.isVip() rather than the emitted value; the free-count label shows
        // only for non-VIP users with an active task config, and is clickable only while a task is
        // available.
        UserRepository.vipLiveData.observe(this) {
            val vipStatusRes =
                if (UserRepository.isVip()) R.drawable.ic_pro_vip else R.drawable.ic_pro_normal
            binding.ivPro.setImageResource(vipStatusRes)

            binding.tvFreeMsgNum.isVisible =
                FreeTaskHelper.getTaskConfig().isActive && !UserRepository.isVip()
            binding.tvFreeMsgNum.isEnabled = FreeTaskHelper.isTaskAvailable()
            binding.tvFreeMsgNum.isClickable = FreeTaskHelper.isTaskAvailable()
        }
        FreeCountRepository.countLiveData.observe(this) { countInfo ->
            if (countInfo == null) {
                return@observe
            }
            binding.tvFreeMsgNum.text = "${countInfo.availableCount}"
        }
    }

    fun loadData() {
        val exportFlow = ExploreRepository.getExportContent()
        val listFlow = ExploreRepository.getCollectList()
        listFlow
            .combine(exportFlow) { functionList, exportList ->
                // 用收藏列表标记分类中的收藏状态
                if (functionList is ApiResponse.Success && exportList is ApiResponse.Success) {
                    val collectedIds = functionList.data.map { it.id }
                    exportList.data.list.forEach { category ->
                        category.func_list.forEach { item -> item.isCollected = item.id in collectedIds }
                    }
                }
                exportList
            }
            .onEach {
                if (it is ApiResponse.Loading) {
                    showLoading()
                }
            }
            .onEach {
                if (it is ApiResponse.Error) {
                    val errorException = it.exception
                    dismissLoading()
                    binding.tvNoNet.visibility = View.VISIBLE
                    // An exception without a message shows an empty toast.
                    shortToast(errorException.message ?: "")
                }
            }
            .onEach {
                if (it is ApiResponse.Success) {
                    dismissLoading()
                    binding.tvNoNet.visibility = View.GONE
                    // Cleared first so categories mirrors only the latest response.
                    categories.clear()
                    categories.addAll(it.data.list)
                    refreshCollectedTabs()
                }
            }
            .launchIn(lifecycleScope)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onCollectChanged(changeFunc: FunctionItem) {
        if (changeFunc.isCollected) {
            collectedFunctions.add(changeFunc)
            Log.d(TAG, "新增收藏，目前收藏数量：${collectedFunctions.size}")
        } else {
            // 清除元素
            collectedFunctions.remove(collectedFunctions.first { it.id == changeFunc.id })
            Log.d(TAG, "减少收藏,目前收藏数量：${collectedFunctions.size}")
        }
        // Read before any change so the checks below see the tab strip as it was.
        val firstTab = tabsAdapter.tabs[0]
        // The last collected item was removed: drop the collected tab and, if it was selected,
        // move to pager page 1 and select the "all" tab, which is now at index 0. Pager pages are
        // left unchanged.
        if (firstTab.title == getString(R.string.template_explore) && collectedFunctions.isEmpty()) {
            tabsAdapter.tabs.removeAt(0)
            if (firstTab.isSelected) {
                binding.viewPager.setCurrentItem(1)
                tabsAdapter.tabs[0].isSelected = true
            }
            tabsAdapter.notifyDataSetChanged()
            Log.d(TAG, "隐藏收藏Tab")
        } else if (firstTab.title != getString(R.string.template_explore) && collectedFunctions.isNotEmpty()) {
            tabsAdapter.tabs.add(0, FunctionClass(getString(R.string.template_explore), false))
            tabsAdapter.notifyDataSetChanged()
        } else {
            Log.d(TAG, "其它情况")
        }

    }

    /**
     * Flattens all category items, keeps the collected ones and removes duplicates by equals. With
     * 3 categories and one collected item this gives 5 tabs (collected, all, 3 categories); with
     * none, 4 tabs, while the pager has 5 pages either way.
     */
    fun refreshCollectedTabs() {
        val temp = mutableListOf<FunctionItem>().apply {
            categories.forEach {
                addAll(it.func_list)
            }
        }
        collectedFunctions = temp
            .filter {
                it.isCollected
            }
            .distinct()
            .toMutableList()
        val finallyTabs = mutableListOf<FunctionClass>()
        if (collectedFunctions.isNotEmpty()) {
            finallyTabs.add(FunctionClass(getString(R.string.template_explore)))
        }
        // "All" starts selected to match the pager opening on page 1.
        finallyTabs.add(FunctionClass(getString(R.string.explore_all), true))
        finallyTabs.addAll(categories.map { FunctionClass(it.cname) })
        tabsAdapter.replaceTabs(finallyTabs)
        setUpViewPager(collectedFunctions, categories)
    }

    fun setUpRecyclerTabs() {
        binding.rlvClass.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rlvClass.adapter = tabsAdapter
        // Clears every selected tab, selects the clicked one, then maps tab position to page:
        // unchanged when the collected tab exists, plus one when it doesn't, e.g. tab 0 ("all")
        // opens page 1.
        tabsAdapter.onTabClick = { _, position ->
            tabsAdapter.tabs.forEachIndexed { index, fc ->
                if (fc.isSelected) {
                    fc.isSelected = false
                    tabsAdapter.notifyItemChanged(index)
                }

            }
            tabsAdapter.tabs[position].isSelected = true
            tabsAdapter.notifyItemChanged(position)
            if (tabsAdapter.tabs[0].title == getString(R.string.template_explore)) {
                // 有收藏Tab
                binding.viewPager.setCurrentItem(position, false)
            } else {
                // 无收藏Tab
                binding.viewPager.setCurrentItem(position + 1, false)
            }
        }
    }

    /**
     * Builds a new adapter on every call; page 0 gets a copy of u taken now, so later collect
     * events do not reach it.
     */
    fun setUpViewPager(u: List<FunctionItem>, t: List<FunctionCategory>) = object :
        FragmentStateAdapter(this) {
        // Always two fixed pages before the categories, whether or not anything is collected.
        override fun getItemCount() = t.size + 2
        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> ExploreTemplateFragment.newInstance(ArrayList(u), true)
            // The cast works because categories is created with mutableListOf, which is an
            // ArrayList on the JVM.
            1 -> ExploreAllFragment.newInstance(t as ArrayList<FunctionCategory>)
            else -> ExploreTemplateFragment.newInstance(t[position - 2].func_list)
        }
    }.apply {
        pagerAdapter = this
        binding.viewPager.adapter = this
        // Swiping is off, so pages change only through tab clicks and code.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.setCurrentItem(1, false)
    }

}
