/*
 * Builds the text-to-image form. One mutable ImageParams object holds the prompt, model, size,
 * weight, count and optional reference image. Each control writes into that object and then calls
 * renderParams to redraw the form from it. A prompt can also come from the template detail result,
 * a tapped example, a PromptEvent or the optimize-prompt request. A refreshable staggered grid
 * shows example templates page by page, with a native ad inserted for non-VIP users. Submitting
 * checks the prompt, VIP status and balance before passing the params to SubmitTaskViewModel,
 * whose state events drive the loading dialog and navigation to the work list.
 */
package com.veldavia.mateai.ui.aivideo

import app.chat.ui.FeedItem
import app.chat.ui.TemplateAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.AdManager
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.bean.huoshan.GenerateTemplate
import com.veldavia.mateai.bean.user.UserVipBean
import com.veldavia.mateai.constant.FuncScene
import com.veldavia.mateai.constant.ImageModel
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.FragmentMakeImageBinding
import com.veldavia.mateai.databinding.PopupImageModelBinding
import com.veldavia.mateai.net.base.onFailure
import com.veldavia.mateai.net.base.onLoading
import com.veldavia.mateai.net.base.onSuccess
import com.veldavia.mateai.respository.HuoShanRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.purchase.PurchaseDiamondActivity
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.utils.GlideImageEngine
import com.veldavia.mateai.utils.kt.dp2px
import com.veldavia.mateai.viewmodel.SubmitTaskState
import com.veldavia.mateai.viewmodel.SubmitTaskViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.slider.Slider
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mbridge.msdk.mbsignalcommon.windvane.bZLN.MIZUNK
import event.PromptEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import app.chat.model.GenerateParams
import app.chat.model.getCreditCost
import app.chat.model.isSameSize

class MakeImageFragment : BaseFragment<FragmentMakeImageBinding>() {

    /**
     * Flipped by togglePromptWeight; it decides whether the prompt-weight panel is shown and which
     * more icon is drawn.
     */
    var isPromptWeightShown = false
    /**
     * True only while an optimize-prompt request runs: onLoading sets it and onCompletion clears
     * it. While it is true, opening a template, tapping an example and submitting are all ignored.
     */
    var isLoading = false
    /**
     * Holds the empty decoration added in setUpRecycler, which adds no offsets and no drawing.
     */
    var itemDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Page index for the next example request. It starts at 1 and becomes index + 1 after each
     * successful load, so a pull-to-refresh asks for the following page instead of reloading the
     * same one.
     */
    var page = 1
    /**
     * The single state object for the form: every control mutates this same instance, and it is
     * what renderParams draws and submitTask receives. Defaults are the 1024x1024 preset, weight
     * 5, one image and the ReveImage model.
     */
    private val imageParams = GenerateParams.ImageParams(
        width = 1024,
        height = 1024,
        prompt = "",
        promptWeight = 5,
        isCustomSize = false,
        imageModel = ImageModel.ReveImage,
        generateCount = 1,
    )


