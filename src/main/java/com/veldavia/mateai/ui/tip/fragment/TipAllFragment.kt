/*
 * Shows a horizontal row of tool shortcuts above a two-column grid of function templates, built
 * from categories passed in the fragment arguments. initView loads the categories, wires both
 * RecyclerViews and then fills the grid with one heading per category, an ad slot for non-VIP
 * users and one cell per function. The photo tool goes through a camera or gallery launcher into
 * OcrActivity, whose text result is copied to the clipboard. Collect taps call the repository,
 * flip the flag on success and broadcast CollectChangedEvent, which onEvent applies to every
 * matching cell. Native ads replace their slot when they load and remove it when they fail.
 */
package com.veldavia.mateai.ui.tip.fragment

import model.ChatRequest
import model.ToolHeaderItem
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldavia.mateai.ad.AdItem
import com.veldavia.mateai.ad.NativeAdManager
import com.veldavia.mateai.adapter.FeatureToolAdapter
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.bean.ai.FunctionCategory
import com.veldavia.mateai.bean.ai.FunctionItem
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.FragmentTipAllBinding
import com.veldavia.mateai.dialog.PhotoSelectDialog
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.ExploreRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.chat.AiChatActivity
import com.veldavia.mateai.ui.ocr.OcrActivity
import com.veldavia.mateai.ui.vip.VipActivity
import com.veldavia.mateai.utils.ClipboardUtils
import com.veldavia.mateai.utils.kt.dp2px
import com.veldavia.mateai.utils.kt.setEnd
import com.veldavia.mateai.utils.kt.setStart
import com.veldavia.mateai.utils.kt.setGradientColor
import com.veldavia.mateai.utils.kt.shortToast
import bus.AppEventBus
import event.CollectChangedEvent
import permission.PermissionRequest
import explore.ExploreItem
import explore.TemplateAdapter
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

class TipAllFragment : BaseFragment<FragmentTipAllBinding>() {
    companion object {
        const val EXTRA_INTENT_DATA = "INTENT_DATA"
        /**
         * Stores the list under EXTRA_INTENT_DATA, the same key loadArguments reads back.
         */
        fun newInstance(data: ArrayList<FunctionCategory>): TipAllFragment {
            val arguments = Bundle().apply {
                putParcelableArrayList(EXTRA_INTENT_DATA, data)
            }
            return TipAllFragment().apply {
                this.arguments = arguments
            }
        }
    }

    /**
     * Acts as a busy flag: it is true from the start to the end of a collect or uncollect request,
     * and onCollectClick ignores taps while it is set.
     */
    private var collectSuccess = false
    /**
     * Filled only by loadArguments and read by populateAdapter, so arguments must be loaded before
     * the grid is filled.
     */
    private val categories = arrayListOf<FunctionCategory>()
    private val exploreAdapter by lazy {
        TemplateAdapter()
    }

    /**
     * 从 Bundle 中加载数据.
     */
    private fun loadArguments() {
        arguments?.run {
            getParcelableArrayList<FunctionCategory>(EXTRA_INTENT_DATA)?.let {
                // Clearing first makes a repeated call replace the list rather than append
                // duplicates.
                categories.clear()
                categories.addAll(it)
            }
        }
    }

