/*
 * Builds the screen where a user makes a video from a text prompt or, when the fragment is created
 * with the reference-image flag, from a prompt plus start and end frame images. All user choices
 * go into one mutable VideoParams object: every click handler, the text watcher, the model popup
 * and the image picker change a field of it and then call refreshUi, which redraws every control
 * from that object and shows the credit cost. Templates are loaded page by page into a staggered
 * grid, and picking one copies its prompt into the params. Pressing generate checks the prompt,
 * image, VIP state and balance in turn before handing the params to SubmitTaskViewModel, whose
 * state events open the work list or show an error.
 */
package com.veldavia.mateai.ui.aivideo

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.PopupWindow

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.veldavia.mateai.R
import com.veldavia.mateai.ad.AdManager
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.bean.huoshan.GenerateTemplate
import com.veldavia.mateai.constant.FakeVideoModel
import com.veldavia.mateai.constant.FuncScene
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.constant.VideoDuration
import com.veldavia.mateai.constant.VideoRadio
import com.veldavia.mateai.constant.VideoResolution
import com.veldavia.mateai.databinding.FragmentMakeVideoBinding
import com.veldavia.mateai.databinding.PopupVideoModelBinding
import com.veldavia.mateai.net.base.onFailure
import com.veldavia.mateai.net.base.onLoading
import com.veldavia.mateai.net.base.onSuccess
import com.veldavia.mateai.respository.HuoShanRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.purchase.PurchaseDiamondActivity
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.utils.GlideImageEngine
import com.veldavia.mateai.utils.GridSpacingItemDecoration
import com.veldavia.mateai.utils.kt.dp2px
import com.veldavia.mateai.viewmodel.SubmitTaskViewModel
import com.veldavia.mateai.viewmodel.SubmitTaskState
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import app.chat.model.GenerateParams
import app.chat.model.getCreditCost
import app.chat.ui.FeedItem
import app.chat.ui.TemplateAdapter

import event.ImagePromptEvent

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

class MakeVideoFragment : BaseFragment<FragmentMakeVideoBinding>() {

    companion object {
        const val ARG_NEED_REFERENCE_IMAGE = "need_reference_image"
        /**
         * Stores the flag in the arguments bundle so it can be read again by needReferenceImage,
         * including after the fragment is recreated from saved state.
         */
        fun newInstance(needReferenceImage: Boolean) = MakeVideoFragment().apply {
            arguments = bundleOf(
                ARG_NEED_REFERENCE_IMAGE to needReferenceImage
            )
        }
    }

    /**
     * True only while optimizePrompt is running; template taps and the generate button do nothing
     * while it is set.
     */
    private var isLoading = false
    /**
     * Next page of examples to request; starts at 1 and is set to one past the last page that
     * loaded.
     */
    private var page = 1
    private val templateAdapter by lazy { TemplateAdapter() }

    /**
     * Loaded lazily because it needs a context, so it is first read in optimizePrompt once the
     * fragment is attached.
     */
    val rotateAnimation by lazy { AnimationUtils.loadAnimation(requireContext(), R.anim.rotate) }

    /**
     * Read once from the arguments; falls back to false if there are no arguments or the key is
     * missing.
     */
    val needReferenceImage by lazy { arguments?.getBoolean(ARG_NEED_REFERENCE_IMAGE) ?: false }

    private val submitTaskViewModel: SubmitTaskViewModel by viewModels()

    /**
     * Defaults shown on first open: empty prompt, 21:9 ratio, 480P, 5 seconds, fixed lens off, the
     * Veo3 model and one video. This one object is changed in place by every control and submitted
     * as is.
     */
    private val params = GenerateParams.VideoParams(
        "",
        null,
        null,
        null,
        null,
        VideoRadio._21_9,
        VideoResolution._480P,
        VideoDuration._5S,
        false,
        FakeVideoModel.Veo3,
        1
    )

