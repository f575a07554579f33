/*
 * Shows a two-column grid of function templates passed in through fragment arguments, with a
 * full-width VIP banner first and, for non-VIP users, a full-width ad row. Taps open the VIP or
 * chat screens, and collect taps call the repository through a flow guarded by the isCollecting
 * flag. CollectChangedEvent keeps rows in sync: the favorites page drops rows that become
 * uncollected, while other pages only update the star state.
 */
package com.veldavia.mateai.ui.explore.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldavia.mateai.ad.AdLoader
import com.veldavia.mateai.ad.NativeAdManager
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.bean.ai.FunctionItem
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.FragmentExploreTemplateBinding
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.ExploreRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.chat.AiChatActivity
import com.veldavia.mateai.ui.vip.VipActivity
import com.veldavia.mateai.utils.kt.dp2px
import com.veldavia.mateai.utils.kt.end
import com.veldavia.mateai.utils.kt.shortToast
import com.veldavia.mateai.utils.kt.start
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import event.CollectChangedEvent
import explore.ExploreAdapter
import explore.ExploreItem
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import chat.ChatSource

class ExploreTemplateFragment : BaseFragment<FragmentExploreTemplateBinding>() {

    companion object {
        /**
         * Both keys are written by newInstance and read back by parseArguments and initData.
         */
        const val INTENT_DATA_KEY = "INTENT_DATA"
        const val INTENT_IS_FAVORITE_PAGE_KEY = "INTENT_IS_FAVORITE_PAGE"

        /**
         * isFavoritePage defaults to false, so callers that omit it get the normal explore
         * behavior when an item is uncollected.
         */
        fun newInstance(data: ArrayList<FunctionItem>, isFavoritePage: Boolean = false): ExploreTemplateFragment {
            val bundle = Bundle().apply {
                putParcelableArrayList(INTENT_DATA_KEY, data)
                putBoolean(INTENT_IS_FAVORITE_PAGE_KEY, isFavoritePage)
            }
            return ExploreTemplateFragment().apply {
                arguments = bundle
            }
        }
    }

    // True while a collect/uncollect request is running
    private var isCollecting = false
    /**
     * Set only from the arguments, and decides whether an uncollect event removes a row or just
     * updates it.
     */
    private var isFavoritePage = false
    /**
     * A single lazy instance is shared by the click callbacks, the span lookup and the event
     * handler, so all of them see the same items list.
     */
    private val exploreAdapter by lazy { ExploreAdapter() }

    override fun createBinding() = FragmentExploreTemplateBinding.inflate(layoutInflater)

