/*
 * Shows a horizontal two-row grid of AI tools and a two-column grid of prompt templates grouped
 * under category titles, built from the category list passed in the arguments. initView reads the
 * categories before it fills the template adapter, because populateAdapter builds its rows only
 * from that list. The OCR tool opens a photo dialog: the camera or gallery image goes to
 * OcrActivity, and the recognised text is copied to the clipboard. Ad rows start as placeholders
 * and are replaced when a native ad loads or removed when it fails. A collect toggle calls the
 * repository, flips the item's flag on success and posts an event that onEvent handles to sync
 * matching rows.
 */
package com.veldavia.mateai.ui.prompts.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.graphics.toColorInt
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.chat.model.AiFeature
import app.chat.model.ChatItem
import app.chat.ui.ToolAdapter
import app.explore.ExploreAllAdapter
import app.explore.ExploreAllItem

import com.veldavia.mateai.ad.AdManager
import com.veldavia.mateai.ad.AdState
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.bean.ai.FunctionCategory
import com.veldavia.mateai.bean.ai.FunctionItem
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.FragmentTipAllBinding
import com.veldavia.mateai.dialog.SelectPhotoDialog
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.PromptsRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.chat.ChatActivity
import com.veldavia.mateai.ui.ocr.OcrActivity
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.utils.ClipboardHelper
import com.veldavia.mateai.utils.kt.setGradientColor
import com.veldavia.mateai.utils.kt.shortToast
import com.google.android.gms.ads.nativead.NativeAd

import bus.AppEventBus
import event.CollectChangedEvent
import com.hjq.permissions.XXPermissions

import java.io.File

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

/**
 * Tips 主 Fragment（列表 + 互动）
 */
class PromptsAllFragment : BaseFragment<FragmentTipAllBinding>() {
    /**
     * Filled only by loadCategories and read by populateAdapter, so a fragment created without
     * arguments shows an empty template list.
     */
    private val categories = ArrayList<FunctionCategory>()
    private val adapter by lazy { ExploreAllAdapter() }
    /**
     * True while a collect or cancel request runs, and cleared when it completes; onCollectClick
     * drops taps while it is set, so only one request runs at a time across all items.
     */
    private var collecting = false
    /**
     * Set before the camera starts and read in onCameraResult, because TakePicture returns only a
     * success flag and not where the image went.
     */
    private var photoUri: Uri? = null // 拍照保存图片的Uri

