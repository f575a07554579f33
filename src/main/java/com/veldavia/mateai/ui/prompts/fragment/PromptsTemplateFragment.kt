/*
 * Shows prompt items from the fragment arguments in a two-column grid, with a full-width header
 * row at the top and, for non-VIP users, a full-width ad slot. initView runs readArguments,
 * setupRecycler and populateList in that order, wiring the adapter callbacks before any data is
 * set. A collect tap calls PromptsRepository; on success the item's flag flips and a
 * CollectChangedEvent is posted, which onEvent applies to the list. Ad slots request an ad when
 * the adapter asks, then the slot is filled or removed through a post on the RecyclerView.
 */
package com.veldavia.mateai.ui.prompts.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bus.AppEventBus
import app.chat.model.ChatItem
import com.veldavia.mateai.ad.AdManager
import com.veldavia.mateai.ad.AdState
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.bean.ai.FunctionItem
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.FragmentTipTemplateBinding
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.PromptsRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.chat.ChatActivity
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.utils.kt.dp2px
import com.veldavia.mateai.utils.kt.setEnd
import com.veldavia.mateai.utils.kt.setStart
import com.veldavia.mateai.utils.kt.shortToast
import com.google.android.gms.ads.nativead.NativeAd
import event.CollectChangedEvent
import app.explore.ExploreAdapter
import app.explore.ExploreItem
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

class PromptsTemplateFragment : BaseFragment<FragmentTipTemplateBinding>() {
    /**
     * Set only by readArguments. When true, collect events add or remove rows; when false, they
     * only refresh the flag of a row already shown.
     */
    private var isFavoritePage = false
    /**
     * True from the start to the completion of a collect request, and collect taps are ignored
     * while it is set. One toggle can run at a time across all items, not one per item.
     */
    private var isLoading = false

    override fun createBinding() = FragmentTipTemplateBinding.inflate(layoutInflater)

    override fun initView() {
        readArguments()
        setupRecycler()
        populateList()
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        if (event is CollectChangedEvent) {
            val item = event.item
            // Collecting adds the item. Uncollecting removes every prompt row whose cid and id
            // both match.
            if (isFavoritePage) {
                if (item.isCollected) {
                    adapter.addItem(item)
                } else {
                    // The matches are copied into new lists by filterIsInstance and filter, so
                    // adapter.items is not changed while it is being iterated.
                    adapter.items.filterIsInstance<ExploreItem.FunctionPromptItem>()
                        .filter { it.item.cid == item.cid && it.item.id == item.id }
                        .forEach { adapter.removeItem(it) }
                }
            } else {
                // Only the first matching row is updated and rebound. An index of -1 means the
                // item is not listed, and nothing happens.
                val index = adapter.items.indexOfFirst {
                    it is ExploreItem.FunctionPromptItem &&
                        it.item.cid == item.cid && it.item.id == item.id
                }
                if (index != -1) {
                    (adapter.items[index] as ExploreItem.FunctionPromptItem).item.isCollected =
                        item.isCollected
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }
    private val adapter by lazy { ExploreAdapter() }

    private fun populateList() {
        // If the arguments or the list are missing, the grid holds only the header row.
        val data = arguments?.getParcelableArrayList<FunctionItem>(ARG_DATA)
        val isVip = UserRepository.isVip()

        val items = mutableListOf<ExploreItem>()
        // The header always takes position 0, so each prompt sits one position after its index in
        // data. For five items and a non-VIP user the rows are header, p0, p1, ad, p2, p3, p4,
        // putting the ad at position 3. Lists shorter than three items get no ad slot.
        items.add(ExploreItem.AdPlaceholderItem)

        data?.forEachIndexed { index, item ->
            if (index == 2 && !isVip) {
                items.add(ExploreItem.AdItem(AdState.IdleState))
            }
            items.add(ExploreItem.FunctionPromptItem(item))
        }

        adapter.setData(items)
    }


    private fun setupRecycler() {
        adapter.apply {
            onHeaderClick = { onVipBannerClicked() }
            // The second callback argument is not used.
            onCollectClick = { item, _ ->
                if (!isLoading) toggleCollect(item)
            }
            onItemClick = { item -> openChat(item) }
            onAdRequested = { pos -> loadAdForPosition(pos) }
        }

        val layoutManager = GridLayoutManager(requireContext(), 2).apply {
            // Header and ad rows span both columns, and prompt rows take one. getOrNull sends
            // out-of-range positions to the else branch, which returns 1.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (adapter.items.getOrNull(position)) {
                        is ExploreItem.AdPlaceholderItem -> 2
                        is ExploreItem.AdItem -> 2
                        is ExploreItem.FunctionPromptItem -> 1
                        else -> 1
                    }
                }
            }
        }

        binding.rlvTemplate.apply {
            // The decoration reads this same layoutManager's spanSizeLookup, so it uses the span
            // rules set above.
            addItemDecoration(GridSpacingDecoration(layoutManager))
            this.layoutManager = layoutManager
            adapter = this@PromptsTemplateFragment.adapter
        }
    }

