/*
 * Shows a two-column grid of templates taken from the fragment arguments, led by a full-width
 * banner and, for non-VIP users, a full-width native ad slot. newInstance packs the list and a
 * favorite-page flag into the arguments, and initView reads the flag, wires the adapter callbacks
 * and layout manager, then builds the items. Tapping a template toggles its collected state
 * through ExploreRepository and, on success, posts a CollectChangedEvent on AppEventBus. onEvent
 * handles these events by updating the matching template in place or, on the favorite page, by
 * adding or removing it. The collecting flag ignores further taps until the running request
 * finishes.
 */
package com.veldavia.mateai.ui.tip.fragment

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.veldavia.mateai.ad.AdState
import com.veldavia.mateai.ad.NativeAdManager
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.bean.ai.FunctionItem
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.FragmentTipTemplateBinding
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.ExploreRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.chat.AiChatActivity
import com.veldavia.mateai.ui.vip.VipActivity
import com.veldavia.mateai.utils.kt.shortToast
import event.CollectChangedEvent
import bus.AppEventBus
import tip.TipAdapter
import tip.TipItem
import chat.ChatRequest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

class TipTemplateFragment : BaseFragment<FragmentTipTemplateBinding>() {

    /**
     * Created on first use; the span lookup reads its items list on every layout pass, so it must
     * stay the list shown in the grid.
     */
    private val exploreAdapter by lazy { TipAdapter() }

    /**
     * Set in onStart and cleared in onCompletion of the collect flow, so taps during a request are
     * dropped.
     */
    private var collecting = false
    /**
     * When true, collect events add or remove whole templates instead of only updating the flag on
     * an existing one.
     */
    private var isFavoritePage = false

    override fun initView() {
        readArguments()
        // Callbacks and the layout manager are attached before loadData hands the adapter its
        // items.
        setUpRcy()
        loadData()
    }

    override fun createBinding(): FragmentTipTemplateBinding {
        return FragmentTipTemplateBinding.inflate(layoutInflater)
    }

    private fun readArguments() {
        arguments?.let {
            isFavoritePage = it.getBoolean(FAVORITE_PAGE_KEY)
        }
    }

    /**
     * For templates A, B, C, D and a non-VIP user, the list becomes Banner, A, B, Ad, C, D. With
     * fewer than three templates no ad slot is added, and a missing DATA_KEY leaves only the
     * banner.
     */
    private fun loadData() {
        val data: ArrayList<FunctionItem>? = arguments?.getParcelableArrayList(DATA_KEY)
        val needAd = !UserRepository.isVip()
        val items = mutableListOf<TipItem>().apply {
            add(TipItem.Banner)
            data?.forEachIndexed { index, item ->
                // Non-VIP users get an ad slot before the third template
                if (index == 2 && needAd) {
                    add(TipItem.Ad(AdState.Loading))
                }
                add(TipItem.Template(item))
            }
        }
        exploreAdapter.setData(items)
    }