    // 拍照，照片保存到 photoUri
    private val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        // The flag is true only when the camera saved an image to the Uri given to launch.
        onCameraResult(it)
    }

    // 从相册选择图片，选中后进入Ocr
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onImagePicked(it)
    }

    // Ocr返回结果
    private val ocrLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onOcrResult(it)
    }

    companion object {
        /**
         * loadCategories reads the list with this key, so it must stay equal to the literal that
         * newInstance writes.
         */
        const val EXTRA_KEY = "INTENT_DATA"
        fun newInstance(data: ArrayList<FunctionCategory>): PromptsAllFragment {
            return PromptsAllFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("INTENT_DATA", data)
                }
            }
        }
    }

    override fun createBinding(): FragmentTipAllBinding {
        return FragmentTipAllBinding.inflate(layoutInflater)
    }

    override fun initView() {
        loadCategories()
        setUpToolRecycler()
        setUpTemplateRecycler()
        populateAdapter()
    }


    override fun onEvent(any: Any) {
        super.onEvent(any)
        when (any) {
            is CollectChangedEvent -> {
                // The event can carry a different object from the ones the rows hold, so the flag
                // is copied onto every row whose item has the same cid and id, not just the first
                // match.
                val changedItem = any.item
                //找到对应的是哪一个FunctionItem
                adapter.items
                    .filterIsInstance<ExploreAllItem.Content>().filter { it.item.cid == changedItem.cid && it.item.id == changedItem.id }
                    .forEach { it ->
                        it.item.isCollected = changedItem.isCollected
                    }
                // A full refresh is used because the positions of the matched rows are not kept.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /** 从参数中读取分类数据 **/
    private fun loadCategories() = arguments?.getParcelableArrayList<FunctionCategory>(EXTRA_KEY)?.let {
        // A missing bundle or list gives null, so the let block is skipped and categories stays as
        // it was.
        categories.clear()
        categories.addAll(it)
    }

    /** ai 功能列表 **/
    private fun setUpToolRecycler() {
        binding.banner.setOnClickListener(::onBannerClick)
        binding.tvLabelTool.setGradientColor(
            "#FF7183FF".toColorInt(), "#FF6F50EA".toColorInt()
        )
        val toolAdapter = ToolAdapter().apply {
            onToolClick = this@PromptsAllFragment::onToolClick
        }
        // In a horizontal grid the two spans are rows, so a tool whose span is 2 fills a whole
        // column.
        val toolManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false).apply {
            spanSizeLookup = ToolSpanSizeLookup(toolAdapter)
        }
        binding.rcyTool.adapter = toolAdapter
        binding.rcyTool.layoutManager = toolManager
        // The decoration reads span sizes from this same manager, so both must describe the same
        // list.
        binding.rcyTool.addItemDecoration(ToolItemDecoration(toolManager))
    }

    private fun onBannerClick(view: View) {
        Firebase.analytics.logEvent("click_vip_banner", null)
        VipActivity.launch(requireContext(), PayScene.FromPrompts)
    }

    private fun onToolClick(item: AiFeature) {
        when (item) {
            is AiFeature.AiOcr -> {
                showSelectPhotoDialog()
            }

            is AiFeature.AiChat -> {
                ChatActivity.start(requireContext(), ChatItem.AiToolPrompt(item.promptTool))
            }
        }
    }

    /** 推荐列表**/
    private fun setUpTemplateRecycler() {
        binding.rlvTemplate.adapter = adapter
        val templateManager = GridLayoutManager(requireContext(), 2).apply {
            // Titles and ad rows take both columns, and content cells take one. A position outside
            // the list makes getOrNull return null, which falls to the default of one.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val item = adapter.items.getOrNull(position)
                    return when (item) {
                        is ExploreAllItem.Title,
                        is ExploreAllItem.AdItem -> 2

                        is ExploreAllItem.Content -> 1
                        else -> 1
                    }
                }
            }
        }
        adapter.onItemClick = ::openChat
        adapter.onCollectClick = ::onCollectClick
        adapter.onAdRequested = ::loadNativeAd
        binding.rlvTemplate.layoutManager = templateManager
        binding.rlvTemplate.addItemDecoration(TemplateItemDecoration(templateManager))
    }

    private fun onCollectClick(item: FunctionItem, position: Int) {
        // A tap made while a request is running is dropped, not queued.
        if (collecting) return
        notifyCollectStateChange(item)
    }

    /** 广告处理 **/
    private fun loadNativeAd(position: Int) {
        // The row object is captured now, not its index, because the ad callback can arrive after
        // other ad rows were removed and the positions shifted.
        val slot = adapter.items.getOrNull(position)
        AdManager.requestAd(
            this,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            {
                onAdLoaded(slot, it)
            },
            { onAdFailed(slot) })
    }


    /**
     * The slot is only replaced if it is an AdItem still in the list, wherever earlier slots'
     * removals moved it. The change is posted so the
     * list is not mutated while the RecyclerView may be laying out. The destroy observer is added
     * whether or not the ad gets shown, so every loaded ad is released when the fragment is
     * destroyed.
     */
    private fun onAdLoaded(slot: ExploreAllItem?, ad: NativeAd) {
        // 广告可用，替换 AdState 为 LoadedState
        if (slot is ExploreAllItem.AdItem) {
            binding.rlvTemplate.post {
                // Comparing by identity finds this exact slot even if other ad rows compare equal
                // to it.
                val position = adapter.items.indexOfFirst { it === slot }
                if (position >= 0) replaceWithAd(position, ad)
            }
        }
        // 广告销毁时机交给 Fragment
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                ad.destroy()
            }
        })
    }

    private fun replaceWithAd(position: Int, ad: NativeAd) {
        // The row count does not change, so notifying a single changed row is enough.
        adapter.items[position] = ExploreAllItem.AdItem(AdState.LoadedState(ad))
        adapter.notifyItemChanged(position)
    }

    private fun onAdFailed(slot: ExploreAllItem?) {
        // 删除广告
        if (slot is ExploreAllItem.AdItem) {
            binding.rlvTemplate.post {
                val position = adapter.items.indexOfFirst { it === slot }
                if (position >= 0) removeAdAt(position)
            }
        }
    }

    private fun removeAdAt(position: Int) {
        // Later rows shift up by one; callbacks still pending find their own slot again by
        // identity.
        adapter.items.removeAt(position)
        adapter.notifyItemRemoved(position)
    }

    /** 打开对话页**/
    private fun openChat(item: FunctionItem) {
        ChatActivity.start(requireContext(), ChatItem.Prompt(item))

    }

    /** Adapter数据填入 **/
    private fun populateAdapter() {
        // Non-VIP users get one ad row after each title. For example, two categories with 3 and 2
        // items give Title, Ad, 3 Content, Title, Ad, 2 Content, which is 9 rows; for a VIP user
        // the same data gives 7.
        val isVip = UserRepository.isVip()
        val list = ArrayList<ExploreAllItem>()
        categories.forEach { category ->
            list.add(ExploreAllItem.Title(category.cname))
            if (isVip.not()) list.add(ExploreAllItem.AdItem(AdState.IdleState))
            category.func_list.forEach { item ->
                list.add(ExploreAllItem.Content(item))
            }
        }
        adapter.setData(list)
    }

    /** 选择拍照或相册 **/
    private fun showSelectPhotoDialog() {
        val dialog = SelectPhotoDialog()
        // The dialog is passed so that it is dismissed only after the camera starts; if permission
        // is denied it stays open.
        dialog.cameraCallback = { this.requestCameraPermission(dialog) }
        dialog.galleryCallback = { launchGallery() }
        dialog.showDialog(childFragmentManager)
    }

    private fun requestCameraPermission(dialog: SelectPhotoDialog) {
        XXPermissions.with(requireActivity()).permission(Manifest.permission.CAMERA).request { _, allGranted ->
            if (allGranted) {
                // The work waits until the fragment is at least started, because the permission
                // result can arrive while the fragment is not in the foreground.
                lifecycleScope.launchWhenStarted {
                    //在当前cache目录下生成名字以“tmp_image_file”开头的jpg文件
                    val tmpImageFile = File.createTempFile("tmp_image_file", ".jpg", requireContext().cacheDir)
                    // 通过FileProvider.getUriForFile()得到拍照保存照片的Uri
                    photoUri = FileProvider.getUriForFile(
                        requireContext(), requireContext().packageName + ".fileprovider", tmpImageFile
                    )
                    //用生成的photoUri进行拍照
                    takePhotoLauncher.launch(photoUri)
                    // The dialog is dismissed only after the camera launch has been requested.
                    dialog.dismiss()
                }
            }
        }
    }

    /** 打开相册 **/
    private fun launchGallery() {
        // GET_CONTENT with CATEGORY_OPENABLE asks only for images that can be opened as a stream.
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }
        pickImageLauncher.launch(intent)
    }

    /** Callback to receive the photo taken by camera **/
    private fun onCameraResult(success: Boolean) {
        // A cancelled capture returns false and nothing is launched. The Uri goes to OcrActivity
        // under "photo_url", the same extra the gallery path uses.
        if (success && photoUri != null) {
            val intent = Intent(context, OcrActivity::class.java).apply {
                putExtra("photo_url", photoUri)
            }
            ocrLauncher.launch(intent)
        }
    }

    private fun onImagePicked(result: ActivityResult) {
        // 获取相册结果成功
        if (result.resultCode == Activity.RESULT_OK && result.data?.data != null) {
            //打开具体的Ocr
            val intent = Intent(context, OcrActivity::class.java)
            val imageUri = result.data?.data!!
            intent.putExtra("photo_url", imageUri)
            ocrLauncher.launch(intent)
        }
    }

    /** Callback to get the Ocr result **/
    private fun onOcrResult(result: ActivityResult) {
        // Handle the Intent
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // A missing or empty result copies nothing to the clipboard.
            val resultString = result.data?.getStringExtra("ocr_result")
            if (!resultString.isNullOrEmpty()) {
                ClipboardHelper.copyToClipboard(requireContext(), resultString)
            }
        }
    }

    // 收藏/取消收藏，请求期间修改状态（防重复点击）
    private fun notifyCollectStateChange(item: FunctionItem) {
        // The request is chosen from the current flag. The flag is flipped only after a success,
        // so a failed request leaves it as it was.
        val request = if (item.isCollected) {
            PromptsRepository.cancelCollect(item.id.toString())
        } else {
            PromptsRepository.collectFunction(item.id.toString())
        }
        request.onEach {
            when (it) {
                is ApiResponse.Error -> {
                    it.exception
                    shortToast("fail,please retry~")
                }

                else -> Unit
            }
        }.onEach {
            when (it) {
                is ApiResponse.Success -> {
                    //成功后切换收藏状态并通知刷新
                    item.isCollected = !item.isCollected
                    // onEvent receives this event, copies the new flag onto matching rows and
                    // refreshes the list.
                    AppEventBus.getDefault().post(CollectChangedEvent(item))
                }

                else -> Unit
            }
        }.onStart {
            collecting = true
        }.onCompletion {
            // onCompletion also runs on error or when lifecycleScope is cancelled, so collecting
            // cannot stay true after the fragment goes away.
            collecting = false
        }.launchIn(lifecycleScope)
    }

}