    /**
     * Full-width rows get 12dp on both sides. In two-column rows, each cell gets 12dp on its outer
     * edge and 6dp on its inner edge, so the gap between columns adds up to 12dp and matches the
     * outer margins. A 6dp top and bottom on every row gives a 12dp gap between rows.
     */
    class GridSpacingDecoration(
        private val layoutManager: GridLayoutManager
    ) : RecyclerView.ItemDecoration() {
        private val verticalSpacing = dp2px(12)
        private val horizontalSpacing = dp2px(12)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            val position = parent.getChildAdapterPosition(view)
            val spanCount = layoutManager.spanCount

            val spanSize = layoutManager.spanSizeLookup.getSpanSize(position)
            val spanIndex = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)

            if (spanSize == spanCount) { // 占满一行
                outRect.setStart(horizontalSpacing)
                outRect.setEnd(horizontalSpacing)

                outRect.top = verticalSpacing / 2
                outRect.bottom = verticalSpacing / 2
            } else { // 普通 grid item

                // With a span count of 2, span index 0 is the start column and any other index is
                // the second column.
                if (spanIndex == 0) { // 第一列
                    outRect.setStart(horizontalSpacing)
                    outRect.setEnd(horizontalSpacing / 2)
                } else {  // 第二列
                    outRect.setStart(horizontalSpacing / 2)
                    outRect.setEnd(horizontalSpacing)
                }

                outRect.top = verticalSpacing / 2
                outRect.bottom = verticalSpacing / 2
            }
        }
    }

    private fun onVipBannerClicked() {
        Firebase.analytics.logEvent("click_vip_banner", null)
        VipActivity.launch(requireContext(), PayScene.FromPrompts)
    }

    /**
     * The current flag decides whether to cancel or to collect. The flag itself changes only after
     * a Success, not when the tap happens.
     */
    private fun toggleCollect(item: FunctionItem) {
        // Determine the flow: either collect or cancel
        val flowAction = if (item.isCollected) {
            PromptsRepository.cancelCollect(item.id.toString())
        } else {
            PromptsRepository.collectFunction(item.id.toString())
        }

        flowAction
            .onEach { response ->
                if (response is ApiResponse.Error) {
                    response.exception
                    shortToast("fail,retry again")
                }
            }
            .onEach { response ->
                if (response is ApiResponse.Success) {
                    response.content
                    // The flag is flipped before the event is posted, so onEvent sees the new
                    // isCollected value.
                    item.isCollected = !item.isCollected
                    AppEventBus.getDefault().post(CollectChangedEvent(item))
                }
            }
            .onStart { isLoading = true }
            .onCompletion { isLoading = false }
            .launchIn(lifecycleScope)
    }

    private fun openChat(item: FunctionItem) {
        ChatActivity.start(requireContext(), ChatItem.Prompt(item))
    }

    /**
     * pos is the adapter position at request time. Both callbacks check that an AdItem is still at
     * that position before acting.
     */
    private fun loadAdForPosition(pos: Int) {
        AdManager.requestAd(
            this,
            "ca-app-pub-xxxxxxxxxxxxxxxx/xxxxxxxxxx",
            { ad -> onAdLoaded(pos, ad) },
            { onAdFailed(pos) }
        )
    }

    private fun onAdLoaded(pos: Int, ad: NativeAd) {
        // The type check runs now, and the replacement is queued through post on the
        // RecyclerView's handler.
        if (adapter.items.getOrNull(pos) is ExploreItem.AdItem) {
            binding.rlvTemplate.post {
                showAdAt(pos, ad)
            }
        }

        // The ad is destroyed when the fragment's lifecycle reaches onDestroy. This observer is
        // registered even when the slot check fails and the ad is never shown.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                ad.destroy()
            }
        })
    }

    private fun showAdAt(pos: Int, ad: NativeAd) {
        // A new AdItem holding the loaded ad takes the slot's place, so the position is unchanged
        // and a rebind is enough.
        adapter.items[pos] = ExploreItem.AdItem(AdState.LoadedState(ad))
        adapter.notifyItemChanged(pos)
    }

    private fun onAdFailed(pos: Int) {
        if (adapter.items.getOrNull(pos) is ExploreItem.AdItem) {
            binding.rlvTemplate.post {
                removeAdAt(pos)
            }
        }
    }

    private fun removeAdAt(pos: Int) {
        // Rows after pos move up by one position.
        adapter.items.removeAt(pos)
        adapter.notifyItemRemoved(pos)
    }

    private fun readArguments() {
        arguments?.let {
            isFavoritePage = it.getBoolean(ARG_IS_FAVORITE_PAGE)
        }
    }

    companion object {
        const val ARG_DATA = "INTENT_DATA"
        const val ARG_IS_FAVORITE_PAGE = "INTENT_IS_FAVORITE_PAGE"

        /**
         * Packs the list and the favorite flag into the arguments that readArguments and
         * populateList read. isFavoritePage defaults to false.
         */
        fun newInstance(
            data: ArrayList<FunctionItem>,
            isFavoritePage: Boolean = false,
        ): PromptsTemplateFragment {
            val args = Bundle()
            args.putParcelableArrayList(ARG_DATA, data)
            args.putBoolean(ARG_IS_FAVORITE_PAGE, isFavoritePage)

            val fragment = PromptsTemplateFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
