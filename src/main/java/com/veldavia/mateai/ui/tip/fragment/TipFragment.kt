/*
 * Drives an explore screen that pairs a horizontal strip of class tabs with a ViewPager2 of
 * template pages. loadData combines the export content flow with the collect list flow and marks
 * each returned item as collected or not. On success it stores the categories and calls buildTabs,
 * which builds both the tab list and the pager adapter. The pager pages are fixed: favorites at 0,
 * all at 1, and one page per category from 2 on. The favorite tab appears only when favorites
 * exist, so tab clicks must translate tab positions into page positions. A CollectChangedEvent
 * arriving through onEvent updates the favorite list and the favorite tab without rebuilding the
 * pager.
 */
package com.veldavia.mateai.ui.tip.fragment

import adapter.FunctionClassAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.bean.ai.ExportList
import com.veldavia.mateai.bean.ai.FunctionCategory
import com.veldavia.mateai.bean.ai.FunctionClass
import com.veldavia.mateai.bean.ai.FunctionItem
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.FragmentTipBinding
import com.veldavia.mateai.net.base.ApiException
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.ExploreRepository
import com.veldavia.mateai.respository.FreeMsgRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.setting.SettingActivity
import com.veldavia.mateai.ui.task.TaskActivity
import com.veldavia.mateai.ui.vip.VipActivity
import com.veldavia.mateai.utils.SubscriptionManager
import com.veldavia.mateai.utils.ViewUtils
import com.veldavia.mateai.utils.kt.shortToast
import com.gyf.immersionbar.ImmersionBar
import event.CollectChangedEvent
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

class TipFragment : BaseFragment<FragmentTipBinding>() {
    /**
     * Replaced by a new adapter each time buildTabs runs.
     */
    private var pagerAdapter: FragmentStateAdapter? = null
    /**
     * Reassigned by buildTabs from the loaded data, then grown or shrunk one item at a time by
     * onFavoriteChanged. Whether it is empty decides whether the favorite tab is shown.
     */
    private var favoriteItems: MutableList<FunctionItem> = mutableListOf()
    /**
     * Holds the last non-empty category list. A success with no categories leaves the previous
     * contents and tabs in place.
     */
    private val categories: MutableList<FunctionCategory> = mutableListOf()

    private val classAdapter by lazy { FunctionClassAdapter() }

    override fun createBinding(): FragmentTipBinding {
        return FragmentTipBinding.inflate(layoutInflater)
    }

    private fun bindClickListeners() {
        binding.apply {
            ivSetting.setOnClickListener {
                SettingActivity.start(requireContext())
            }
            ivPro.setOnClickListener {
                VipActivity.start(requireContext(), PayScene.HomePage)
            }
            tvFreeMsgNum.setOnClickListener {
                Firebase.analytics.logEvent("click_free_homepage", null)
                TaskActivity.start(requireContext())
            }
            // Tapping the no-network text retries the whole load, which starts a new combined
            // collection in lifecycleScope.
            tvNoNet.setOnClickListener {
                ViewUtils.hideKeyboard(it)
                loadData()
            }
        }
    }