    private fun setUpRcy() {

        // Logs an analytics event, then opens the VIP screen with the explore-banner pay scene.
        exploreAdapter.onBannerClick = {
            Firebase.analytics.logEvent("click_vip_banner", null)
            VipActivity.start(requireContext(), PayScene.ExploreBanner)
        }

        // Template taps toggle collection; starting a chat is handled separately by onChatClick.
        exploreAdapter.onItemClick = { t, _ ->
            if (!collecting) {
                notifyCollectStateChange(t)
            }
        }
        exploreAdapter.onChatClick = {
            AiChatActivity.start(requireContext(), ChatRequest.FunctionRequest(it))
        }

        // The adapter passes the ad slot's list index. Each result first checks, via getOrNull,
        // that this index is still inside the list and still holds an Ad, since earlier removals
        // can shift positions.
        exploreAdapter.onAdRequest = { index ->
            NativeAdManager.loadNative(
                this,
                adId = "ca-app-pub-0000000000000000/0000000000",
                onAdLoaded = { nativeAd ->
                    if (exploreAdapter.items.getOrNull(index) is TipItem.Ad) {
                        // Posting defers the list change and notify call to the RecyclerView's
                        // message queue.
                        binding.rlvTemplate.post {
                            exploreAdapter.items[index] = TipItem.Ad(AdState.Loaded(nativeAd))
                            exploreAdapter.notifyItemChanged(index)
                        }
                    }
                    lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            nativeAd.destroy()
                        }
                    })
                },
                onNoAd = {
                    if (exploreAdapter.items.getOrNull(index) is TipItem.Ad) {
                        binding.rlvTemplate.post {
                            // With no ad to show, the slot is dropped and the templates after it
                            // move up one position.
                            exploreAdapter.items.removeAt(index)
                            exploreAdapter.notifyItemRemoved(index)
                        }
                    }
                }
            )
        }

        val manager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Banner and Ad cover both columns, while templates and positions outside the
                    // list take one, so at index 0 the banner spans 2.
                    return when (exploreAdapter.items.getOrNull(position)) {
                        is TipItem.Banner,is TipItem.Ad -> 2
                        is TipItem.Template -> 1
                        else -> 1
                    }
                }
            }
        }
        // The decoration shares this manager, so its spacing follows the same span sizes.
        binding.rlvTemplate.addItemDecoration(GridSpacingDecoration(manager))
        binding.rlvTemplate.layoutManager = manager
        binding.rlvTemplate.adapter = exploreAdapter
    }

    private fun notifyCollectStateChange(item: FunctionItem) {
        (if (item.isCollected) {
            ExploreRepository.cancelCollect(item.id.toString())
        } else {
            ExploreRepository.collectFunction(item.id.toString())
        }).onEach {
            if (it is ApiResponse.Error) {
                shortToast("fail,retry again")
            }
        }.onEach {
            if (it is ApiResponse.Success) {
                item.isCollected = !item.isCollected
                AppEventBus.getInstance().post(CollectChangedEvent(item))
            }
        }.onStart {
            collecting = true
        }.onCompletion {
            collecting = false
        }.launchIn(lifecycleScope)
    }

    override fun onEvent(any: Any) {
        super.onEvent(any)
        // Templates are matched on both cid and id.
        if (any is CollectChangedEvent) {
            val item = any.item
            // On a normal page, only the first matching template gets the new flag, and its row is
            // redrawn; the early return skips the favorite handling.
            if (!isFavoritePage) {
                val position =
                    exploreAdapter.items.indexOfFirst {
                        it is TipItem.Template
                                && it.item.cid == item.cid
                                && it.item.id == item.id
                    }
                if (position != -1) {
                    (exploreAdapter.items[position] as TipItem.Template).item.isCollected = item.isCollected
                    exploreAdapter.notifyItemChanged(position)
                }
                return
            }
            // On the favorite page, a collected item is added through addFavorite, and an
            // uncollected one has every matching template removed.
            if (item.isCollected) {
                exploreAdapter.addFavorite(item)
            } else {
                // The matches are copied into separate lists before removal, so removeItem does
                // not change the list being scanned.
                val templates = exploreAdapter.items.filterIsInstance<TipItem.Template>()
                val removalList = templates
                    .filter { it.item.cid == item.cid && it.item.id == item.id }
                removalList.forEach {
                    exploreAdapter.removeItem(it)
                }
            }
        }
    }

    companion object {
        const val DATA_KEY = "INTENT_DATA"
        const val FAVORITE_PAGE_KEY = "INTENT_IS_FAVORITE_PAGE"

        /**
         * isFavoritePage defaults to false; readArguments and loadData read the two values back
         * under the same keys.
         */
        fun newInstance(
            data: ArrayList<FunctionItem>,
            isFavoritePage: Boolean = false
        ): TipTemplateFragment {
            return TipTemplateFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(DATA_KEY, data)
                    putBoolean(FAVORITE_PAGE_KEY, isFavoritePage)
                }
            }
        }
    }
}
