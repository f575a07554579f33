/*
 * Shows the user's chat history as one row per session and keeps the header in step with VIP and
 * free-message state. initView wires the shared SessionAdapter, then subscribes to a database flow
 * of CHAT, AI_TOOL and EXPLORE records. Each emission is grouped by sessionId into SessionBean
 * rows, sorted by SessionComparator and pushed into the adapter. Tapping a row opens
 * AiChatActivity with ChatArgs chosen by chatType, and the delete icon confirms through
 * ConfirmDialog before removing the session from the database and the list. Non-VIP users also get
 * a native ad, which is destroyed with the fragment's lifecycle.
 */
package com.veldavia.mateai.ui.history.fragment

import android.util.Log
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import com.veldavia.mateai.ad.AdManager2
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.bean.ai.SessionBean
import com.veldavia.mateai.bean.user.UserVipBean
import com.veldavia.mateai.constant.ChatType
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.R
import com.veldavia.mateai.databinding.FragmentHistoryBinding
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.dialog.ConfirmDialog
import com.veldavia.mateai.respository.AdRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.chat.AiChatActivity
import com.veldavia.mateai.ui.setting.SettingActivity
import com.veldavia.mateai.ui.task.TaskActivity
import com.veldavia.mateai.ui.vip.VipActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.google.android.gms.ads.nativead.NativeAd
import chat.ChatArgs
import adapters.SessionAdapter
import entity.ChatRecordEntity
import quota.MsgQuotaManager
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

/**
 * 历史记录页面
 * 主要功能: 展示用户的聊天历史记录
 */
class HistoryFragment : BaseFragment<FragmentHistoryBinding>() {
    companion object {
        fun newInstance() = HistoryFragment()
    }

    override fun createBinding(): FragmentHistoryBinding {
        return FragmentHistoryBinding.inflate(layoutInflater)
    }

    // 创建 RecyclerView 适配器
    private val sessionAdapter by lazy {
        // Created once on first use, so the RecyclerView, the database collector and deleteSession
        // all work on the same adapter instance that getAdapter returns.
        SessionAdapter()
    }

    /**
     * 初始化视图和数据加载
     */
    override fun initView() {
        // 设置状态栏
        initStatusBar()

        // 设置 RecyclerView
        setupRecyclerView()

        // 加载会话历史
        loadSessionHistory()

        // 观察用户信息变化（VIP状态、免费消息数等）
        observeUserData()

        // 绑定点击事件监听器
        bindClickListeners()

        // launchWhenCreated runs the ad load once the lifecycle is at least CREATED, after the
        // list and observers above are wired.
        lifecycleScope.launchWhenCreated {
            // 加载广告
            loadNativeAdIfNeed()
        }
    }