    override fun initView() {
        // The flag is parsed first, and the adapter is attached before setData fills it.
        parseArguments()
        setUpRcy()
        initData()
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        when (event) {
            is CollectChangedEvent -> {
                // On the favorites page a collected item is passed to refreshCollected, and an
                // uncollected one has every matching template row removed.
                if (isFavoritePage) {
                    if (event.item.isCollected) {
                        exploreAdapter.refreshCollected(event.item)
                    } else {
                        // filter builds a new list, so removeItem does not change the list being
                        // iterated.
                        exploreAdapter.items.filterIsInstance<ExploreItem.Template>()
                            .filter { it.item.cid == event.item.cid && it.item.id == event.item.id }
                            .forEach { exploreAdapter.removeItem(it) }
                    }
                } else {
                    // A row matches only when both cid and id are equal, and its flag is changed
                    // in place so that only that row is redrawn.
                    val index = exploreAdapter.items.indexOfFirst {
                        it is ExploreItem.Template && it.item.cid == event.item.cid && it.item.id == event.item.id
                    }
                    // The event concerns an item not shown on this page.
                    if (index == -1) return
                    (exploreAdapter.items[index] as ExploreItem.Template).item.isCollected = event.item.isCollected
                    exploreAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    private fun notifyCollectStateChange(item: FunctionItem) {
        // The request is chosen from the state before the toggle: a collected item is cancelled
        // and an uncollected one is collected.
        val task = if (item.isCollected)
            ExploreRepository.cancelCollect(item.id.toString())
        else
            ExploreRepository.collectFunction(item.id.toString())
        // Errors show a toast. onCollectSuccess(item) is called once while the chain is built, and
        // its result runs for every emission. onStart and onCompletion set and clear isCollecting,
        // and onCompletion also runs when lifecycleScope cancels the flow.
        task.onEach {
            when (it) {
                is ApiResponse.Error -> {
                    shortToast("fail,retry again")
                }

                is ApiResponse.Success -> {

                }
            }
        }.onEach(onCollectSuccess(item))
            .onStart { isCollecting = true }
            .onCompletion { isCollecting = false }
            .launchIn(lifecycleScope)
    }

    private fun parseArguments() {
        arguments?.let {
            isFavoritePage = it.getBoolean(INTENT_IS_FAVORITE_PAGE_KEY)
        }
    }

    private fun initData() {
        // A missing list leaves only the banner row.
        val templateList = arguments?.getParcelableArrayList<FunctionItem>(INTENT_DATA_KEY)
        val isShowAd = !UserRepository.isVip()
        val dataList = mutableListOf<ExploreItem>().apply {
            add(ExploreItem.VipBanner)
            templateList?.forEachIndexed { index, item ->
                if (index == 2 && isShowAd) add(ExploreItem.Ad(AdLoader.Ad))
                add(ExploreItem.Template(item))
            }
        }
        exploreAdapter.setData(dataList)
    }

    private fun setUpRcy() {
        exploreAdapter.onVipBannerClick = {
            Firebase.analytics.logEvent("click_vip_banner", null)
            VipActivity.start(requireContext(), PayScene.ExploreBanner)
        }
        // Taps are ignored while a collect request is still running.
        exploreAdapter.onItemCollectClick = { item, _ ->
            if (!isCollecting) {
                notifyCollectStateChange(item)
            }
        }
        exploreAdapter.onItemClick = { item ->
            AiChatActivity.start(requireContext(), ChatSource.Template(item))
        }
        // The position of the requesting row is passed to both ad callbacks.
        exploreAdapter.onAdLoadRequest = { position ->
            NativeAdManager.load(
                this,
                AdUpdateCallback(this, position),
                AdRemovalCallback(this, position)
            )
        }
        // With two spans, the banner and ad rows fill the width and templates take one column
        // each.
        val layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Positions past the end of the list fall back to a span size of 1.
                    val item = exploreAdapter.items.getOrNull(position)
                    return when (item) {
                        is ExploreItem.VipBanner -> 2
                        is ExploreItem.Template -> 1
                        is ExploreItem.Ad -> 2
                        else -> 1
                    }
                }
            }
        }
        binding.rlvTemplate.addItemDecoration(GridSpacingDecoration(layoutManager))
        binding.rlvTemplate.layoutManager = layoutManager
        binding.rlvTemplate.adapter = exploreAdapter
    }


    /**
     * Spacing is 12dp at the outer edges and 6dp on each inner side, so neighbouring gaps add up
     * to 12dp.
     */
    class GridSpacingDecoration(private val manager: GridLayoutManager) : RecyclerView.ItemDecoration() {
        private val vSpace = 12.dp2px()
        private val hSpace = 12.dp2px()

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            val spanCount = manager.spanCount
            val spanSize = manager.spanSizeLookup.getSpanSize(position)
            // The span index is 0 for the left column and 1 for the right column.
            val column = manager.spanSizeLookup.getSpanIndex(position, spanCount)
            // Full-width rows get 12dp on both sides. Every row gets 6dp above and below, so the
            // gap between rows is 12dp.
            if (spanSize == spanCount) {
                outRect.start = hSpace
                outRect.end = hSpace
                outRect.top = vSpace / 2
                outRect.bottom = vSpace / 2
            } else {
                // The left column keeps 12dp on its outer side and 6dp toward the right column,
                // which mirrors this.
                if (column == 0) {
                    outRect.start = hSpace
                    outRect.end = hSpace / 2
                } else {
                    outRect.start = hSpace / 2
                    outRect.end = hSpace
                }
                outRect.top = vSpace / 2
                outRect.bottom = vSpace / 2
            }
        }
    }
}
