/*
 * Shows a tabbed screen of prompt functions. It loads the exported category list and the user's
 * collected items together, marks which items are collected, then builds a horizontal tab strip
 * and a ViewPager2 whose pages follow those tabs. On Success, loadData fills categories and calls
 * updateClassTabs, which derives favoriteItems, selects the tab for the funcId extra and rebuilds
 * the pager. The pager always has a favorites page at 0 and an "all" page at 1, but the tab strip
 * shows the favorite tab only while favoriteItems is non-empty, so tab positions shift by one when
 * it is hidden. A CollectChangedEvent updates favoriteItems and adds or removes the favorite tab
 * in place.
 */
package com.veldavia.mateai.ui.prompts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.bean.ai.ExportList
import com.veldavia.mateai.bean.ai.FunctionCategory
import com.veldavia.mateai.bean.ai.FunctionClass
import com.veldavia.mateai.bean.ai.FunctionItem
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.ActivityPromptsBinding
import com.veldavia.mateai.net.base.ApiException
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.PromptsRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.prompts.fragment.PromptsAllFragment
import com.veldavia.mateai.ui.prompts.fragment.PromptsTemplateFragment
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.utils.KeyboardUtils
import com.veldavia.mateai.utils.kt.shortToast
import com.gyf.immersionbar.ImmersionBar
import com.tencent.beacon.event.VwN.MHQQmE
import event.CollectChangedEvent
import app.explore.ExploreClassAdapter
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

class PromptsActivity : BaseActivity<ActivityPromptsBinding>() {

    /**
     * Holds the last non-empty funcList from a Success response; it is replaced whole on each load
     * and handed to the pager adapter by reference.
     */
    private val categories = mutableListOf<FunctionCategory>()
    /**
     * Replaced in updateClassTabs by the collected items without duplicates, then changed in place
     * by onCollectChanged.
     */
    private var favoriteItems = mutableListOf<FunctionItem>() // 收藏的列表

    /**
     * Recreated on every successful load, so the pager restarts with new fragments.
     */
    private var fragmentAdapter: FragmentStateAdapter? = null

    /**
     * Only CollectChangedEvent is handled here; other events go to the base class alone.
     */
    override fun onEvent(any: Any) {
        super.onEvent(any)
        if (any is CollectChangedEvent) {
            onCollectChanged(any.item)
        }
    }

    /**
     * The tab adapter and listeners are set before loadData, because its Success path writes into
     * classAdapter and the pager.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupStatusBar()
        setupClassList()
        bindListeners()
        observeVip()
        loadData()
    }
    override fun createBinding(): ActivityPromptsBinding = ActivityPromptsBinding.inflate(layoutInflater)

    val classAdapter by lazy {
        ExploreClassAdapter()
    }

    /**
     * Category id passed by start; it is null when none was given, and then the "all" tab is
     * selected.
     */
    val funcId by lazy {
        intent.getStringExtra(EXTRA_KEY)
    }


    private fun bindListeners() {
        binding.apply {
            ivBack.setOnClickListener { finish() }
            ivPro.setOnClickListener { VipActivity.launch(this@PromptsActivity, PayScene.FromIcon) }
            // tvNoNet is shown after an Error, and tapping it reloads both flows.
            tvNoNet.setOnClickListener { view ->
                KeyboardUtils.hideKeyboard(view)
                loadData()
            }
        }
    }


