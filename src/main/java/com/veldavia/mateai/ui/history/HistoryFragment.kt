/*
 * Builds the history screen: the three most recent chat sessions from the local database, the
 * latest image and video works fetched from HuoShanRepository, and a native ad for non-VIP users.
 * initView sets up each section in turn, and each section keeps its list, its "more" link and its
 * empty-state layout in step. Chat sessions come from a database flow that is collected while the
 * fragment is STARTED. The image and video lists come from polling flows that fetch page 1 with 6
 * items every 30 seconds while it is RESUMED. Deletions go to the database or the repository
 * first, and only then is the matching adapter updated.
 */
package com.veldavia.mateai.ui.history

import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatRecordEntity
import app.chat.ui.WorkAdapter
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.AdManager
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.bean.ai.SessionBean
import com.veldavia.mateai.bean.huoshan.toTaskDetail
import com.veldavia.mateai.constant.ChatType
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.FragmentHistoryBinding
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.dialog.DeleteChatDialog
import com.veldavia.mateai.net.base.getSuccessContent
import com.veldavia.mateai.net.base.isLoading
import com.veldavia.mateai.net.base.onFailure
import com.veldavia.mateai.net.base.onSuccess
import com.veldavia.mateai.respository.HuoShanRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.MainActivity
import com.veldavia.mateai.ui.aivideo.ImageSuccessActivity
import com.veldavia.mateai.ui.aivideo.MyWorkListActivity
import com.veldavia.mateai.ui.aivideo.VideoSuccessActivity
import com.veldavia.mateai.ui.chat.ChatActivity
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.ui.setting.SettingActivity
import com.veldavia.mateai.utils.kt.dp2px
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import app.chat.model.ChatItem.AiToolHistory
import app.chat.model.ChatItem.HomePage
import app.chat.model.ChatItem.HomePageHistory
import app.chat.model.ChatItem.PromptHistory
import history.HistoryAdapter
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

class HistoryFragment : BaseFragment<FragmentHistoryBinding>() {
    companion object {
        const val TAG = "HistoryFragment"

        fun newInstance(): HistoryFragment {
            return HistoryFragment()
        }
    }

    /**
     * 最近文本聊天记录
     */
    private val chatAdapter: HistoryAdapter by lazy {
        // One lazily created instance is shared by setupChatRecycler, loadSessionHistory and
        // deleteSession, so all three work on the same data list.
        HistoryAdapter()
    }