    private val templateAdapter: TemplateAdapter by lazy { TemplateAdapter() }
    private val submitTaskViewModel: SubmitTaskViewModel by viewModels()
    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created. Registering it later, from a click, would throw.
     */
    private val templateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPromptTemplateResult(result)
        }

    /**
     * Opens the detail screen for a template; the chosen prompt comes back through
     * templateLauncher into onPromptTemplateResult.
     */
    private fun openTemplateDetail(template: GenerateTemplate) {
        if (isLoading) {
            return
        }
        templateLauncher.launch(
            TemplateDetailActivity.createIntent(
                requireContext(),
                template,
            ),
        )
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
    }

    /**
     * Requests the page stored in page, which after a successful load already points past the page
     * shown.
     */
    private fun onRefresh() {
        loadGenerateExample(page)
    }

    // 显示模型选择弹窗
    private fun showModelPopup() {
        val popupView =
            layoutInflater.inflate(R.layout.popup_image_model, null)
        // A focusable popup as wide as the model row, so the list lines up under it.
        val popupWindow = PopupWindow(
            popupView,
            binding.clModel.measuredWidth,  // 使用 clModel 的宽度
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true,
        )
        val popupBinding = PopupImageModelBinding.bind(popupView)

        // Shows the selection mark only on the row of the model that is currently chosen.
        when (imageParams.imageModel) {
            ImageModel.DALL_E_3 -> popupBinding.flSelectDallE3.visibility = View.VISIBLE

            ImageModel.ReveImage -> popupBinding.flSelectReveImage.visibility = View.VISIBLE

            ImageModel.MJ -> popupBinding.flSelectMjv7.visibility = View.VISIBLE

            ImageModel.Ideogram -> popupBinding.flSelectIdeogram.visibility = View.VISIBLE

        }
        // 设置点击事件监听器
        popupBinding.clDallE3.setOnClickListener {
            selectDallE3Model(
                popupWindow,
                it
            )
        }
        popupBinding.clReveImage.setOnClickListener {
            selectReveImageModel(
                popupWindow,
                it
            )
        }
        popupBinding.clMjv7.setOnClickListener {
            selectMjModel(
                popupWindow,
                it
            )
        }
        popupBinding.clIdeogram.setOnClickListener {
            selectIdeogramModel(
                popupWindow,
                it
            )
        }

        // 显示 PopupWindow
        popupWindow.showAsDropDown(
            binding.clModel,
            0,
            dp2px(14)
        )  // 在clModel下方显示
    }

    /**
     * Each of the four select methods sets the model, updates the model label and closes the
     * popup. They change only that label, not the rest of the form.
     */
    private fun selectDallE3Model(
        popupWindow: PopupWindow,
        view: View
    ) {
        imageParams.imageModel = ImageModel.DALL_E_3
        binding.tvModelName.text = ImageModel.DALL_E_3.displayName

        popupWindow.dismiss()
    }

    private fun selectReveImageModel(
        popupWindow: PopupWindow,
        view: View
    ) {
        imageParams.imageModel = ImageModel.ReveImage
        binding.tvModelName.text = ImageModel.ReveImage.displayName

        popupWindow.dismiss()
    }

    private fun selectMjModel(
        popupWindow: PopupWindow,
        view: View
    ) {
        imageParams.imageModel = ImageModel.MJ
        binding.tvModelName.text = ImageModel.MJ.displayName

        popupWindow.dismiss()
    }

    private fun selectIdeogramModel(
        popupWindow: PopupWindow,
        view: View
    ) {
        imageParams.imageModel = ImageModel.Ideogram
        binding.tvModelName.text = ImageModel.Ideogram.displayName

        popupWindow.dismiss()
    }


    /**
     * Two sources feed the screen: the VIP LiveData and the submission event flow. The flow is
     * collected in lifecycleScope, so it is tied to the fragment rather than to its view.
     */
    private fun subscribeData() {
        // Observed with the view's lifecycle, so updates stop when the view is destroyed.
        UserRepository.vipLiveData.observe(viewLifecycleOwner) {
            updateDiamondVisibility(it)
        }
        submitTaskViewModel.events.onEach { event ->
            when (event) {
                // Idle and Success both close the loading dialog, open the work list and refresh
                // VIP and balance data. They differ only in the first boolean passed to
                // MyWorkListActivity.start: true here, false for Success.
                SubmitTaskState.Idle -> {
                    hideLoading()
                    MyWorkListActivity.start(requireContext(), true, true)
                    UserRepository.refreshVipAndGoldInfo()
                }

                is SubmitTaskState.SubmitTaskFailure -> {
                    hideLoading()
                    ToastUtils.showShort(event.message)
                }

                is SubmitTaskState.Submitting -> showLoadingDialog()
                SubmitTaskState.Success -> {
                    hideLoading()
                    MyWorkListActivity.start(requireContext(), false, true)
                    UserRepository.refreshVipAndGoldInfo()
                }

            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Ignores its argument and asks UserRepository directly. The cost row is shown only to VIP
     * users, since submitGenerate sends non-VIP users to the VIP screen before cost is checked.
     */
    private fun updateDiamondVisibility(it: UserVipBean?) {
        binding.llDiamondCost.visibility = if (UserRepository.isVip()) View.VISIBLE else View.GONE

    }

    // 从模板详情界面选择 prompt 后返回
    private fun onPromptTemplateResult(result: ActivityResult) {
        // A cancelled result, missing intent data or a missing "extra_template" extra each return
        // without touching the form.
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }

        val resultData = result.data ?: return
        val selectedTemplate =
            resultData.getParcelableExtra<GenerateTemplate>("extra_template")
                ?: return
        val prompt = selectedTemplate.prompts

        // Stored directly, then written to the edit text, whose watcher replaces it with the
        // trimmed text. Expanding the app bar brings the prompt field back into view.
        imageParams.prompt = prompt
        binding.etTextPrompt.setText(prompt)
        binding.appBarLayout.setExpanded(true, true)
    }


    // 更新页面
    private fun renderParams(params: GenerateParams.ImageParams) {
        // A reference image replaces the size choice. With one picked, the size section and add
        // button hide and a Glide-loaded preview shows instead; clearing it reverses this.
        if (params.localImageMedia==null) {
            binding.clSize.visibility = View.VISIBLE
            binding.clAddReferenceImage.visibility = View.VISIBLE
            binding.clShowReferenceImage.visibility = View.GONE
        } else {
            binding.clSize.visibility = View.GONE
            binding.clAddReferenceImage.visibility = View.GONE
            binding.clShowReferenceImage.visibility = View.VISIBLE

            Glide.with(this).load(params.localImageMedia!!.path).into(binding.ivReferenceImage)
        }
        // Setting the text fires the prompt watcher, which stores the trimmed text back into
        // imageParams.prompt and updates the character counter.
        binding.etTextPrompt.setText(params.prompt)
        binding.tvModelName.text = params.imageModel.displayName

        // Clears every size mark first, so at most the one branch below marks a size.
        listOf(
            binding.tvSize11,
            binding.tvSize34,
            binding.tvSize43,
            binding.tvSize169,
            binding.tvSize916,
            binding.tvSize23,
            binding.tvSize32,
            binding.ivCustomSize
        ).forEach {
            it.isSelected = false
        }


        when {
            // The first matching branch wins, and custom size is tested first, so with
            // isCustomSize true the custom icon is marked even when width and height equal a
            // preset. For example, 1152x864 without custom mode marks tvSize43. This branch only
            // ever shows clCustomSize; the preset setters hide it themselves.
            params.isCustomSize -> {
                binding.ivCustomSize.isSelected = true
                binding.clCustomSize.visibility = View.VISIBLE
            }

            params.isSameSize(1024, 1024) -> {
                binding.tvSize11.isSelected = true
            }

            params.isSameSize(864, 1152) -> {
                binding.tvSize34.isSelected = true
            }

            params.isSameSize(1152, 864) -> {
                binding.tvSize43.isSelected = true
            }

            params.isSameSize(1280, 720) -> {
                binding.tvSize169.isSelected = true
            }

            params.isSameSize(720, 1280) -> {
                binding.tvSize916.isSelected = true
            }

            params.isSameSize(832, 1248) -> {
                binding.tvSize23.isSelected = true
            }

            params.isSameSize(1248, 832) -> {
                binding.tvSize32.isSelected = true
            }

        }
        // These setText calls fire the width and height watchers, which write the same numbers
        // back, so the fields and params stay equal.
        binding.etWidth.setText(params.width.toString())
        binding.etHeight.setText(params.height.toString())
        // A programmatic setValue reports fromUser as false to the change listeners. applyWeight
        // and applyCount therefore return early here instead of re-rendering in a loop.
        binding.progressBar.setValue(params.promptWeight.toFloat())
        binding.sliderCount.setValue(params.generateCount.toFloat())

        // Greys every count label, then whitens the one matching generateCount. A count outside 1
        // to 4 leaves all four grey.
        listOf(
            binding.tvCount1,
            binding.tvCount2,
            binding.tvCount3,
            binding.tvCount4
        ).forEach {
            it.setTextColor(requireContext().getColor(R.color.color_ff8a9199))
        }


        when (params.generateCount) {
            1 -> {
                binding.tvCount1.setTextColor(requireContext().getColor(R.color.white))
            }

            2 -> {
                binding.tvCount2.setTextColor(requireContext().getColor(R.color.white))
            }

            3 -> {
                binding.tvCount3.setTextColor(requireContext().getColor(R.color.white))
            }

            4 -> {
                binding.tvCount4.setTextColor(requireContext().getColor(R.color.white))
            }

            else -> {

            }
        }

        // The cost is computed from the fragment's own imageParams by getCreditCost.
        binding.tvDiamondCost.text = imageParams.getCreditCost().toString()
    }


    override fun createBinding(): FragmentMakeImageBinding {
        return FragmentMakeImageBinding.inflate(layoutInflater)
    }

    /**
     * Fetches one page of TEXT2IMAGE examples and replaces the whole list with it rather than
     * appending. page advances only on success and stays put on failure. onCompletion stops the
     * refresh indicator in both cases.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadGenerateExample(index: Int) {
        HuoShanRepository.getGenerateExample(FuncScene.TEXT2IMAGE,index)
            .onSuccess { result ->
                templateAdapter.items.clear()
                templateAdapter.items.addAll(result.list.map { FeedItem.TemplateItem(it) })
                templateAdapter.notifyDataSetChanged()
                // For example, the first load uses index 1 and leaves page at 2.
                page = index + 1
                loadListAdIfNeed()
            }
            .onFailure { }
            .onCompletion { binding.refreshLayout.finishRefresh() }
            .launchIn(lifecycleScope)
    }

    /**
     * Runs for non-VIP users only, and only when the list holds at least three items, so index 2
     * in onNativeAdLoaded lies inside the list.
     */
    private fun loadListAdIfNeed() {
        if (UserRepository.isVip()) return
        if (templateAdapter.items.size > 2) {
            AdManager.showNativeAd(MIZUNK.EZGXXipa, {
                onNativeAdLoaded(it)
            })
        }
    }

    private fun onNativeAdLoaded(nativeAd: NativeAd) {
        val adItem = FeedItem.AdItem(nativeAd)
        // The ad becomes the third item and shifts the later items down. The adapter is told of
        // the insertion at index 2.
        templateAdapter.items.add(2, adItem)
        templateAdapter.notifyItemInserted(2)
        // The ad is destroyed when the fragment's own lifecycle ends, not its view's; each loaded
        // ad adds its own observer.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                nativeAd.destroy()
            }
        })
    }

    private fun setUpEvents() {
        binding.clAddReferenceImage.setOnClickListener {
            openGalleryPicker(
                it
            )
        }
        binding.ivDelReferenceImage.setOnClickListener { removeReferenceImage(it) }
        binding.etTextPrompt.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The stored prompt is trimmed, but the counter shows the raw length: typing " cat
                // " stores "cat" and shows 5. A whitespace-only prompt is stored as empty, so
                // submitGenerate rejects it.
                val content = s.toString().trim()
                imageParams.prompt = content
                // 更新字符计数显示
                binding.tvPromptInfo.text = (s?.length ?: 0).toString()

                // 更新图标状态
                val iconRes = if (content.isEmpty()) {
                    R.mipmap.icon_optimize_dis
                } else {
                    R.mipmap.icon_optimize_def
                }
                binding.ivOptimizePrompt.setImageResource(iconRes)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.ivOptimizePrompt.setOnClickListener { onOptimizeClick(it) }
        binding.ivClearPrompt.setOnClickListener { clearPrompt(it) }
        binding.clModel.setOnClickListener { onModelPopupTap(it) }
        binding.tvSize11.setOnClickListener { setSize1x1(it) }
        binding.tvSize34.setOnClickListener { setSize3x4(it) }
        binding.tvSize43.setOnClickListener { setSize4x3(it) }
        binding.tvSize169.setOnClickListener { setSize16x9(it) }
        binding.tvSize916.setOnClickListener { setSize9x16(it) }
        binding.tvSize23.setOnClickListener { setSize2x3(it) }
        binding.tvSize32.setOnClickListener { setSize3x2(it) }
        binding.ivCustomSize.setOnClickListener { enableCustomSize(it) }
        // The width and height watchers update in afterTextChanged, and empty or non-numeric text
        // such as "" or "12a" becomes 0. They do not re-render, so the size mark and cost stay as
        // they are until the next render.
        binding.etWidth.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val newWidth = s.toString().toIntOrNull() ?: 0
                imageParams.width = newWidth
            }
        })
        binding.etHeight.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val newHeight = s.toString().toIntOrNull() ?: 0
                imageParams.height = newHeight
            }
        })
        binding.ivMore.setOnClickListener { togglePromptWeight(it) }
        binding.progressBar.addOnChangeListener { slider, value, fromUser ->
            onWeightSliderChanged(slider, value, fromUser)
        }
        binding.sliderCount.addOnChangeListener { slider, value, fromUser ->
            onCountSliderChanged(slider, value, fromUser)
        }
        binding.clGenerate.setOnClickListener { submitGenerate(it) }
    }

    private fun clearPrompt(view: View) {
        imageParams.prompt = ""
        binding.etTextPrompt.setText("")
    }

    /**
     * Each preset setter writes fixed dimensions, clears custom mode, hides the custom-size inputs
     * and re-renders, and renderParams then marks the matching size label.
     */
    private fun setSize1x1(view: View) {
        imageParams.width = 1024
        imageParams.height = 1024
        imageParams.isCustomSize = false
        binding.clCustomSize.visibility = View.GONE
        renderParams(imageParams)
    }

    private fun setSize3x4(view: View) {
        imageParams.width = 864
        imageParams.height = 1152
        imageParams.isCustomSize = false
        binding.clCustomSize.visibility = View.GONE
        renderParams(imageParams)
    }

    private fun setSize4x3(view: View) {
        imageParams.width = 1152
        imageParams.height = 864
        imageParams.isCustomSize = false
        binding.clCustomSize.visibility = View.GONE
        renderParams(imageParams)
    }

    private fun setSize16x9(view: View) {
        imageParams.width = 1280
        imageParams.height = 720
        imageParams.isCustomSize = false
        binding.clCustomSize.visibility = View.GONE
        renderParams(imageParams)
    }

    private fun setSize9x16(view: View) {
        imageParams.width = 720
        imageParams.height = 1280
        imageParams.isCustomSize = false
        binding.clCustomSize.visibility = View.GONE
        renderParams(imageParams)
    }

    private fun setSize2x3(view: View) {
        imageParams.width = 832
        imageParams.height = 1248
        imageParams.isCustomSize = false
        binding.clCustomSize.visibility = View.GONE
        renderParams(imageParams)
    }

    private fun setSize3x2(view: View) {
        imageParams.width = 1248
        imageParams.height = 832
        imageParams.isCustomSize = false
        binding.clCustomSize.visibility = View.GONE
        renderParams(imageParams)
    }

    // 自定义尺寸
    private fun enableCustomSize(view: View) {
        // Width and height keep their current values; renderParams shows the inputs and marks the
        // custom icon.
        imageParams.isCustomSize = true
        renderParams(imageParams) // Re-render to update the `customSize` state
    }

    private fun togglePromptWeight(view: View) {
        // Only shows or hides the weight panel and swaps the icon; imageParams is not touched.
        isPromptWeightShown = !isPromptWeightShown
        binding.clPromptWeight.visibility =
            if (isPromptWeightShown) View.VISIBLE else View.GONE
        val iconRes =
            if (isPromptWeightShown)
                R.mipmap.ic_more_33 else R.mipmap.ic_more_44
        binding.ivMore.setImageResource(iconRes)
    }

    /**
     * Skips programmatic changes. A user drag stores the value truncated to an Int, for example
     * 4.0 becomes 4, and then re-renders so the cost follows.
     */
    private fun applyWeight(slider: Slider, value: Float, fromUser: Boolean) {
        if (!fromUser) return
        imageParams.promptWeight = value.toInt()
        renderParams(imageParams)
    }

    /**
     * Skips programmatic changes. A user drag to 3.0 stores count 3, whitens tvCount3 and greys
     * the others, then re-renders so the cost reflects the new count.
     */
    private fun applyCount(slider: Slider, value: Float, fromUser: Boolean) {
        if (!fromUser) return
        imageParams.generateCount = value.toInt()
        listOf(
            binding.tvCount1,
            binding.tvCount2,
            binding.tvCount3,
            binding.tvCount4
        ).forEach {
            it.setTextColor(requireContext().getColor(R.color.color_ff8a9199))
        }


        when (imageParams.generateCount) {
            1 -> {
                binding.tvCount1.setTextColor(requireContext().getColor(R.color.white))
            }

            2 -> {
                binding.tvCount2.setTextColor(requireContext().getColor(R.color.white))
            }

            3 -> {
                binding.tvCount3.setTextColor(requireContext().getColor(R.color.white))
            }

            4 -> {
                binding.tvCount4.setTextColor(requireContext().getColor(R.color.white))
            }

            else -> {

            }
        }

        renderParams(imageParams)
    }

    private fun onWeightSliderChanged(slider: Slider, value: Float, fromUser: Boolean) {
        applyWeight(slider, value, fromUser)
    }

    private fun onCountSliderChanged(slider: Slider, value: Float, fromUser: Boolean) {
        applyCount(slider, value, fromUser)
    }

    /**
     * The checks run in order and each one exits early: an optimization in flight, an empty prompt
     * (toast), a non-VIP user (VIP screen), then a balance below cost (diamond screen). For
     * example, a cost of 4 with a balance of 3 opens the diamond screen. Only when every check
     * passes is the task submitted and the analytics event logged.
     */
    private fun submitGenerate(view: View) {
        if (isLoading) {
            return
        }

        if (imageParams.prompt.isEmpty()){
            ToastUtils.showShort("Prompt cannot be empty~")
            return
        }

        if (!UserRepository.isVip()) {
            VipActivity.launch(requireContext(), PayScene.FromTextToImage)
            return
        }

        if (UserRepository.getBalance2()< imageParams.getCreditCost()) {
            PurchaseDiamondActivity.start(requireContext(), PayScene.FromTextToImage)
            return
        }


        submitTaskViewModel.submitTask(imageParams)

        Firebase.analytics.logEvent("click_Generate_image", null)
    }


    /**
     * 打开相册（单选图片），选中后作为参考图
     */
    private fun openGalleryPicker(view: View) {
        // Picks a single image with no camera and no preview, returning as soon as one is chosen.
        // Only the first result is used, and an empty result leaves the form as it was.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.Holder.instance)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isWebp(false)
            .isPreviewImage(false)
            .isDisplayCamera(false)
            .isDirectReturnSingle(true)
            .setFilterMaxFileSize(5 * 1024L)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.isEmpty()) return
                    val raw = result[0]
                    // Storing the media switches renderParams to the preview layout and hides the
                    // size section.
                    imageParams.localImageMedia=raw
                    renderParams(imageParams)
                }

                override fun onCancel() {

                }
            })
    }

    private fun removeReferenceImage(view: View) {
        // Clearing the media brings the size section and add button back in renderParams.
        imageParams.localImageMedia = null
        renderParams(imageParams) // Re-render to reset the UI state
    }

    private fun onOptimizeClick(view: View) {
        // Reads the edit text rather than imageParams.prompt, so the untrimmed text is sent; an
        // empty field does nothing.
        val promptText = binding.etTextPrompt.text.toString()
        if (promptText.isNotEmpty()) {
            optimizePrompt(promptText)
        }
    }

    private fun onModelPopupTap(view: View) {
        showModelPopup()
    }


    private fun setUpRecycler() {
        // The use button opens the template detail screen for a result, while tapping an item
        // copies its prompt straight into the form.
        templateAdapter.onUseClick = { openTemplateDetail(it) }
        templateAdapter.onItemClick = { onExampleClick(it) }
        // Two columns, laid out vertically.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rcyTemplate.adapter = templateAdapter
        binding.rcyTemplate.layoutManager = layoutManager
        itemDecoration = object : RecyclerView.ItemDecoration() {}
        binding.rcyTemplate.addItemDecoration(itemDecoration!!)
    }


    private fun onExampleClick(template: GenerateTemplate) {
        // Fills the prompt the same way as a template result, without opening any screen.
        if (isLoading) {
            return
        }
        imageParams.prompt = template.prompts
        binding.etTextPrompt.setText(template.prompts)
        binding.appBarLayout.setExpanded(true, true)
    }

    /**
     * While the request runs, isLoading blocks other prompt actions and an overlay covers the
     * prompt. On success the optimized prompt replaces the field. Failure leaves the prompt as it
     * was, and onCompletion clears the flag and overlay either way.
     */
    private fun optimizePrompt(text: String) {
        HuoShanRepository.optimizePrompt(FuncScene.TEXT2IMAGE,text)
            .onLoading {
                isLoading = true
                binding.flPromptLoading.visibility = View.VISIBLE
            }
            .onSuccess { result ->
                imageParams.prompt = result.optimize_prompt
                binding.etTextPrompt.setText(result.optimize_prompt)
            }
            .onFailure { }
            .onCompletion {
                isLoading = false
                binding.flPromptLoading.visibility = View.GONE
            }.launchIn(lifecycleScope)
    }

    override fun initView() {
        // Listeners are installed before the first render, so its setText calls flow through the
        // watchers into imageParams; the first example page then loads once the fragment is
        // created.
        initRefreshLayout()
        setUpRecycler()
        subscribeData()
        setUpEvents()
        renderParams(imageParams)
        lifecycleScope.launchWhenCreated {
            loadGenerateExample(page)
        }
    }

    override fun onEvent(any: Any) {
        super.onEvent(any)
        // A PromptEvent fills the prompt and expands the app bar, as a template result does; other
        // events are left to the base class.
        if (any is PromptEvent) {
            val prompt = any.prompt
            imageParams.prompt = prompt
            binding.etTextPrompt.setText(prompt)
            binding.appBarLayout.setExpanded(true, true)
        }
    }

    private fun hideLoading() {
        dismissLoadingDialog()
    }

    companion object {
        /**
         * Factory used in place of a direct constructor call; it sets no arguments.
         */
        fun newInstance(): MakeImageFragment {
            return MakeImageFragment()
        }
    }
}