    private fun setupStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .navigationBarColor(R.color.color_home_nav)
            .init()
    }


    /**
     * Each call starts a new collection tied to lifecycleScope.
     */
    fun loadData() {
        // 创建两个 Flow
        val exportFlow = PromptsRepository.getExportContent()
        val collectFlow = PromptsRepository.getCollectList()

        // Emits Loading while either source loads. An export Error always wins. A collect Error
        // passes the export Success through, with no isCollected marking. Any other mix becomes
        // the "数据异常" Error.
        combine<ApiResponse<ExportList>, ApiResponse<List<FunctionItem>>, ApiResponse<ExportList>>(exportFlow, collectFlow)
        { exportResponse, collectResponse ->
            val responses = listOf(exportResponse, collectResponse)
            // 全部 Loading -> 整体 Loading
            if (responses.any { it is ApiResponse.Loading }) {
                return@combine ApiResponse.Loading
            }

            // 导出数据 Error -> 返回 Error；收藏列表 Error -> 返回导出数据
            if (exportResponse is ApiResponse.Error) {
                return@combine exportResponse
            }
            if (exportResponse is ApiResponse.Success<*> &&
                collectResponse is ApiResponse.Error
            ) {
                return@combine exportResponse
            }

            if (!responses.all { it is ApiResponse.Success<*> }) {
                return@combine ApiResponse.Error(ApiException(Throwable("数据异常"), -1))
            }

            // 都成功，处理业务逻辑
            val exportSuccess = exportResponse as ApiResponse.Success<ExportList>
            val collectData = (collectResponse as ApiResponse.Success<List<FunctionItem>>).content
            // Example: if the collected ids are [3, 7], an item with id 7 in any category gets
            // isCollected = true and an item with id 5 gets false. The marks are set on the export
            // objects before emission, so updateClassTabs can read them.
            val ids = collectData.map {
                it.id
            }
            exportSuccess.content.funcList.flatMap { it.func_list }.forEach { f ->
                f.isCollected = ids.contains(f.id)
            }

            exportResponse // 返回原始Success
        }.onEach { apiResponse ->
            when (apiResponse) {
                is ApiResponse.Error -> {
                    dismissLoadingDialog()
                    binding.tvNoNet.visibility = View.VISIBLE
                    // A null exception message gives an empty toast.
                    shortToast(apiResponse.exception.message ?: "")
                }
                is ApiResponse.Loading ->{
                    showLoadingDialog()
                }
                is ApiResponse.Success ->{
                    dismissLoadingDialog()
                    val funcList=apiResponse.content.funcList.toMutableList()
                    binding.tvNoNet.visibility = View.GONE
                    binding.tvNoData.visibility = if (funcList.isEmpty()) View.VISIBLE else View.GONE
                    // An empty list keeps the previous categories and tabs and only shows
                    // tvNoData.
                    if (funcList.isNotEmpty()) {
                        categories.clear()
                        categories.addAll(funcList)
                        updateClassTabs()
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * 当收藏状态修改传递过来场景：
     * 1. 同步更新收藏列表
     * 2. 当前收藏数量为0时候，隐藏Favorite的tab
     * 3. 从0开始收藏时，显示Favorite的tab
     * @param funcItem com.veldavia.mateai.bean.ai.FunctionItem
     */
    fun onCollectChanged( funcItem: FunctionItem){
        // when(true) acts as an if/else on isCollected.
        when(true){
            funcItem.isCollected -> {
                favoriteItems.add(funcItem)
                Log.d(simpleName, "新增收藏，目前收藏数量：${favoriteItems.size}")
            }

            else ->  {
                // Matches by id rather than by object, then removes that stored entry.
                val currentItem=favoriteItems.first { it.id==funcItem.id  }
                favoriteItems.remove(currentItem)
                Log.d(simpleName, "减少收藏,目前收藏数量：${favoriteItems.size}")
            }
        }

        // Whether the first tab is titled favorite tells if the favorite tab is currently shown.
        val firstItem= classAdapter.data[0]

        when {
            // 当集合中的第一个元素是favorite时候，如果收藏数量为0，隐藏
            firstItem.title==getString(R.string.favorite)&&favoriteItems.isEmpty() -> {

                // If the removed favorite tab was selected, the pager moves to page 1 ("all") and
                // the new first tab, "all", takes the selection.
                classAdapter.data.removeAt(0)
                if (firstItem.isSelected){
                    binding.viewPager.setCurrentItem(1)
                    classAdapter.data[0].isSelected=true
                }
                classAdapter.notifyDataSetChanged()
                Log.d(simpleName,"隐藏收藏Tab")
            }
            // 当集合中的第一个元素不是favorite时候，如果收藏数量大于0，显示
            firstItem.title!=getString(R.string.favorite)&&favoriteItems.isNotEmpty() -> {
                // The new favorite tab is inserted unselected. Pager pages stay the same, because
                // page 0 always exists.
                classAdapter.data.add(0,FunctionClass(getString(R.string.favorite),false))
                classAdapter.notifyDataSetChanged()
            }
            else -> {
                // 其它情况不用处理
                Log.d(simpleName,"其它情况")
            }

        }
    }

    private fun updateClassTabs() {

        // toSet drops items that are equal and appear in more than one category.
        favoriteItems = categories.flatMap { it.func_list }.filter { it.isCollected }.toSet()
            .toMutableList()
        val allTabs = mutableListOf<FunctionClass>()
        if (favoriteItems.isNotEmpty())
            allTabs.add(FunctionClass(getString(R.string.favorite)))

        allTabs.add(FunctionClass(getString(R.string.all)))

        categories.forEach { category ->
            allTabs.add(FunctionClass(category.cname))
        }

        // 查找 funcId 对应的分类名
        val selectedName = categories
            .firstOrNull { it.id.toString() == funcId }?.cname
            ?: getString(R.string.all) // 默认选中 All
        // Example: with favorites present, categories [A, B] and funcId matching B, the tabs are
        // [Favorite, All, A, B] and selectedIndex is 3. If no title matches, the result is -1 and
        // getOrNull selects nothing.
        val selectedIndex = allTabs.indexOfFirst { it.title == selectedName }

        allTabs.getOrNull(selectedIndex)?.apply {
            isSelected=true
        }

        classAdapter.setData(allTabs)
        setupViewPager(favoriteItems, categories)

        // Converts the tab index to a page index. With the favorite tab shown, tab 3 is page 3.
        // Without it, the tabs are [All, A, B] with B at 2, and that maps to page 3.
        if (classAdapter.data[0].title==getString(R.string.favorite)) {
            binding.viewPager.setCurrentItem(selectedIndex, false)
        }else{
            binding.viewPager.setCurrentItem(selectedIndex+1, false)
        }
    }


    fun setupViewPager(
        favoriteList: MutableList<FunctionItem>,
        categories: MutableList<FunctionCategory>
    ) {
        fragmentAdapter = object : FragmentStateAdapter(this@PromptsActivity) {
            // Page 0 is favorites, page 1 is all, then one page per category, so the count is
            // categories.size + 2 whether or not the favorite tab is shown.
            override fun getItemCount(): Int = categories.size + 2

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    // 第一个 Fragment：收藏列表
                    0 -> PromptsTemplateFragment.newInstance(ArrayList(favoriteList), isFavoritePage = true)

                    // 第二个 Fragment：全部
                    1 -> PromptsAllFragment.newInstance(categories as ArrayList<FunctionCategory>)

                    // 后续按分类索引取对应分类
                    else -> PromptsTemplateFragment.newInstance(categories[position - 2].func_list, isFavoritePage = false)
                }
            }
        }
        binding.viewPager.adapter = fragmentAdapter
        // Swiping is disabled, so the pager moves only through tab clicks, which keeps the
        // selected tab and the page in step.
        binding.viewPager.isUserInputEnabled = false
    }

    fun setupClassList() {
        binding.rlvClass.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rlvClass.adapter = classAdapter
        // Clears every selected tab, marks the tapped one, then maps the tab position to a page
        // the same way updateClassTabs does.
        classAdapter.onItemClick = { _, position ->
            classAdapter.data.forEachIndexed { index, functionClass ->
                if (functionClass.isSelected) {
                    functionClass.isSelected = false
                    classAdapter.notifyItemChanged(index)
                }
            }
            classAdapter.data[position].isSelected = true
            classAdapter.notifyItemChanged(position)

            if(classAdapter.data[0].title==getString(R.string.favorite)) {
                binding.viewPager.setCurrentItem(position,false)
            }else{
                binding.viewPager.setCurrentItem(position+1,false)
            }
        }
    }

    fun observeVip() {
        UserRepository.vipLiveData.observe(this) {
        }
    }


    override fun onResume() {
        super.onResume()
        // Logs an analytics event with no parameters each time the screen resumes.
        Firebase.analytics.logEvent(MHQQmE.gleBtgFoOxuaGdX, null)
    }


    companion object {
        const val EXTRA_KEY = "func_id"

        fun start(context: Context, funcId: String? = null) {
            val intent = Intent(context, PromptsActivity::class.java)
            // The extra is added only for a non-null funcId, so funcId reads null otherwise.
            if (funcId != null) {
                intent.putExtra(EXTRA_KEY, funcId)
            }
            context.startActivity(intent)
        }
    }
}