    private fun setUpStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .navigationBarColor(R.color.color_home_nav)
            .init()
    }

    private fun subscribeUiData() {
        // Each VIP change refreshes the pro icon. The free message count is shown only for an
        // active subscription without VIP, and it takes taps only while free messages are
        // available.
        UserRepository.userVipLiveData.observe(this) {
            binding.ivPro.setImageResource(if (UserRepository.isVip()) R.drawable.tab_ic_vip_act else R.drawable.tab_ic_vip_def)
            binding.tvFreeMsgNum.isVisible =
                SubscriptionManager.getSubscription().isActive() && !UserRepository.isVip()
            binding.tvFreeMsgNum.isEnabled = SubscriptionManager.isFreeMsgAvailable()
            binding.tvFreeMsgNum.isClickable = SubscriptionManager.isFreeMsgAvailable()
        }

        FreeMsgRepository.freeMsgLiveData.observe(this) {
            it?.let {
                binding.tvFreeMsgNum.text = "${it.count}"
            }
        }
    }

    private fun setUpClassList() {
        binding.rlvClass.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(
                requireContext(),
                androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.rlvClass.adapter = classAdapter

        // Keeps exactly one tab selected by clearing every selected item before marking the tapped
        // one, and notifies only the rows that changed.
        classAdapter.onClassClick = { _, position ->
            // 重置之前选中的项
            classAdapter.items.forEachIndexed { index, functionClass ->
                if (functionClass.isSelected) {
                    functionClass.isSelected = false
                    classAdapter.notifyItemChanged(index)
                }
            }

            // 设置当前项为选中状态
            classAdapter.items[position].isSelected = true
            classAdapter.notifyItemChanged(position)


            // 没有收藏 Tab 时，页面下标比 Tab 下标多 1
            if (classAdapter.items[0].title == getString(R.string.favorite)) {
                binding.viewPager.setCurrentItem(position, false)
            } else {
                binding.viewPager.setCurrentItem(position + 1, false)
            }
        }
    }

    private fun setUpViewPager(
        favorites: List<FunctionItem>,
        categoryList: List<FunctionCategory>
    ) {
        pagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                // Adds the favorites and all pages to the category count, so two categories give
                // four pages. Page 0 exists even when the favorite tab is hidden.
                return categoryList.size + 2
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> TipTemplateFragment.newInstance(ArrayList(favorites), true)
                    // The cast holds for the list buildTabs passes, because mutableListOf creates
                    // an ArrayList.
                    1 -> TipAllFragment.newInstance(categoryList as ArrayList<FunctionCategory>)
                    else -> {
                        val category = categoryList[position - 2]
                        TipTemplateFragment.newInstance(category.func_list)
                    }
                }
            }
        }


        binding.viewPager.adapter = pagerAdapter
        // Swiping is off, so pages change only through tab clicks and onFavoriteChanged.
        binding.viewPager.isUserInputEnabled = false
        // Starts on page 1, matching the All tab that buildTabs creates already selected.
        binding.viewPager.setCurrentItem(1, false)
    }

    override fun initView() {
        setUpStatusBar()
        setUpClassList()
        bindClickListeners()
        subscribeUiData()
        loadData()
    }

    override fun onEvent(any: Any) {
        super.onEvent(any)
        when (any) {
            is CollectChangedEvent -> {
                onFavoriteChanged(any.item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent("visit_explore_page", null)
    }

    private fun loadData() {
        // Each emission pairs the latest state of both requests. An export error is forwarded as
        // is. An export success with a collect error is shown without marking any item collected.
        // Two successes mark the items and return the export response. Any other mix that still
        // includes a Loading yields Loading.
        combine(
            ExploreRepository.getExportContent(),
            ExploreRepository.getCollectList(),
        ) { exportResponse, collectedResponse ->
            // 1. 如果所有请求都在 Loading 就返回 Loading
            val responses = listOf(exportResponse, collectedResponse)
            // Loading is emitted here while both requests are still loading.
            if (responses.all { it is ApiResponse.Loading }) return@combine ApiResponse.Loading

            // 2. 导出请求出错就转发 Error；收藏请求出错时直接返回导出结果
            if (exportResponse is ApiResponse.Error || (exportResponse is ApiResponse.Success && collectedResponse is ApiResponse.Error)) {
                return@combine exportResponse
            }

            // 3. 全部 Success → 组装数据
            if (responses.all { it is ApiResponse.Success }) {
                // The collected ids are matched against every item of every category. For example,
                // ids [3, 7] set isCollected true on items 3 and 7 and false on all others,
                // changing the items held inside the export response.
                val ids =
                    (collectedResponse as ApiResponse.Success<List<FunctionItem>>).content.map {
                        it.id
                    }
                val list =
                    (exportResponse as ApiResponse.Success<ExportList>).content.funcList.flatMap { it.func_list }
                list.forEach {
                    it.isCollected = ids.contains(it.id)
                }
                return@combine exportResponse
            }

            if (responses.any { it is ApiResponse.Loading }) return@combine ApiResponse.Loading

            // 4. 兜底
            ApiResponse.Error(ApiException(Throwable("数据异常"), -1))
        }
            .onEach {
                // Loading, Error and Success are handled in separate onEach steps, and each step
                // ignores the other states.
                if (it is ApiResponse.Loading) {
                    showLoading()
                }
            }
            .onEach {
                if (it is ApiResponse.Error) {
                    val ex = it.exception
                    hideLoading()
                    // Shows the no-network text so it can be tapped to retry, and toasts the
                    // exception message or an empty string.
                    binding.tvNoNet.isVisible = true
                    shortToast(ex.message ?: "")
                }
            }
            .onEach {
                if (it is ApiResponse.Success) {
                    val data = it.content
                    hideLoading()
                    val categoryList = data.funcList.toMutableList()
                    binding.tvNoNet.isVisible = false
                    // An empty category list shows the no-data view and skips buildTabs, so the
                    // earlier tabs and pages stay.
                    binding.tvNoData.isVisible = categoryList.isEmpty()
                    if (categoryList.isNotEmpty()) {
                        categories.clear()
                        categories.addAll(categoryList)
                        buildTabs()
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onFavoriteChanged(changeFunc: FunctionItem) {
        // A collected item is appended as it arrives. An uncollected one is found for removal by
        // matching id rather than by instance.
        if (changeFunc.isCollected) {
            favoriteItems.add(changeFunc)
            Log.d(TAG, "新增收藏，目前收藏数量：${favoriteItems.size}")
        } else {
            val removeItem = favoriteItems.first { changeFunc.id == it.id }
            favoriteItems.remove(removeItem)
            Log.d(TAG, "减少收藏,目前收藏数量：${favoriteItems.size}")
        }

        // Only the first tab is checked, because buildTabs and the insert below only ever place
        // the favorite tab at position 0.
        val collectTab = classAdapter.items[0]
        if (collectTab.title == getString(R.string.favorite) && favoriteItems.isEmpty()) {
            classAdapter.items.removeAt(0)
            // If the removed favorite tab was selected, the pager moves to the All page at 1 and
            // the new first tab, All, becomes selected.
            if (collectTab.isSelected) {
                binding.viewPager.setCurrentItem(1)
                classAdapter.items[0].isSelected = true
            }
            classAdapter.notifyDataSetChanged()
            Log.d(TAG, "隐藏收藏Tab")
        } else if (collectTab.title != getString(R.string.favorite) && favoriteItems.isNotEmpty()) {
            // The favorite tab is inserted unselected. This shifts every other tab by one, so tab
            // positions equal page positions again.
            classAdapter.items.add(0, FunctionClass(getString(R.string.favorite), false))
            classAdapter.notifyDataSetChanged()
        } else {
            Log.d(TAG, "其它情况")
        }
    }


    private fun buildTabs() {
        // Gathers collected items across all categories and removes duplicates with distinct,
        // which relies on FunctionItem equality.
        favoriteItems =
            categories.flatMap { it.func_list }.filter { it.isCollected }.distinct().toMutableList()
        val classList = mutableListOf<FunctionClass>()
        if (favoriteItems.isNotEmpty()) {
            classList.add(FunctionClass(getString(R.string.favorite)))
        }
        // All is created selected to match the pager's starting page 1.
        classList.add(FunctionClass(getString(R.string.all), true))
        classList.addAll(categories.map { FunctionClass(it.cname) })
        // On every successful load, the new tab list and a freshly built pager replace the
        // previous ones.
        classAdapter.submitItems(classList)
        setUpViewPager(favoriteItems, categories)
    }

    companion object Factory {
        fun createFragment(): TipFragment {
            return TipFragment().apply {
                // An empty Bundle is attached so that arguments is non-null.
                arguments = Bundle()
            }
        }
    }
}
