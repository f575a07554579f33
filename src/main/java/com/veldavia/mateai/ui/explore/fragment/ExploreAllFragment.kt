/*
 * Shows the explore screen: a horizontal grid of tools above a two-column list of template
 * categories, built from the category list passed in the arguments. initView must run
 * readArguments before refreshAdapterList, because the list is built from the copied categories.
 * Tapping a template opens chat, and the collect button toggles a favourite through
 * ExploreRepository, guarded by the collecting flag. A CollectChangedEvent updates the collect
 * state of matching rows. The OCR tool sends a camera shot or an album pick through OcrActivity,
 * copies any returned text to the clipboard and then shows an interstitial ad.
 */
package com.veldavia.mateai.ui.explore.fragment

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.veldavia.mateai.ad.InterAdManager
import com.veldavia.mateai.ad.NativeAdManager
import com.veldavia.mateai.adapter.FeatureToolAdapter
import com.veldavia.mateai.ad.AdLoader
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.bean.ai.FunctionCategory
import com.veldavia.mateai.bean.ai.FunctionItem
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.FragmentExploreAllBinding
import com.veldavia.mateai.dialog.PhotoSelectDialog
import com.veldavia.mateai.net.base.onFailure
import com.veldavia.mateai.net.base.onSuccess
import com.veldavia.mateai.respository.ExploreRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.chat.AiChatActivity
import com.veldavia.mateai.ui.ocr.OcrActivity
import com.veldavia.mateai.ui.vip.VipActivity
import com.veldavia.mateai.utils.ClipboardUtils
import com.veldavia.mateai.utils.kt.setGradientColor
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import explore.ExploreAllAdapter
import explore.ExploreListItem
import event.CollectChangedEvent
import feature.ChatSource
import feature.ToolItem

import gj.v0_2

import java.util.ArrayList

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.launchIn

class ExploreAllFragment : BaseFragment<FragmentExploreAllBinding>() {

    /**
     * Copy of the argument list, filled by readArguments and read only when refreshAdapterList
     * builds the rows.
     */
    private val categories: ArrayList<FunctionCategory> = arrayListOf()
    private val exploreAllAdapter by lazy { ExploreAllAdapter() }

    /**
     * True while a collect or cancel request runs. Collect taps that arrive in the meantime are
     * dropped rather than queued, so a double tap cannot send two opposite requests.
     */
    private var collecting = false
    /**
     * MediaStore entry created before the camera opens for the capture to be written into. It is
     * deleted if the capture fails or is cancelled.
     */
    private var pendingPhotoUri: Uri? = null