    /**
     * Content URI of the temp file the camera writes into; it is set just before takePhotoLauncher
     * is launched and checked again in the result callback.
     */
    private var photoUri: Uri? = null
    /**
     * The launchers are registered in property initializers, during construction, because the
     * Activity Result API requires registration before the fragment reaches CREATED.
     */
    private val takePhotoLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success && photoUri != null) {
                val intent = Intent(context, OcrActivity::class.java)
                intent.putExtra("photo_url", photoUri)
                // ocrLauncher is declared further down, but this lambda only runs after a camera
                // result, when that property is already initialized.
                ocrLauncher.launch(intent)
            }
        }

    // 相册
    private val pickPhotoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The picked image URI is in the result intent's data; a missing intent or URI is
                // silently ignored.
                result.data?.data?.let { selectedImageUri ->
                    val intent = Intent(context, OcrActivity::class.java)
                    intent.putExtra("photo_url", selectedImageUri)
                    ocrLauncher.launch(intent)
                }
            }
        }

    /**
     * 显示 "选择照片" 对话框并处理相机和相册选择.
     */
    private fun showSelectPhotoDialog() {
        val dialog = PhotoSelectDialog()
        dialog.onCameraClick = {
            PermissionRequest(requireActivity()).permission("android.permission.CAMERA")
                .request { _, allGranted ->
                    if (allGranted) {
                        // Defers file creation and the camera launch until the fragment is at
                        // least STARTED, since the permission callback may arrive while it is not.
                        lifecycleScope.launchWhenStarted {
                            // Each camera tap creates a new temp file in the cache directory.
                            val tmpFile = File.createTempFile(
                                "tmp_image_file",
                                ".jpg",
                                requireContext().cacheDir
                            )
                            // FileProvider only resolves this authority if a provider with the
                            // same authority string is declared for the app.
                            photoUri = FileProvider.getUriForFile(
                                requireContext(),
                                "${requireContext().packageName}.fileprovider",
                                tmpFile
                            )
                            takePhotoLauncher.launch(photoUri!!)
                            // The dialog is dismissed only after the camera has been launched.
                            dialog.dismiss()
                        }
                    }
                }
        }

        dialog.onGalleryClick = {
            val pickPhotoIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "image/*"
            }
            pickPhotoLauncher.launch(pickPhotoIntent)
        }

        // Shown through childFragmentManager, so the dialog belongs to this fragment.
        dialog.show(childFragmentManager)
    }

    // OCR
    private val ocrLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // An empty OCR string is not copied; only non-empty text reaches the clipboard.
                result.data?.getStringExtra("ocr_result")?.let {
                    if (it.isNotEmpty()) {
                        ClipboardUtils.copy(requireContext(), it)
                    }
                }
            }
        }

    /**
     * Builds the flat grid list. For a non-VIP user with categories A (3 functions) and B (1
     * function) it yields Category A, Ad, 3 functions, Category B, Ad, 1 function: 8 items; a VIP
     * user gets 6.
     */
    private fun populateAdapter() {
        val isVip = UserRepository.isVip()
        val items = arrayListOf<ExploreItem>()
        categories.forEach {
            items.add(ExploreItem.Category(it.cname))  // 添加标题
            if (!isVip) {
                items.add(ExploreItem.Ad(AdItem.Placeholder))
            }
            // Functions take one column each, so they pair up two per row after each heading.
            it.func_list.forEach { function ->  // 添加功能
                items.add(ExploreItem.Function(function))
            }
        }
        exploreAdapter.setItems(items)
    }

    /**
     * Sets up the VIP banner and the tool row; the tool row handles photo and chat items.
     */
    private fun setUpHeaderView() = with(binding) {
        banner.setOnClickListener(this@TipAllFragment::onBannerClick)
        tvLabelTool.setGradientColor(
            Color.parseColor("#FF7183FF"), Color.parseColor("#FF6F50EA")
        )
        val adapter = FeatureToolAdapter().apply {
            setOnItemClick { item ->
                when (item) {
                    is ToolHeaderItem.AddPhoto -> showSelectPhotoDialog()
                    is ToolHeaderItem.Chat -> {
                        AiChatActivity.start(requireContext(), ChatRequest.Template(item.function))
                    }
                }
            }
        }
        // With HORIZONTAL orientation the 2 spans are rows, so items fill top then bottom before
        // moving to the next column; the lookup lets an item take both rows.
        val gridLayoutManager = GridLayoutManager(
            context, 2, GridLayoutManager.HORIZONTAL, false
        ).apply {
            spanSizeLookup = CategorySpanSizeLookup(adapter)
        }
        rcyTool.apply {
            this.adapter = adapter
            this.layoutManager = gridLayoutManager
            addItemDecoration(ToolItemDecoration(gridLayoutManager))
        }
    }

    /**
     * 监听发现和收藏的模板
     */
    private fun setUpRcyTemplate() {
        // A template tap opens a chat with ChatRequest.Function.
        exploreAdapter.onItemClick = { item ->
            // 点击开始会话
            AiChatActivity.start(requireContext(), ChatRequest.Function(item))
        }
        // Taps that arrive while a collect request is running are dropped.
        exploreAdapter.onCollectClick = { item, _ ->
            if (!collectSuccess) {
                notifyCollectStateChange(item)
            }
        }
        // 加载原生广告
        exploreAdapter.onAdRequest = { position ->
            val placeholder = exploreAdapter.items.getOrNull(position)
            NativeAdManager.loadNativeAd(this,
                "ca-app-pub-0000000000000000/0000000000", { nativeAd ->
                    if (placeholder is ExploreItem.Ad) {
                        // The list change is posted so it runs from the view's message queue
                        // rather than during a layout or scroll pass.
                        binding.rlvTemplate.post {
                            // The slot is found again by identity because earlier removals may
                            // have shifted it; if it is gone the index is -1 and nothing changes.
                            val index = exploreAdapter.items.indexOfFirst { it === placeholder }
                            if (index >= 0) {
                                exploreAdapter.items[index] = ExploreItem.Ad(AdItem.Native(nativeAd))
                                exploreAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                    // One observer per loaded ad destroys it when the fragment's lifecycle is
                    // destroyed; it is added even when the slot was not an Ad item.
                    lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            nativeAd.destroy()
                        }
                    })
                }, {
                    // 加载原生广告失败，移除广告占位符
                    if (placeholder is ExploreItem.Ad) {
                        // Failure removes the slot, which shifts every later position; that is why
                        // both paths look it up by identity instead of reusing position.
                        binding.rlvTemplate.post {
                            val index = exploreAdapter.items.indexOfFirst { it === placeholder }
                            if (index >= 0) {
                                exploreAdapter.items.removeAt(index)
                                exploreAdapter.notifyItemRemoved(index)
                            }
                        }
                    }
                })
        }
        // Ads and headings take both columns and every other item takes one; a position outside
        // the list falls to 1.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (exploreAdapter.items.getOrNull(position)) {
                        is ExploreItem.Ad, is ExploreItem.Category -> 2
                        else -> 1
                    }
                }
            }
        }
        binding.rlvTemplate.apply {
            adapter = exploreAdapter
            layoutManager = gridLayoutManager
            addItemDecoration(TemplateItemDecoration(gridLayoutManager))
        }
    }

    /**
     * The order matters: arguments before populateAdapter, and adapter callbacks set before items
     * arrive.
     */
    override fun initView() {
        loadArguments()
        setUpHeaderView()
        setUpRcyTemplate()
        populateAdapter()
    }

    /**
     * Applies a collect change to every Function cell with the same cid and id, then redraws the
     * whole grid.
     */
    override fun onEvent(event: Any) {
        super.onEvent(event)
        when (event) {
            is CollectChangedEvent -> {
                val item = event.item
                exploreAdapter.items.filterIsInstance<ExploreItem.Function>().filter {
                    it.item.cid == item.cid && it.item.id == item.id
                }.forEach {
                    it.item.isCollected = item.isCollected
                }
                exploreAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun createBinding(): FragmentTipAllBinding {
        return FragmentTipAllBinding.inflate(layoutInflater)
    }

    /**
     * Public so it can be used as a method reference by the banner click listener.
     */
    fun onBannerClick(view: View) {
        Firebase.analytics.logEvent("click_vip_banner", null)
        VipActivity.start(requireContext(), PayScene.ExploreBanner)
    }

    /**
     * 通知收藏状态变更
     * @param item 功能
     */
    private fun notifyCollectStateChange(item: FunctionItem) {
        // 执行收藏或取消收藏操作
        (if (item.isCollected) {
            // Cancels when the item is already collected, otherwise collects; the id is sent as a
            // string.
            ExploreRepository.cancelCollect(item.id.toString())
        } else {
            ExploreRepository.collectFunction(item.id.toString())
        }).onEach {
            // On error only a toast is shown; isCollected stays unchanged, so the user can tap
            // again.
            if (it is ApiResponse.Error) {
                val exception = it.exception
                shortToast("fail,please retry~")
            }
        }.onEach {
            // On success the local flag flips and the event is posted; onEvent then updates every
            // cell with the same cid and id.
            if (it is ApiResponse.Success) {
                it.content
                // 如果成功，切换收藏状态
                item.isCollected = !item.isCollected
                // 通知收藏状态变更
                AppEventBus.getDefault().post(CollectChangedEvent(item))
            }
        }.onStart {
            // 修改收藏状态
            collectSuccess = true
        }.onCompletion {
            // 恢复收藏状态
            collectSuccess = false
        }.launchIn(lifecycleScope) // 在生命周期内执行
    }


    /**
     * Spacing for the horizontal tool grid, where span index 0 is the top row and 1 the bottom
     * row.
     */
    class ToolItemDecoration(
        private val manager: GridLayoutManager
    ) : RecyclerView.ItemDecoration() {
        private val horizontalSpacing = 12.dp2px()
        private val verticalSpacing = 10.dp2px()

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // The last-item check reads the span sizes of the last three positions to find which
            // items sit in the final column.
            val itemCount = manager.itemCount
            val spanCount = manager.spanCount
            val spanSizeLookup = manager.spanSizeLookup
            val spanSize = spanSizeLookup.getSpanSize(position)
            val spanIndex = spanSizeLookup.getSpanIndex(position, spanCount)
            val lastSpanSize = spanSizeLookup.getSpanSize(itemCount - 1)
            val lastTwoSpanSize = spanSizeLookup.getSpanSize(itemCount - 2)
            val lastTreeSpanSize = spanSizeLookup.getSpanSize(itemCount - 3)
            // Example: sizes 1, 1, 2 at the end mean the last item fills the final column alone,
            // so only itemCount - 1 gets an end inset; with 2, 1, 1 the last two share that column
            // and both get it.
            val isLast = when {
                lastSpanSize == 2 && lastTwoSpanSize == 1 && lastTreeSpanSize == 1 && position == itemCount - 1 -> true
                lastSpanSize == 1 && lastTwoSpanSize == 2 && lastTreeSpanSize == 1 && position == itemCount - 1 -> true
                lastSpanSize == 1 && lastTwoSpanSize == 1 && lastTreeSpanSize == 2 && (position == itemCount - 1 || position == itemCount - 2) -> true
                else -> false
            }
            // A full-height item gets only a start inset; top-row items get half spacing below and
            // bottom-row items half spacing above, 10dp between rows in total.
            if (spanSize == spanCount) {
                outRect.setStart(horizontalSpacing)
            } else {
                if (spanIndex == 0) {
                    outRect.setStart(horizontalSpacing)
                    outRect.bottom = verticalSpacing / 2
                } else {
                    outRect.top = verticalSpacing / 2
                    outRect.setStart(horizontalSpacing)
                }
            }
            // Only the final column gets the end inset, so the row ends with the same 12dp margin
            // it starts with.
            if (isLast) {
                outRect.setEnd(horizontalSpacing)
            }
        }

    }

    /**
     * Span sizes come from FeatureToolAdapter, so which tools take both rows is decided there.
     */
    class CategorySpanSizeLookup(private val adapter: FeatureToolAdapter) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return adapter.getSpanSize(position)
        }
    }


    /**
     * Spacing for the two-column template grid, chosen by holder type and column.
     */
    class TemplateItemDecoration(
        private val manager: GridLayoutManager
    ) : RecyclerView.ItemDecoration() {
        private val verticalSpacing = 12.dp2px()
        private val horizontalSpacing = 12.dp2px()

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val holder = parent.getChildViewHolder(view)
            val position = parent.getChildAdapterPosition(view)
            // Position 0 gets 12dp on both sides, no top inset and 6dp below, before the type
            // checks apply.
            val isFirstItem = position == 0
            val isAdHolder = holder is TemplateAdapter.AdViewHolder
            val isCategoryHolder = holder is TemplateAdapter.CategoryViewHolder
            val spanCount = manager.spanCount
            // Full-width headings and ads make the next cell start a new row, so the first
            // function after them has span index 0.
            val isFirstColumn =
                manager.spanSizeLookup.getSpanIndex(position, spanCount) == 0
            when {
                isFirstItem -> {
                    outRect.setStart(horizontalSpacing)
                    outRect.setEnd(horizontalSpacing)
                    outRect.top = 0
                    outRect.bottom = verticalSpacing / 2
                }

                isCategoryHolder -> {
                    // Headings are indented 16dp at the start with no end inset.
                    outRect.setStart(16.dp2px())
                    outRect.top = verticalSpacing / 2
                    outRect.bottom = verticalSpacing / 2
                }

                isAdHolder -> {
                    outRect.setStart(horizontalSpacing)
                    outRect.setEnd(horizontalSpacing)
                    outRect.top = verticalSpacing / 2
                    outRect.bottom = verticalSpacing / 2
                }

                // First column: 12dp start and 6dp end; second column: 6dp start and 12dp end. The
                // columns are 12dp apart, matching the outer margins.
                isFirstColumn -> {
                    outRect.setStart(horizontalSpacing)
                    outRect.setEnd(horizontalSpacing / 2)
                    outRect.top = verticalSpacing / 2
                    outRect.bottom = verticalSpacing / 2
                }

                else -> {
                    outRect.setStart(horizontalSpacing / 2)
                    outRect.setEnd(horizontalSpacing)
                    // Half spacing top and bottom adds up to 12dp between rows.
                    outRect.top = verticalSpacing / 2
                    outRect.bottom = verticalSpacing / 2
                }
            }
        }


    }
}