    override fun createBinding(): FragmentHistoryBinding {
        return FragmentHistoryBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setupStatusBar()
        setupChatRecycler()
        setUpRcyImageWorks()
        setUpRcyVideoWorks()
        bindClickListeners()

        // Starts the database observer only after every click listener is bound. From here on,
        // each emission replaces the adapter's list.
        loadSessionHistory()

        lifecycleScope.launchWhenCreated {
            // launchWhenCreated holds the ad request until the lifecycle reaches CREATED.
            loadNativeAdIfNeed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a pushed activity is logged as another visit.
        Firebase.analytics.logEvent("visit_history", null)
    }

    private fun loadNativeAdIfNeed() {
        // VIP users never trigger an ad request, and the template stays hidden.
        if (UserRepository.isVip()) {
            binding.adTemplate.isVisible = false
            return
        }

        AdManager.requestAd(
            lifecycleOwner = this,
            adUnitId = "YOUR_NATIVE_AD_UNIT_ID",
            onAdReady = { nativeAd ->
                binding.adTemplate.isVisible = true
                binding.adTemplate.setNativeAd(nativeAd)
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    // The ad is destroyed with the fragment's own lifecycle, not the view's, so it
                    // is released when the fragment itself is destroyed.
                    override fun onDestroy(owner: LifecycleOwner) {
                        nativeAd.destroy()
                    }
                })
            },
            onAdFailed = {
                binding.adTemplate.isVisible = false
            }
        )
    }

    /**
     * Groups records by sessionId, sorts the groups by sessionId in descending order and keeps the
     * first three. For example, records with sessionIds 5, 5, 9, 2, 7 give groups 9, 7, 5, 2, and
     * 9, 7, 5 are shown. flowWithLifecycle stops collection below STARTED and restarts it on
     * return, and distinctUntilChanged drops a re-read list that equals the previous one.
     */
    fun loadSessionHistory() {
        MyDataBase.getInstance().getChatRecordDao()
            .observeRecordsByTypes(listOf(ChatType.CHAT, ChatType.AI_TOOL, ChatType.EXPLORE))
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .distinctUntilChanged()
            .onEach { recordList  ->
                val sessions = recordList
                    .groupBy { it.sessionId }
                    .map { SessionBean(it.key, it.value as ArrayList<ChatRecordEntity>) }
                    .sortedByDescending { it.sessionId }
                    .take(3)
                // The "more" link and the list show only when there is at least one session;
                // otherwise the empty-state layout shows.
                chatAdapter.setList(sessions)
                binding.tvChatHistoryMore.isVisible = sessions.isNotEmpty()
                binding.rcyChatHistory.isVisible = sessions.isNotEmpty()
                binding.layoutEmptyChatHistory.root.isVisible = sessions.isEmpty()
            }.launchIn(lifecycleScope)
    }

    /**
     * Reads the sessionId before the delete runs. Afterwards it searches for that id again instead
     * of reusing position, so the correct row is removed if the list changed meanwhile, and
     * nothing is removed if the row is already gone.
     */
    private fun deleteSession(position: Int) {
        lifecycleScope.launch {
            val sessionId = chatAdapter.data.getOrNull(position)?.sessionId ?: return@launch
            MyDataBase.getInstance().getChatRecordDao().deleteBySessionId(sessionId)
            val index = chatAdapter.data.indexOfFirst { it.sessionId == sessionId }
            if (index < 0) return@launch
            chatAdapter.data.removeAt(index)
            chatAdapter.notifyItemRemoved(index)
            // Rebinds the rows after the removed one so they get their new positions. With 3 rows,
            // removing index 0 leaves size 2 and rebinds rows 0 to 1. Removing index 2 leaves size
            // 2, index equals size, and the step is skipped.
            if (index != chatAdapter.data.size) {
                chatAdapter.notifyItemRangeChanged(index, chatAdapter.data.size - index)
            }
            if (chatAdapter.data.isEmpty()) {
                chatAdapter.setEmptyView(R.layout.view_empty)
            }
        }
    }

    /**
     * A spacing of 0 means the decoration adds no gap between rows.
     */
    fun setupChatRecycler() {
        with(binding.rcyChatHistory) {
            adapter = chatAdapter
            addItemDecoration(HistorySpaceDecoration(0))
        }
        chatAdapter.apply {
            // Registering ivDel sends taps on the delete icon to the child-click listener instead
            // of the item-click listener.
            addChildClickViewIds(R.id.ivDel)
            setOnItemClickListener { _, _, position ->
                val sessionChatList = data[position].chats
                // The first record of the session sets which chat mode is reopened. An AI_TOOL
                // record must carry a non-null promptTool, or the !! below throws.
                val chatRecordEntity = sessionChatList.firstOrNull() ?: return@setOnItemClickListener
                when (chatRecordEntity.type) {
                    ChatType.CHAT -> {
                        ChatActivity.start(requireContext(), HomePageHistory(chatRecordEntity.sessionId))
                    }
                    ChatType.EXPLORE -> {
                        ChatActivity.start(requireContext(), PromptHistory(chatRecordEntity.sessionId))
                    }
                    ChatType.AI_TOOL -> {
                        ChatActivity.start(requireContext(), AiToolHistory(chatRecordEntity.sessionId, chatRecordEntity.promptTool!!))
                    }
                    else -> {
                        Log.d(TAG, "其它类型的记录不保存或者不在这里显示")
                    }
                }
            }

            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.ivDel -> {
                        val dialog = DeleteChatDialog()
                        // Captures the position at tap time; deleteSession re-checks it against
                        // the sessionId.
                        dialog.onConfirm = { deleteSession(position) }
                        dialog.showSafely(childFragmentManager, "DeleteChatDialog")
                    }
                }
            }
        }
    }

    /**
     * Cell width is half of the screen width minus 40 dp of padding and 80 dp of spacing. If 40 dp
     * is 120 px and 80 dp is 240 px, a 1080 px screen gives (1080 − 120 − 240) / 2 = 360 px.
     */
    fun setUpRcyImageWorks(){
        val horizonSpacingPx = 80.dp2px().toFloat()
        val paddingAll = 40.dp2px()
        val width = (ScreenUtils.getScreenWidth() - paddingAll - horizonSpacingPx) / 2


        val imageAdapter = WorkAdapter(false, width.toInt())
        imageAdapter.onItemClick = {
            ImageSuccessActivity.start(requireContext(), it.toTaskDetail())
        }
        // The work is removed from the adapter only after the repository reports success. The
        // "more" link and empty state are then worked out again from the remaining works.
        imageAdapter.onDeleteClick = {
            deleteMyWork(it.task_id) {
                imageAdapter.removeWork(it)
                binding.tvImageWorkMore.isVisible = imageAdapter.works.isNotEmpty()
                binding.layoutEmptyImageWork.root.isVisible = imageAdapter.works.isEmpty()
            }
        }
        // The safe cast means nothing happens when the host activity is not a MainActivity.
        imageAdapter.onRegenerateClick = {
            val activity = requireActivity() as? MainActivity
            activity?.openAiVideoWithText(it.payload.prompt)
        }
        binding.rcyImageWork.adapter = imageAdapter
        binding.rcyImageWork.addItemDecoration(ImageWorkItemDecoration(imageAdapter))

        // Poll the latest image works every 30 seconds while the page is resumed
        flow {
            // While the collector is active, emits one result right away, then one more every 30
            // seconds.
            if (!currentCoroutineContext().isActive) {
                return@flow
            }
            // first waits past any loading states and takes the first settled result, whether
            // success or failure.
            var imageWorkResult = HuoShanRepository.getImageWorkList(1, 6)
                .first { !it.isLoading }

            emit(imageWorkResult)


            while (true) {
                Log.d(TAG, "图片轮询结果: $imageWorkResult")
                delay(30000)
                // Stops the loop once the collecting coroutine is no longer active.
                if (!currentCoroutineContext().isActive) {
                    break
                }

                imageWorkResult =
                    HuoShanRepository.getImageWorkList(1, 6)
                        .first { !it.isLoading }

                emit(imageWorkResult)
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .distinctUntilChanged()
            .onEach { response ->
                val works = response.getSuccessContent()?.list.orEmpty()
                // When getSuccessContent gives null or no list, works is empty, so the adapter is
                // cleared and the empty state shows. Because flowWithLifecycle restarts the flow
                // on each resume, a fetch happens right away when the user returns.
                imageAdapter.setData(works)
                binding.tvImageWorkMore.isVisible = works.isNotEmpty()
                binding.layoutEmptyImageWork.root.isVisible = works.isEmpty()
            }
            .launchIn(lifecycleScope)
    }

    fun setUpRcyVideoWorks(){
        // Uses 20 dp of spacing instead of the image section's 80 dp. With 40 dp as 120 px and 20
        // dp as 60 px, a 1080 px screen gives (1080 − 120 − 60) / 2 = 450 px per cell.
        val horizonSpacingPx = 20.dp2px().toFloat()
        val paddingAll = 40.dp2px()
        val width = (ScreenUtils.getScreenWidth() - paddingAll - horizonSpacingPx) / 2

        val videoAdapter = WorkAdapter(false, width.toInt())
        videoAdapter.onItemClick = {
            VideoSuccessActivity.start(requireContext(), it.toTaskDetail())
        }
        // Same flow as the image section: the row is removed and the empty state updated only
        // after a successful delete.
        videoAdapter.onDeleteClick = {
            deleteMyWork(it.task_id) {
                videoAdapter.removeWork(it)
                binding.tvVideoWorkMore.isVisible = videoAdapter.works.isNotEmpty()
                binding.layoutEmptyVideoWork.root.isVisible = videoAdapter.works.isEmpty()
            }
        }
        // Passes the work's prompt to openAiVideoWithImage, whereas image works go to
        // openAiVideoWithText.
        videoAdapter.onRegenerateClick = {
            val activity = requireActivity() as? MainActivity
            activity?.openAiVideoWithImage(it.payload.prompt)
        }
        binding.rcyVideoWork.adapter = videoAdapter
        binding.rcyVideoWork.addItemDecoration(VideoWorkItemDecoration(videoAdapter))

        // Poll the latest video works every 30 seconds while the page is resumed
        flow {
            if (!currentCoroutineContext().isActive) {
                return@flow
            }
            var videoWorkResult =
                HuoShanRepository.getVideoWorkList(1, 6)
                    .first { !it.isLoading }

            emit(videoWorkResult)

            while (true) {
                Log.d(TAG, "视频轮询结果: $videoWorkResult")
                delay(30000)
                if (!currentCoroutineContext().isActive) {
                    break
                }

                videoWorkResult =
                    HuoShanRepository.getVideoWorkList(1, 6)
                        .first { !it.isLoading }

                emit(videoWorkResult)
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .distinctUntilChanged()
            .onEach { response ->
                val works = response.getSuccessContent()?.list.orEmpty()
                // Any response without success content clears the list and shows the video empty
                // state.
                videoAdapter.setData(works)
                binding.tvVideoWorkMore.isVisible = works.isNotEmpty()
                binding.layoutEmptyVideoWork.root.isVisible = works.isEmpty()
            }
            .launchIn(lifecycleScope)
    }

    private fun setupStatusBar() {
        // statusView is used as the status-bar spacer. statusBarDarkFont(false, 0.2f) asks for
        // light status-bar icons, and the navigation bar takes the home navigation colour.
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .navigationBarColor(R.color.color_home_nav)
            .init()
    }

    /**
     * The empty-state layouts start something new: a fresh chat, a text-based creation or an
     * image-based creation. The "more" links open the full lists.
     */
    private fun bindClickListeners() {
        binding.ivSetting.setOnClickListener {
            SettingActivity.launch(requireContext())
        }
        binding.clVipCard.setOnClickListener {
            VipActivity.launch(requireContext(), PayScene.FromIcon)
        }
        binding.tvChatHistoryMore.setOnClickListener {
            ChatHistoryActivity.launch(requireContext())
        }

        binding.layoutEmptyChatHistory.root.setOnClickListener {
            ChatActivity.start(requireContext(), HomePage)
        }
        binding.layoutEmptyImageWork.root.setOnClickListener {
            val activity = requireActivity() as? MainActivity
            activity?.openAiVideoWithText()
        }
        binding.tvImageWorkMore.setOnClickListener {
            // true opens the list on image works; the video link passes false.
            MyWorkListActivity.start(requireContext(), true)
        }

        binding.layoutEmptyVideoWork.root.setOnClickListener {
            val activity = requireActivity() as? MainActivity
            activity?.openAiVideoWithImage()
        }
        binding.tvVideoWorkMore.setOnClickListener {
            MyWorkListActivity.start(requireContext(), false)
        }
    }

    /**
     * onSuccess runs only after a successful delete. The failure handler is empty, so on failure
     * the caller's list stays as it is.
     */
    private fun deleteMyWork(taskId: String, onSuccess: () -> Unit) {
        HuoShanRepository.deleteMyWork(taskId)
            .onSuccess { onSuccess() }
            .onFailure {  }
            .launchIn(lifecycleScope)
    }

    /**
     * Adds space below every row except the last, counting rows with state.itemCount.
     */
    private class HistorySpaceDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
                outRect.bottom = space
            }
        }
    }

    /**
     * Gives every cell except the last a 10 dp right margin, counting cells with
     * adapter.itemCount. With 6 works, positions 0 to 4 get the margin and position 5 does not.
     */
    private class ImageWorkItemDecoration(private val adapter: WorkAdapter) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position != RecyclerView.NO_POSITION && position < adapter.itemCount - 1) {
                outRect.right = 10.dp2px()
            }
        }
    }

    /**
     * Works the same way as ImageWorkItemDecoration, using the video adapter's count to find the
     * last cell.
     */
    private class VideoWorkItemDecoration(private val adapter: WorkAdapter) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position != RecyclerView.NO_POSITION && position < adapter.itemCount - 1) {
                outRect.right = 10.dp2px()
            }
        }
    }
}