    private val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success && pendingPhotoUri != null) {
            val intent = Intent(context, OcrActivity::class.java)
            intent.putExtra("photo_url",pendingPhotoUri)
            ocrLauncher.launch(intent)
        } else {
            // Removes the empty MediaStore row made for this shot, so a cancelled capture leaves
            // no blank image behind.
            pendingPhotoUri?.let { context?.contentResolver?.delete(it, null, null) }
            pendingPhotoUri = null
        }
    }
    /**
     * Album picks create nothing in MediaStore, so nothing needs cleaning up when the picker is
     * cancelled.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data?.data != null) {
            val intent = Intent(context, OcrActivity::class.java)
            intent.putExtra("photo_url", result.data?.data)
            ocrLauncher.launch(intent)
        }
    }
    /**
     * Shared by both photo paths. An empty or missing ocr_result leaves the clipboard untouched,
     * and the ad is shown whatever the result code is, including when OCR is cancelled.
     */
    private val ocrLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val result = it.data?.getStringExtra("ocr_result")
            if (!result.isNullOrEmpty()) {
                ClipboardUtils.copy(requireContext(), result)
            }
        }
        InterAdManager.showAd(requireActivity())
    }

    companion object {
        const val ARG_DATA_KEY = "INTENT_DATA"

        /**
         * Categories travel in the argument Bundle as a Parcelable list, and readArguments reads
         * them back under the same key.
         */
        fun newInstance(data: ArrayList<FunctionCategory>) = ExploreAllFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(ARG_DATA_KEY, data)
            }
        }
    }

    private fun readArguments() {
        arguments?.apply {
            // Clearing before addAll stops a repeated initView from duplicating categories. A
            // missing list leaves the current contents as they are.
            getParcelableArrayList<FunctionCategory>(ARG_DATA_KEY)?.let {
                categories.clear()
                categories.addAll(it)
            }
        }
    }

    override fun createBinding(): FragmentExploreAllBinding {
        return FragmentExploreAllBinding.inflate(layoutInflater)
    }

    /**
     * The order matters: categories must be loaded and both RecyclerViews wired before the rows
     * are built.
     */
    override fun initView() {
        readArguments()
        setUpHeaderView()
        setUpRcyTemplate()
        refreshAdapterList()
    }

    fun setUpHeaderView() {
        requireBinding().banner.setOnClickListener {
            Firebase.analytics.logEvent("click_vip_banner", null)
            VipActivity.start(requireContext(), PayScene.ExploreBanner)
        }
        requireBinding().tvLabelTool.setGradientColor(Color.parseColor("#FF7183FF"), Color.parseColor("#FF6F50EA"))
        val toolAdapter = FeatureToolAdapter().apply {
            setOnToolClickListener {
                when (it) {
                    is ToolItem.Ocr -> showSelectPhotoDialog()
                    is ToolItem.Chat -> AiChatActivity.start(requireContext(), ChatSource.Tool(it.chatType))
                }
            }
        }
        // Two rows that scroll sideways. ToolSpanSizeLookup lets the tool adapter decide how many
        // rows each tool fills.
        val gridLayoutManager = GridLayoutManager(this.context, 2, GridLayoutManager.HORIZONTAL, false)
        gridLayoutManager.spanSizeLookup = ToolSpanSizeLookup(toolAdapter)
        requireBinding().rcyTool.apply {
            adapter = toolAdapter
            layoutManager = gridLayoutManager
            addItemDecoration(GridSpacingDecoration(gridLayoutManager))
        }
    }

    fun setUpRcyTemplate() {
        exploreAllAdapter.apply {
            onItemClick = {
                AiChatActivity.start(requireContext(), ChatSource.Template(it))
            }
            // The second callback argument is ignored. Only the item decides which request is
            // sent.
            onCollectClick = { item, _ ->
                if (!collecting) {
                    notifyCollectStateChange(item)
                }
            }
            // Both callbacks passed to loadNativeAd rebind only this position, so just the ad row
            // redraws.
            onNativeAdBind = { position ->
                NativeAdManager.loadNativeAd(
                    this@ExploreAllFragment,
                    { exploreAllAdapter.notifyItemChanged(position) },
                    { exploreAllAdapter.notifyItemChanged(position) }
                )
            }
        }
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        // Ads and category titles take the whole row, templates share it
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // getOrNull makes an out-of-range position fall back to one span instead of
                // throwing.
                return when (exploreAllAdapter.items.getOrNull(position)) {
                    is ExploreListItem.Ad,
                    is ExploreListItem.Title -> 2

                    is ExploreListItem.Template -> 1
                    else -> 1
                }
            }
        }
        requireBinding().rlvTemplate.apply {
            adapter = exploreAllAdapter
            layoutManager = gridLayoutManager
            addItemDecoration(TypedSpacingDecoration(gridLayoutManager))
        }
    }

    fun notifyCollectStateChange(item: FunctionItem) {
        // isCollected picks the request. A collected item is un-collected and the other way round;
        // for example, with isCollected true and id 42, cancelCollect("42") is called.
        val flow = if (item.isCollected) {
            ExploreRepository.cancelCollect(item.id.toString())
        } else {
            ExploreRepository.collectFunction(item.id.toString())
        }

        // onStart sets collecting before the request runs, and onCompletion clears it after
        // success, failure or cancellation, so the guard in onCollectClick is always released.
        // launchIn ties the request to the fragment's lifecycle.
        flow
            .onFailure {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            }
            .onSuccess {
                // Flipped only after the request succeeds. No notify call is made here, so the row
                // shows the new state the next time it is rebound.
                item.isCollected = !item.isCollected
            }
            .onStart { collecting = true }
            .onCompletion { collecting = false }
            .launchIn(lifecycleScope)
    }

    private fun showSelectPhotoDialog() {
        val photoDialog = PhotoSelectDialog().apply {
            onCameraClick = {
                v0_2(this@ExploreAllFragment.requireActivity())
                    .p(Manifest.permission.CAMERA)
                    .t { _, granted ->
                        if (granted) this@ExploreAllFragment.lifecycleScope.launchWhenStarted {
                            // Creates an empty image row for the camera to fill. If insert returns
                            // null, the camera is not launched, but the dialog still closes.
                            val uri = this@ExploreAllFragment.requireContext().contentResolver.insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                ContentValues()
                            )
                            pendingPhotoUri = uri
                            uri?.let { takePhotoLauncher.launch(it) }
                            dismiss()
                        }
                    }
            }
            onAlbumClick = {
                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "image/*"
                }
                pickImageLauncher.launch(intent)
            }
        }
        photoDialog.showDialog(childFragmentManager)
    }

    override fun onEvent(any: Any) {
        super.onEvent(any)
        // Matches on both cid and id, so the same id under another category is left alone. Every
        // matching row is updated, and then the whole list is redrawn.
        if (any is CollectChangedEvent) {
            val changedItem = any.item
            exploreAllAdapter.items
                .filterIsInstance<ExploreListItem.Template>()
                .filter {
                    val item = it.item
                    item.cid == changedItem.cid && item.id == changedItem.id
                }
                .forEach { it.item.isCollected = changedItem.isCollected }
            exploreAllAdapter.notifyDataSetChanged()
        }
    }

    fun refreshAdapterList() {
        // VIP status is read once per rebuild. If it changes later, ad rows only appear or
        // disappear when refreshAdapterList runs again.
        val isVip = UserRepository.isVip()
        // For example, two categories with 3 and 2 templates give a non-VIP 9 rows (Title, Ad and
        // 3 Templates, then Title, Ad and 2 Templates) and a VIP 7 rows.
        exploreAllAdapter.updateItems(arrayListOf<ExploreListItem>().apply {
            categories.forEach { category ->
                add(ExploreListItem.Title(category.cname))
                if (!isVip) add(ExploreListItem.Ad(AdLoader.NativeAdSize.SMALL))
                category.func_list.forEach { add(ExploreListItem.Template(it)) }
            }
        })
    }
}
