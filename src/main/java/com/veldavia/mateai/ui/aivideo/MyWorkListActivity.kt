/*
 * Shows the user's image or video works in a two-column grid with pull-to-refresh and load-more.
 * It opens the result screen for a finished work and deletes a work on request. loadWorks is the
 * one loader: page 1 replaces the adapter data, later pages are appended, and page holds the next
 * page to ask for. The launch extras choose the list type and whether the first page is polled.
 */
package com.veldavia.mateai.ui.aivideo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.chat.ui.WorkAdapter
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.bean.huoshan.TaskStatus
import com.veldavia.mateai.bean.huoshan.getStatus
import com.veldavia.mateai.bean.huoshan.toTaskDetail
import com.veldavia.mateai.databinding.ActivityWorkListBinding
import com.veldavia.mateai.net.base.onSuccess
import com.veldavia.mateai.respository.HuoShanRepository
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * The user's generated images or videos, a page at a time. Opened right after a submit, it reloads
 * the first page every few seconds while a work there is still queued or running.
 */
class MyWorkListActivity : BaseActivity<ActivityWorkListBinding>() {

    /**
     * Defaults to images when the extra is absent.
     */
    private val isImage by lazy { intent.getBooleanExtra(EXTRA_IS_IMAGE, true) }
    /**
     * Defaults to false, so polling stays off unless the launcher asks for it.
     */
    private val fromGenerate by lazy { intent.getBooleanExtra(EXTRA_FROM_GENERATE, false) }
    private val workAdapter = WorkAdapter()
    /**
     * Next page to request; starts at 1 and is advanced only by a successful load.
     */
    private var page = 1

    override fun createBinding() = ActivityWorkListBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarView(binding.statusView).statusBarDarkFont(false, 0.2f).init()
        binding.tvTitle.setText(if (isImage) R.string.my_images else R.string.my_videos)
        binding.ivBack.setOnClickListener { finish() }

        // Only succeeded works open a result screen; taps on queued, running or failed works do
        // nothing.
        workAdapter.onItemClick = {
            if (it.getStatus() == TaskStatus.SUCCEEDED) {
                if (isImage) ImageSuccessActivity.start(this, it.toTaskDetail())
                else VideoSuccessActivity.start(this, it.toTaskDetail())
            }
        }
        // The item leaves the list only after the delete call reports success; otherwise it stays.
        workAdapter.onDeleteClick = { work ->
            HuoShanRepository.deleteMyWork(work.task_id)
                .onSuccess { workAdapter.removeWork(work) }
                .launchIn(lifecycleScope)
        }
        binding.rcyWorks.layoutManager = GridLayoutManager(this, 2)
        binding.rcyWorks.adapter = workAdapter

        binding.refreshLayout.setOnRefreshListener { loadWorks(1) }
        // Requests page, which already points at the next unloaded page, not page + 1.
        binding.refreshLayout.setOnLoadMoreListener { loadWorks(page) }
        loadWorks(1)
    }

    private fun loadWorks(index: Int) {
        // Builds a flow for the chosen list; nothing is requested until launchIn below.
        val works = if (isImage) HuoShanRepository.getImageWorkList(index) else HuoShanRepository.getVideoWorkList(index)
        works.onSuccess { result ->
            if (index == 1) workAdapter.setData(result.list) else workAdapter.addWorks(result.list)
            // Set only on success, so a failed load-more asks for the same page again. E.g. after
            // page 2 loads, page becomes 3; a refresh resets it to 2.
            page = index + 1
            // Polling starts only from a first-page load after a submit. Each poll reloads page 1,
            // which schedules the next one while a queued or running work remains, so the loop
            // ends once none is left.
            if (index == 1 && fromGenerate && result.list.any { it.getStatus() == TaskStatus.QUEUED || it.getStatus() == TaskStatus.RUNNING }) {
                lifecycleScope.launch {
                    // Five seconds between polls; the coroutine belongs to lifecycleScope and ends
                    // when the activity is destroyed.
                    delay(5000)
                    loadWorks(1)
                }
            }
        }.onCompletion {
            // Runs after success and failure alike, so both the refresh and load-more indicators
            // stop.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }.launchIn(lifecycleScope)
    }

    companion object Launcher {
        private const val EXTRA_IS_IMAGE = "is_image"
        private const val EXTRA_FROM_GENERATE = "from_generate"

        fun start(context: Context, isImage: Boolean, fromGenerate: Boolean = false) {
            context.startActivity(Intent(context, MyWorkListActivity::class.java).apply {
                putExtra(EXTRA_IS_IMAGE, isImage)
                putExtra(EXTRA_FROM_GENERATE, fromGenerate)
            })
        }
    }
}