    /**
     * 初始化状态栏
     * 设置沉浸式状态栏效果
     */
    private fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .navigationBarColor(R.color.color_home_nav)
            .init()
    }

    /**
     * 设置 RecyclerView
     * - 设置适配器
     * - 添加点击事件监听器
     */
    fun setupRecyclerView() = binding.rlvHistory.run {
        adapter = this@HistoryFragment.getAdapter()
        // Registering ivDel as a child click id routes taps on the delete icon to onItemChildClick
        // instead of onItemClick.
        this@HistoryFragment.getAdapter().addChildClickViewIds(R.id.ivDel)
        this@HistoryFragment.getAdapter().setOnItemClickListener(this@HistoryFragment::onItemClick)
        this@HistoryFragment.getAdapter().setOnItemChildClickListener(::onItemChildClick)
    }

    /**
     * 加载会话历史
     * - 从数据库查询聊天记录
     * - 按会话ID分组
     * - 按时间排序
     * - 更新 UI 显示
     */
    fun loadSessionHistory() {
        // 定义需要查询的聊天类型
        val chatType = listOf(ChatType.CHAT, ChatType.AI_TOOL, ChatType.EXPLORE)

        // 创建数据库查询 Flow
        val dbFlow = MyDataBase.getInstance()
            .chatRecordDao()
            .observeByChatTypes(chatType)
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .distinctUntilChanged()

        // 收集并处理数据
        dbFlow.onEach { its ->
            // 按会话ID分组
            val map = LinkedHashMap<Int, ArrayList<ChatRecordEntity>>()
            // LinkedHashMap keeps each session's records in query order, so chats.last() in
            // SessionComparator is the last record returned for that session; records from
            // sessions 1, 2, 1 group into {1: [first, third], 2: [second]}.
            its.forEach {
                map.getOrPut(it.sessionId) { arrayListOf() }.add(it)
            }

            // 转换为 SessionBean 列表并排序
            val beans = map.map { (k, v) ->
                SessionBean(k, v)
            }.sortedWith(SessionComparator())

            // 更新列表或显示空视图
            if (beans.isEmpty()) {
                // Adapter data is cleared and the empty view is set when no session has records.
                getAdapter().setList(beans)
                // The list is cleared first so deleted sessions disappear, and the empty layout is
                // then shown in its place.
                getAdapter().setEmptyView(R.layout.view_empty)
            } else {
                // Each emission replaces the whole adapter list with the newly grouped sessions.
                getAdapter().setList(beans)
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * 观察用户数据变化
     * - 监听VIP状态变化
     * - 更新UI显示
     */
    private fun observeUserData() {
        UserRepository.vipLiveData.observe(this) {
            updateVipState(it)
        }

        // A null value leaves the count that is already shown unchanged.
        AdRepository.freeMsgInfo.observe(this) {
            if (it != null) {
                binding.tvFreeMsgNum.text = it.count.toString()
            }
        }
    }

    /**
     * 更新VIP状态显示
     * @param it VIP状态信息
     */
    private fun updateVipState(it: UserVipBean) {
        // VIP status is read from UserRepository.isVip(), and the delivered bean only triggers the
        // refresh.
        val isVip = UserRepository.isVip()
        val vipRes = if (isVip) R.mipmap.tab_ic_vip_act else R.mipmap.tab_ic_vip_def
        binding.ivPro.setImageResource(vipRes)
        // The free-message badge shows only while the quota state is active and the user is not
        // VIP, and its enabled and clickable flags follow MsgQuotaManager.canUse().
        binding.tvFreeMsgNum.visibility = if (MsgQuotaManager.currentState().isActive && !isVip) View.VISIBLE else View.GONE
        binding.tvFreeMsgNum.isEnabled = MsgQuotaManager.canUse()
        binding.tvFreeMsgNum.isClickable = MsgQuotaManager.canUse()
        // For VIP users the ad container is hidden, and showNativeAd is the only place that makes
        // it visible.
        if (isVip) {
            // hide native ad
            binding.adTemplate.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent("visit_history", null)
    }

    /**
     * 处理列表项点击事件
     * @param adapter 适配器实例
     * @param view 被点击的视图
     * @param position 点击位置
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The first record supplies the session id and chatType, so a session with no records does
        // nothing on click.
        val record = getAdapter().data[position].chats.firstOrNull()
        if (record != null) {
            val sessionId = record.sessionId
            when (record.chatType) {
                ChatType.CHAT -> AiChatActivity.start(requireContext(), ChatArgs.Chat(sessionId))
                ChatType.EXPLORE -> AiChatActivity.start(requireContext(), ChatArgs.Explore(sessionId))
                // AI_TOOL records must carry a promptTool, because the !! throws a
                // NullPointerException when it is null.
                ChatType.AI_TOOL -> AiChatActivity.start(requireContext(), ChatArgs.AiTool(sessionId, record.promptTool!!))
                else -> Log.d(TAG, "其它类型的记录不保存或者不在这里显示")
            }
        }
    }

    /**
     * 处理列表项子视图点击事件
     * @param adapter 适配器实例
     * @param view 被点击的视图
     * @param position 点击位置
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.ivDel -> {
                val dialog = ConfirmDialog()
                // Deletion runs only from the dialog's onConfirm callback, using the position
                // captured when the icon was tapped.
                dialog.onConfirm = {
                    deleteSession(position)
                }
                dialog.show(childFragmentManager, "DeleteChatDialog")
            }
        }
    }

    /**
     * 处理删除确认
     */
    fun deleteSession(position: Int) {
        lifecycleScope.launch {
            val chatRecordDao = MyDataBase.getInstance().chatRecordDao()
            // A position that is no longer in the list ends the coroutine without deleting
            // anything.
            val sessionId = getAdapter().data.getOrNull(position)?.sessionId ?: return@launch
            chatRecordDao.deleteBySessionId(sessionId)
            // The row is found again by sessionId after the database call instead of reusing the
            // old position, so the removed row is the deleted session even if the list changed in
            // the meantime.
            val index = getAdapter().data.indexOfFirst { it.sessionId == sessionId }
            if (index < 0) return@launch
            getAdapter().data.removeAt(index)
            getAdapter().notifyItemRemoved(index)
            // Rows after the removed one shift up and are rebound. With five rows and index 1
            // removed, indices 1 to 3 are refreshed. Removing the last row makes index equal the
            // new size, so this step is skipped.
            if (index != getAdapter().data.size) {
                getAdapter().notifyItemRangeChanged(index, getAdapter().data.size - index)
            }
            if (getAdapter().data.isEmpty()) {
                getAdapter().setEmptyView(R.layout.view_empty)
            }
        }
    }

    /**
     * 绑定点击事件监听器
     */
    private fun bindClickListeners() = binding.run {
        ivSetting.setOnClickListener(::openSettings)
        tvFreeMsgNum.setOnClickListener(::openTask)
        ivPro.setOnClickListener(::openVip)
    }

    /**
     * 打开设置页面
     */
    private fun openSettings(view: View) {
        SettingActivity.start(requireContext())
    }

    private fun openTask(view: View) {
        TaskActivity.launcher.start(requireContext())
    }

    private fun openVip(view: View) {
        VipActivity.launcher.start(requireContext(), PayScene.History)
    }

    private fun loadNativeAdIfNeed() {
        // VIP status is checked once, when the load starts, so VIP users never request an ad here.
        if (UserRepository.isVip()) {
            binding.adTemplate.visibility = View.GONE
            return
        }
        // AdManager2 reports back through onLoaded, which shows the ad, or through onFailed, which
        // hides the container.
        AdManager2.loadNative(
            fragment = this,
            adUnitId = "ca-app-pub-0000000000000000/0000000000",
            onLoaded = { nativeAd -> showNativeAd(nativeAd) },
            onFailed = { hideNativeAd() }
        )
    }

    private fun showNativeAd(nativeAd: NativeAd) {
        binding.adTemplate.visibility = View.VISIBLE
        binding.adTemplate.setNativeAd(nativeAd)
        // The ad is destroyed when the fragment's lifecycle reaches destroy, and each loaded ad
        // registers its own observer.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                nativeAd.destroy()
            }
        })
    }

    private fun hideNativeAd() {
        binding.adTemplate.visibility = View.GONE
    }

    fun getAdapter(): SessionAdapter = sessionAdapter

}