    /**
     * Registered as a field initializer because the Activity Result API requires launchers to be
     * registered before the fragment reaches STARTED.
     */
    private val pickResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled detail screen, or a result without an intent or without a GenerateTemplate
        // under "extra_template", leaves the params unchanged.
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data ?: return@registerForActivityResult
            val template = data.getParcelableExtra<GenerateTemplate>("extra_template") ?: return@registerForActivityResult
            chooseTemplate(template)
        }
    }

    override fun createBinding() = FragmentMakeVideoBinding.inflate(layoutInflater)

    override fun initView() {
        initRefresh()
        initTemplateList()
        subscribeData()
        initListeners()

        // Called after initListeners so that setting the prompt text goes through the text watcher
        // and also fills the length counter and the optimize icon.
        refreshUi(params)

        lifecycleScope.launchWhenCreated {
            // page is still 1 here, so this first load is also the one that may insert the list
            // ad.
            loadExamples(page)
        }
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        // A prompt sent from elsewhere replaces the current one; setText also passes it through
        // the text watcher, and the app bar is expanded so the prompt field comes into view.
        if (event is ImagePromptEvent) {
            params.prompt = event.prompt
            binding.etTextPrompt.setText(event.prompt)
            binding.appBarLayout.setExpanded(true, true)
        }
    }

    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            // Requests the page after the last one loaded, so new results are appended to the list
            // rather than replacing it.
            loadExamples(page)
        }
    }

    private fun initTemplateList() {
        // Tapping the card opens the template detail screen, while the separate use button applies
        // the template at once.
        templateAdapter.onItemClick = {
            onTemplateClicked(it)
        }
        templateAdapter.onUseClick = {
            onTemplateSelected(it)
        }
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rcyTemplate.apply {
            adapter = templateAdapter
            setLayoutManager(layoutManager)
            // Two columns with 16dp spacing in both directions, matching the span count of the
            // layout manager.
            addItemDecoration(GridSpacingItemDecoration(2, 16.dp2px(), 16.dp2px(), true))
        }
    }

    private fun subscribeData() {
        // The cost row is shown only to VIP users; the emitted value is ignored and the current
        // state is read from UserRepository.isVip().
        UserRepository.vipLiveData.observe(viewLifecycleOwner) {
            binding.llDiamondCost.visibility = if (UserRepository.isVip()) View.VISIBLE else View.GONE
        }

        // Collected in the fragment's lifecycleScope, so events are handled for as long as the
        // fragment lifecycle is active.
        submitTaskViewModel.events.onEach {
            when (it) {
                // Idle and Success both close the loading dialog, open MyWorkListActivity and
                // refresh VIP and gold info; they differ only in the first boolean passed to the
                // launcher.
                SubmitTaskState.Idle -> {
                    dismissLoadingDialog()
                    MyWorkListActivity.Launcher.start(requireContext(), true, true)
                    UserRepository.refreshVipAndGoldInfo()
                }
                SubmitTaskState.Success -> {
                    dismissLoadingDialog()
                    MyWorkListActivity.Launcher.start(requireContext(), false, true)
                    UserRepository.refreshVipAndGoldInfo()
                }
                is SubmitTaskState.SubmitTaskFailure -> {
                    dismissLoadingDialog()
                    ToastUtils.showShort(it.message)
                }
                is SubmitTaskState.Submitting -> {
                    showLoadingDialog()
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun onTemplateClicked(template: GenerateTemplate) {
        // Ignored while a prompt optimization is running, so the prompt it writes back is not
        // mixed with a template's prompt.
        if (isLoading) {
            return
        }

        val intent = TemplateDetailActivity.createIntent(requireContext(), template)
        pickResultLauncher.launch(intent)
    }

    private fun onTemplateSelected(template: GenerateTemplate) {
        if (isLoading) {
            return
        }
        chooseTemplate(template)
    }

    fun chooseTemplate(
        template: GenerateTemplate
    ) {
        // With reference images required, the template's prompt is applied only after an image is
        // picked; if the picker is cancelled or returns nothing, nothing changes.
        if (needReferenceImage) {
            pickImage { image ->
                params.startFrameMedia = image
                params.prompt = template.prompts
                binding.appBarLayout.setExpanded(true, true)
                refreshUi(params)
            }
        } else {
            params.prompt = template.prompts
            binding.appBarLayout.setExpanded(true, true)
            refreshUi(params)
        }
    }

    /**
     * Fetches one page of examples for the current mode and appends them to the adapter, then
     * advances page and finishes the refresh spinner whether or not the request succeeded.
     */
    private fun loadExamples(pageToLoad: Int) {
        val funcScene = if (needReferenceImage) FuncScene.IMAGE2VIDEO else FuncScene.TEXT2VIDEO
        HuoShanRepository.getGenerateExample(funcScene, pageToLoad)
            .onSuccess {
                templateAdapter.items.addAll(it.list.map { FeedItem.TemplateItem(it) })
                // Range starts at the old size; for example with 10 items and 6 new ones the size
                // becomes 16, so items 10 to 15 are reported as inserted.
                templateAdapter.notifyItemRangeInserted(
                    templateAdapter.items.size - it.list.size,
                    it.list.size
                )
                this.page = pageToLoad + 1
                // The ad is requested only after the first page so it is inserted once, not again
                // on every later page.
                if (pageToLoad == 1) {
                    loadListAd()
                }
            }
            .onFailure {

            }
            .onCompletion {
                binding.refreshLayout.finishRefresh()
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Inserts a native ad into the template list for users who are not VIP.
     */
    private fun loadListAd() {
        if (UserRepository.isVip()) {
            return
        }

        // With two items or fewer there is no index 2 to insert the ad at, so no ad is requested.
        if (templateAdapter.items.size <= 2) {
            return
        }

        AdManager.showNativeAd("ca-app-pub-0000000000000000/0000000000") { nativeAd ->
            // The native ad is shown as the third item of the list
            val adItem = FeedItem.AdItem(nativeAd)
            templateAdapter.items.add(2, adItem)
            templateAdapter.notifyItemInserted(2)
            // Ties the native ad's release to the fragment's own lifecycle, so it is destroyed
            // when the fragment is destroyed.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    nativeAd.destroy()
                }
            })
        }
    }

    /**
     * Redraws every control from params; calling it again with the same params always gives the
     * same screen, so each handler changes one field and then calls it.
     */
    fun refreshUi(params: GenerateParams.VideoParams) {
        if (needReferenceImage) {
            binding.clReferenceImage.visibility = View.VISIBLE
            // The add button and the preview for a frame are mutually exclusive: the add button
            // shows while that frame is null and the preview shows once an image is set.
            when (params.videoModel) {
                // These models take only a start frame
                FakeVideoModel.Gen4Alpha, FakeVideoModel.DreamMachine -> {
                    // Clears any end frame picked under another model, so it cannot be submitted
                    // with a model that takes only a start frame.
                    params.endFrameMedia = null
                    binding.clHead.visibility = View.VISIBLE
                    binding.clTail.visibility = View.GONE
                    binding.clAddHeadImage.visibility = if (params.startFrameMedia == null) View.VISIBLE else View.GONE
                    binding.clHeadReference.visibility = if (params.startFrameMedia != null) View.VISIBLE else View.GONE
                    binding.ivExchange.visibility = View.GONE
                    binding.clAddTailImage.visibility = View.GONE
                    binding.clTailReference.visibility = View.GONE
                }
                FakeVideoModel.Veo3, FakeVideoModel.Sora -> {
                    binding.clHead.visibility = View.VISIBLE
                    binding.clTail.visibility = View.VISIBLE
                    binding.clAddHeadImage.visibility = if (params.startFrameMedia == null) View.VISIBLE else View.GONE
                    binding.clHeadReference.visibility = if (params.startFrameMedia != null) View.VISIBLE else View.GONE
                    binding.ivExchange.visibility = View.VISIBLE
                    binding.clAddTailImage.visibility = if (params.endFrameMedia == null) View.VISIBLE else View.GONE
                    binding.clTailReference.visibility = if (params.endFrameMedia != null) View.VISIBLE else View.GONE
                }
            }

            // An image is loaded only when both the media and its path are present; a null path
            // leaves the previous image in the view.
            params.startFrameMedia?.let {
                it.path?.let {
                    Glide.with(this)
                        .load(it)
                        .into(binding.ivHeadImage)
                }
            }

            params.endFrameMedia?.let {
                it.path?.let {
                    Glide.with(this)
                        .load(it)
                        .into(binding.ivTailImage)
                }
            }
        } else {
            binding.clReferenceImage.visibility = View.GONE
        }

        // Setting the text triggers the prompt watcher, which writes the trimmed text back into
        // params.prompt.
        binding.etTextPrompt.setText(params.prompt)

        binding.tvModelName.text = params.videoModel.displayName

        // All six ratio buttons are cleared first so exactly one ends up selected after the when
        // below.
        listOf(
            binding.tvRadio219,
            binding.tvRadio169,
            binding.tvRadio43,
            binding.tvRadio11,
            binding.tvRadio34,
            binding.tvRadio916,
        ).forEach {
            it.isSelected = false
        }

        when (params.videoRadio) {
            VideoRadio._21_9 -> {
                binding.tvRadio219.isSelected = true
            }

            VideoRadio._16_9 -> {
                binding.tvRadio169.isSelected = true
            }

            VideoRadio._4_3 -> {
                binding.tvRadio43.isSelected = true
            }

            VideoRadio._1_1 -> {
                binding.tvRadio11.isSelected = true
            }

            VideoRadio._3_4 -> {
                binding.tvRadio34.isSelected = true
            }

            VideoRadio._9_16 -> {
                binding.tvRadio916.isSelected = true
            }
        }
        binding.tv480p.isSelected = params.videoResolution == VideoResolution._480P
        binding.tv720p.isSelected = params.videoResolution == VideoResolution._720P
        binding.tv1080p.isSelected = params.videoResolution == VideoResolution._1080P

        binding.tv5s.isSelected = params.videoDuration == VideoDuration._5S
        binding.tv10s.isSelected = params.videoDuration == VideoDuration._10S

        // Set programmatically, so the slider listener sees fromUser false and does not call
        // refreshUi again.
        binding.sliderCount.value = params.generateCount.toFloat()
        listOf(
            binding.tvCount1,
            binding.tvCount2,
            binding.tvCount3,
            binding.tvCount4,
        ).forEach {
            it.setTextColor(requireContext().getColor(R.color.color_ff8a9199))
        }
        // Counts outside 1 to 4 leave all four labels in the grey color.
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
        }

        binding.switchFixedLens.isChecked = params.fixedLens

        // Cost is read from the fragment's own params field, not the argument, and uses the model,
        // ratio, resolution, duration and count set above.
        val cost = this.params.getCreditCost()
        binding.tvDiamondCost.text = cost.toString()
    }

    private fun initListeners() {
        binding.clAddHeadImage.setOnClickListener {
            pickImage { image ->
                params.startFrameMedia = image
                refreshUi(params)
            }
        }
        binding.clAddTailImage.setOnClickListener {
            pickImage { image ->
                params.endFrameMedia = image
                refreshUi(params)
            }
        }
        binding.ivDelHeadImage.setOnClickListener {
            params.startFrameMedia = null
            refreshUi(params)
        }
        binding.ivDelTailImage.setOnClickListener {
            params.endFrameMedia = null
            refreshUi(params)
        }
        // Swaps the two frames; a null side is swapped too, so with only a start frame the image
        // moves to the end slot and the start slot becomes empty.
        binding.ivExchange.setOnClickListener {
            val tailImage = params.endFrameMedia
            val headImage = params.startFrameMedia
            params.startFrameMedia = tailImage
            params.endFrameMedia = headImage
            refreshUi(params)
        }

        binding.etTextPrompt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The stored prompt is trimmed but the counter shows the raw length; typing "  cat
                // " stores "cat" and shows 6.
                val prompt = s.toString().trim()
                params.prompt = prompt

                binding.tvPromptInfo.text = (s?.length ?: 0).toString()

                // The optimize icon is shown disabled while the trimmed prompt is empty.
                val resId = if (prompt.isEmpty()) {
                    R.mipmap.icon_optimize_dis
                } else {
                    R.mipmap.icon_optimize_def
                }
                binding.ivOptimizePrompt.setImageResource(resId)
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        binding.ivOptimizePrompt.setOnClickListener {
            // Reads the untrimmed field text, so only a completely empty field is skipped here.
            val prompt = binding.etTextPrompt.text.toString()
            if (prompt.isNotEmpty()) {
                optimizePrompt(prompt)
            }
        }

        binding.ivClearPrompt.setOnClickListener {
            // setText("") also runs the text watcher, which sets the prompt to empty and resets
            // the counter to 0.
            params.prompt = ""
            binding.etTextPrompt.setText("")
        }

        binding.clModel.setOnClickListener {
            showModelPopup()
        }

        binding.tvRadio219.setOnClickListener {
            params.videoRadio = VideoRadio._21_9
            refreshUi(params)
        }
        binding.tvRadio169.setOnClickListener {
            params.videoRadio = VideoRadio._16_9
            refreshUi(params)
        }
        binding.tvRadio43.setOnClickListener {
            params.videoRadio = VideoRadio._4_3
            refreshUi(params)
        }
        binding.tvRadio11.setOnClickListener {
            params.videoRadio = VideoRadio._1_1
            refreshUi(params)
        }
        binding.tvRadio34.setOnClickListener {
            params.videoRadio = VideoRadio._3_4
            refreshUi(params)
        }
        binding.tvRadio916.setOnClickListener {
            params.videoRadio = VideoRadio._9_16
            refreshUi(params)
        }

        binding.tv480p.setOnClickListener {
            params.videoResolution = VideoResolution._480P
            refreshUi(params)
        }
        binding.tv720p.setOnClickListener {
            params.videoResolution = VideoResolution._720P
            refreshUi(params)
        }
        binding.tv1080p.setOnClickListener {
            params.videoResolution = VideoResolution._1080P
            refreshUi(params)
        }

        binding.tv5s.setOnClickListener {
            params.videoDuration = VideoDuration._5S
            refreshUi(params)
        }
        binding.tv10s.setOnClickListener {
            params.videoDuration = VideoDuration._10S
            refreshUi(params)
        }

        // Changes made by refreshUi are ignored here, so only drags by the user update the count
        // and redraw the screen.
        binding.sliderCount.addOnChangeListener { _, value, fromUser ->
            if (!fromUser) {
                return@addOnChangeListener
            }
            // The slider value is truncated to an Int; a value of 3.0 gives a count of 3 and turns
            // tvCount3 white.
            params.generateCount = value.toInt()

            listOf(
                binding.tvCount1,
                binding.tvCount2,
                binding.tvCount3,
                binding.tvCount4,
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
            }

            refreshUi(params)
        }

        // Only the params field is updated; the switch already shows the new state and the cost is
        // not recomputed here.
        binding.switchFixedLens.setOnCheckedChangeListener { _, isChecked ->
            params.fixedLens = isChecked
        }

        binding.clGenerate.setOnClickListener {
            // Checks run in order and stop at the first failure: optimization in progress, empty
            // prompt, missing start frame in image mode, not VIP, then too few credits for the
            // current cost.
            if (isLoading) {
                return@setOnClickListener
            }
            if (params.prompt.isEmpty()) {
                ToastUtils.showShort("Prompt cannot be empty~")
                return@setOnClickListener
            }
            if (needReferenceImage && params.startFrameMedia == null) {
                ToastUtils.showShort("Please add a reference image~")
                return@setOnClickListener
            }

            // The pay scene tells the VIP and diamond purchase screens which mode the user came
            // from.
            val scene = if (needReferenceImage) PayScene.FromImageToVideo else PayScene.FromTextToVideo
            if (!UserRepository.isVip()) {
                VipActivity.launch(requireContext(), scene)
                return@setOnClickListener
            }
            if (UserRepository.getBalance2() < params.getCreditCost()) {
                PurchaseDiamondActivity.start(requireContext(), scene)
                return@setOnClickListener
            }

            val eventName = if (needReferenceImage) {
                "click_Generate_imagevideo"
            } else {
                "click_Generate_txtvideo"
            }
            Firebase.analytics.logEvent(eventName, null)

            // Progress and results come back through the events collected in subscribeData.
            submitTaskViewModel.submitTask(params)
        }
    }

    /**
     * Opens the gallery for a single image and passes the first result to block; no camera entry,
     * no preview, WebP is excluded, and files are filtered with a maximum size of 5 * 1024, that
     * is 5120.
     */
    fun pickImage(block: (LocalMedia) -> Unit) {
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
                    // The callback is run through launchWhenCreated so block, which touches the
                    // binding, runs on the fragment's lifecycle instead of directly from the
                    // picker.
                    lifecycleScope.launchWhenCreated {
                        // An empty result list is ignored, so block is never called with nothing.
                        val media = result.firstOrNull() ?: return@launchWhenCreated
                        block(media)
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Asks the repository for a better prompt, always with the text-to-video scene, and puts the
     * answer into the prompt field.
     */
    private fun optimizePrompt(prompt: String) {
        val funcScene = FuncScene.TEXT2VIDEO
        HuoShanRepository.optimizePrompt(funcScene, prompt)
            .onLoading {
                // Sets isLoading and shows a spinning overlay until onCompletion, which runs on
                // success and on failure alike.
                isLoading = true
                binding.flPromptLoading.visibility = View.VISIBLE
                binding.ivLoading.startAnimation(rotateAnimation)
            }
            .onSuccess {
                // An empty answer keeps the user's text; a non-empty one replaces it, and the text
                // watcher then copies it into params.prompt.
                if (it.optimize_prompt.isNotEmpty()) {
                    val content = it.optimize_prompt
                    binding.etTextPrompt.setText(content)
                }
            }
            .onFailure { }
            .onCompletion {
                isLoading = false
                binding.flPromptLoading.visibility = View.GONE
                binding.ivLoading.clearAnimation()
            }
            .launchIn(lifecycleScope)
    }

    fun showModelPopup() {
        // The popup is as wide as the model row and focusable, so a tap outside it closes it.
        val popupView = layoutInflater.inflate(R.layout.popup_video_model, null)
        val popupWindow = PopupWindow(
            popupView,
            binding.clModel.measuredWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val popupBinding = PopupVideoModelBinding.bind(popupView)
        // Shows the check mark only for the model currently in params.
        when (params.videoModel) {
            FakeVideoModel.Gen4Alpha -> popupBinding.flSelectGen4Alpha.visibility = View.VISIBLE
            FakeVideoModel.DreamMachine -> popupBinding.flSelectDreamMachine.visibility = View.VISIBLE
            FakeVideoModel.Veo3 -> popupBinding.flSelectVeo3.visibility = View.VISIBLE
            FakeVideoModel.Sora -> popupBinding.flSelectSora.visibility = View.VISIBLE
        }
        popupBinding.clVeo3.setOnClickListener {
            params.videoModel = FakeVideoModel.Veo3
            refreshUi(params)
            popupWindow.dismiss()
        }
        popupBinding.clSora.setOnClickListener {
            params.videoModel = FakeVideoModel.Sora
            refreshUi(params)
            popupWindow.dismiss()
        }
        popupBinding.clGen4.setOnClickListener {
            // Gen4Alpha and DreamMachine also clear the end frame, because refreshUi hides the end
            // frame controls for these models.
            params.videoModel = FakeVideoModel.Gen4Alpha
            params.endFrameMedia = null
            refreshUi(params)
            popupWindow.dismiss()
        }
        popupBinding.clDreamMachine.setOnClickListener {
            params.videoModel = FakeVideoModel.DreamMachine
            params.endFrameMedia = null
            refreshUi(params)
            popupWindow.dismiss()
        }
        // Drops the popup below the model row, moved 14dp further down.
        popupWindow.showAsDropDown(binding.clModel, 0, dp2px(14))
    }
}
