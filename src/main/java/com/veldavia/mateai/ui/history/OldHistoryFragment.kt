/*
 * Shows the user's saved chat sessions, newest first, and lets them reopen or delete one. It also
 * shows VIP and free-message state and, for non-VIP users, a native ad. initView does the setup:
 * it binds the adapter, starts observing chat records from the database, observes user state and
 * attaches click listeners. The adapter's list is the shared state: each database emission
 * replaces it whole, while deleteSession edits it in place.
 */
package com.veldavia.mateai.ui.history

import android.util.Log
import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import history.HistoryAdapter
import app.chat.ChatRecordEntity
import app.chat.model.ChatItem.AiToolHistory
import app.chat.model.ChatItem.HomePageHistory
import app.chat.model.ChatItem.PromptHistory

import com.veldavia.mateai.R
import com.veldavia.mateai.ad.NativeAdManager
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.bean.ai.SessionBean
import com.veldavia.mateai.constant.ChatType
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.FragmentOldHistoryBinding
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.dialog.DeleteChatDialog
import com.veldavia.mateai.respository.FreeMsgRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.chat.ChatActivity
import com.veldavia.mateai.ui.setting.SettingActivity
import com.veldavia.mateai.ui.purchase.VipActivity
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.gyf.immersionbar.ImmersionBar

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class OldHistoryFragment : BaseFragment<FragmentOldHistoryBinding>() {


    /**
     * The one adapter instance is bound in initHistoryList, refilled by loadSessionHistory and
     * edited by deleteSession.
     */
    private val adapter by lazy { HistoryAdapter() }

    override fun initView() {
        setStatusBar()
        initHistoryList()
        loadSessionHistory()
        initUserInfo()
        initListener()

        // Ad loading runs in a coroutine that lifecycleScope starts once the fragment reaches at
        // least CREATED.
        lifecycleScope.launchWhenCreated { loadNativeAdIfNeed() }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from a chat or settings screen counts as a new
        // visit.
        Firebase.analytics.logEvent("visit_history", null)
    }

    /**
     * VIP users never request an ad; the template is just hidden.
     */
    private fun loadNativeAdIfNeed() {
        if(UserRepository.isVip()){
            binding.adTemplate.setVisibility(View.GONE)
            return
        }
        // The callback can arrive after the fragment is destroyed, and then the ad is released
        // unshown. Otherwise it is shown, and a lifecycle observer releases it when the fragment
        // is destroyed.
        NativeAdManager.loadAd("YOUR_NATIVE_AD_UNIT_ID", onAdReady = { nativeAd ->
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                nativeAd.destroy()
                return@loadAd
            }
            binding.adTemplate.setVisibility(View.VISIBLE)
            binding.adTemplate.setNativeAd(nativeAd)
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    nativeAd.destroy()
                }
            })
        }, onAdFailed = {
            binding.adTemplate.setVisibility(View.GONE)
        })
    }

    override fun createBinding(): FragmentOldHistoryBinding {
        return FragmentOldHistoryBinding.inflate(layoutInflater)
    }

    private fun initListener() {
        binding.ivSetting.setOnClickListener {
            SettingActivity.launch(requireContext())
        }

        binding.tvFreeMsgNum.setOnClickListener {
            VipActivity.launch(requireContext(), PayScene.FromFreeMsg)
        }

        binding.ivPro.setOnClickListener {
            VipActivity.launch(requireContext(), PayScene.FromIcon)
        }
    }

    private fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false,0.2f)
            .navigationBarColor(R.color.color_home_nav)
            .init()
    }


    private fun loadSessionHistory() {
        val chatTypes = listOf(
            ChatType.CHAT,
            ChatType.AI_TOOL,
            ChatType.EXPLORE
        )
        // flowWithLifecycle collects only while the fragment is at least STARTED and restarts on
        // each start. distinctUntilChanged skips an emission equal to the previous list.
        MyDataBase.getInstance().getChatRecordDao().observeRecordsByTypes(chatTypes)
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).distinctUntilChanged().onEach { list ->
                val map: MutableMap<Int, ArrayList<ChatRecordEntity>> = mutableMapOf()
                // Groups records by sessionId and keeps the order they arrive in. The map keeps
                // insertion order, so records for sessions 3, 7, 3 give {3: [r1, r3], 7: [r2]}.
                list.forEach {
                    map.getOrPut(it.sessionId) { ArrayList() }.add(it)
                }
                val sessionList: MutableList<SessionBean> = mutableListOf()
                // A session exists only if it has at least one record, so each chats list is
                // non-empty, which the last() calls in the sort rely on.
                map.forEach {
                    sessionList.add(SessionBean(it.key, it.value))
                }
                //根据最后一条聊天记录的时间，降序排序
                val sortedList =
                    sessionList.sortedWith { o1, o2 ->
                        compareValues(
                            o2.chats.toMutableList().last().date,
                            o1.chats.toMutableList().last().date
                        )
                    }

                // The empty view is set only when the newly emitted list is empty.
                adapter.setList(sortedList)
                if (sortedList.isEmpty()) adapter.setEmptyView(R.layout.view_empty)
            }.launchIn(lifecycleScope)

    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun initUserInfo() {

        //VIP状态监听
        UserRepository.vipLiveData.observe(viewLifecycleOwner) {
            //VIP入口icon
            val iconId =
                if (UserRepository.isVip()) R.mipmap.tab_ic_vip_act else R.mipmap.tab_ic_vip_def
            // The icon is chosen from isVip(), not from the emitted value.
            binding.ivPro.setImageResource(iconId)

            //免费次数的显示与隐藏
            binding.tvFreeMsgNum.visibility =
                if (UserRepository.isVip()) View.GONE else View.VISIBLE
            // This also hides an ad that was already loaded if the user becomes VIP later.
            if(UserRepository.isVip()){
                binding.adTemplate.setVisibility(View.GONE)
            }
        }
        //免费对话条数变化监听
        FreeMsgRepository.freeMsgLiveData.observe(viewLifecycleOwner) {
            // A null value leaves the previously shown count in place.
            if (it != null) {
                binding.tvFreeMsgNum.setText("${it.freeMsgNum}")
            }
        }

    }

    fun initHistoryList() {
        binding.rlvHistory.adapter = adapter
        adapter.addChildClickViewIds(R.id.ivDel)
        // The screen to open depends on the type of the session's first record. Every record in a
        // session shares its sessionId.
        adapter.setOnItemClickListener itemClick@{ _, _, position ->
            val chat = adapter.data.get(position).chats.firstOrNull()
            if (chat == null) return@itemClick
            val sessionId = chat.sessionId
            when (chat.type) {
                ChatType.CHAT -> {
                    ChatActivity.start(requireContext(), HomePageHistory(sessionId))
                }

                ChatType.EXPLORE -> {
                    ChatActivity.start(requireContext(), PromptHistory(sessionId))
                }

                ChatType.AI_TOOL -> {
                    // AI_TOOL sessions must carry a non-null promptTool, or the !! throws.
                    ChatActivity.start(requireContext(), AiToolHistory(sessionId, chat.promptTool!!))
                }

                else -> {
                    //其它类型的记录不保存或者不在这里显示
                    Log.d("OldHistoryFragment", "其它类型的记录不保存或者不在这里显示")
                }
            }
        }
        // Taps on the delete icon registered above arrive here. Nothing is deleted until the
        // dialog's confirm callback runs.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivDel) {
                DeleteChatDialog().apply {
                    onConfirm = {
                        deleteSession(position)
                    }
                }.showSafely(childFragmentManager, "DeleteChatDialog")
            }
        }
    }

    /**
     * The row is found again by sessionId, not by the original position. If the observed flow
     * replaced the list in the meantime, the right row is still removed. If the row is already
     * gone, only the database delete happens.
     */
    private fun deleteSession(position: Int) {
        lifecycleScope.launch {
            val sessionId = adapter.data.getOrNull(position)?.sessionId ?: return@launch
            MyDataBase.getInstance().getChatRecordDao().deleteBySessionId(sessionId)
            val index = adapter.data.indexOfFirst { it.sessionId == sessionId }
            if (index < 0) return@launch
            adapter.data.removeAt(index)
            adapter.notifyItemRemoved(index)
            // Skipped when the removed row was the last one. With 5 rows and index 1, 4 remain
            // and rows 1 to 3 are rebound.
            if (index != adapter.data.size) {
                adapter.notifyItemRangeChanged(index, (adapter.data.size - index))
            }
            // Removing the last row leaves nothing to show, so the empty view is set here as in
            // loadSessionHistory.
            if (adapter.data.isEmpty()) {
                adapter.setEmptyView(R.layout.view_empty)
            }
        }
    }


    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle.
         */
        fun newInstance() = OldHistoryFragment()

    }


}
