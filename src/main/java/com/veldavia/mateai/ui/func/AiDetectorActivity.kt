/*
 * This screen takes up to 5000 characters of text and either asks for an AI-versus-human
 * percentage or asks for a rewrite of the text. It keeps the original text and the rewritten text
 * in one EditDetail, and a single edit field shows whichever side is active. initView sets up the
 * status bar, the observers and the listeners. The check and rewrite clicks go through
 * runIfUnlocked before they call the view model, and the results come back through the view
 * model's eventFlow. The text watcher copies every edit into the active side of editDetail, so
 * switching sides, the full editor and the copy action all read from that shared state.
 */
package com.veldavia.mateai.ui.func

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.bean.user.UserVipBean
import com.veldavia.mateai.constant.ChatUnlockType
import com.veldavia.mateai.constant.FuncType
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.ActivityAiDetectBinding
import com.veldavia.mateai.dialog.DailyLimitDialog
import com.veldavia.mateai.dialog.EditDetailDialog
import com.veldavia.mateai.dialog.FuncIntroDialog
import com.veldavia.mateai.respository.TaskQuotaManager
import com.veldavia.mateai.respository.TaskRecordState
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.utils.AppPreferenceStore
import com.veldavia.mateai.utils.ClipboardHelper
import com.veldavia.mateai.viewmodel.AiDetectViewModel
import com.veldavia.mateai.viewmodel.DetectionResult
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.manager.AdTracker
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics
import com.gyf.immersionbar.ImmersionBar

class AiDetectorActivity : BaseActivity<ActivityAiDetectBinding>() {

    private val viewModel: AiDetectViewModel by viewModels()

    /**
     * Holds both texts and a flag for which side the field shows. The watcher changes it in place,
     * and applyEditedDetail replaces the whole object when the full editor returns.
     */
    private var editDetail = EditDetail()

    override fun createBinding(): ActivityAiDetectBinding {
        return ActivityAiDetectBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupStatusBar()
        subscribeUiData()
        bindListeners()
        // The intro dialog is shown each time initView runs while this preference is true.
        if (AppPreferenceStore.needShowAiDetectGuide) {
            FuncIntroDialog.newInstance(FuncType.AI_DETECTOR).showDialog(supportFragmentManager)
        }
    }

    private fun setupStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .init()
    }

    private fun subscribeUiData() {
        UserRepository.vipLiveData.observe(this) { bean -> updateFreeMsgVisibility(this, bean) }
        TaskQuotaManager.liveData.observe(this) { e -> updateFreeMsgNum(this, e) }

        // The flow is collected in lifecycleScope, so collection ends with the activity. Every
        // branch dismisses the loading dialog that checkForAi or humanizeNow opened.
        lifecycleScope.launch {
            viewModel.eventFlow.collect { result ->
                when (result) {
                    is DetectionResult.AiResult.Error -> {
                        dismissLoadingDialog()
                        ToastUtils.showLong(result.errorMessage)
                    }

                    is DetectionResult.AiResult.Success -> {
                        dismissLoadingDialog()
                        // These labels are set to white on a successful detection, and nothing
                        // here sets them back.
                        listOf(binding.tvAiPercent, binding.tvAI, binding.tvHumanPercent, binding.tvHuman).forEach {
                            it.setTextColor(Color.WHITE)
                        }
                        binding.tvAiPercent.text = "${result.aiPercent}%"
                        binding.tvHumanPercent.text = "${result.humanPercent}%"
                        binding.ivDetectorBg.setImageResource(R.mipmap.detection_bg_end)
                    }

                    is DetectionResult.HumanizeResult.Error -> {
                        dismissLoadingDialog()
                        ToastUtils.showLong(result.errorMessage)
                    }

                    is DetectionResult.HumanizeResult.Success -> {
                        dismissLoadingDialog()
                        // The flag must flip to the results side before refreshEditText runs, so
                        // that the new text is shown and the watcher files it under
                        // resultsContents. The switch only becomes visible here, once a rewrite
                        // exists.
                        editDetail.isEditOriginal = false
                        binding.clSwitch.setVisibility(View.VISIBLE)
                        editDetail.resultsContents = result.content
                        refreshEditText()
                    }
                }
            }
        }
    }

    private fun bindListeners() {
        binding.ivBack.setOnClickListener { onBackClick(this, it) }
        binding.tvFreeMsgNum.setOnClickListener { openVipFromFreeMsg(this, it) }
        binding.ivReport.setOnClickListener { onReportClick(it) }

        binding.editText.setOnTouchListener { v, event -> onEditTextTouch(v, event) }
        // Caps typed input at 5000 characters, which matches the limit in the counter text.
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(5000))
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {}
            // refreshEditText, toggleSwitch and clearEditText also trigger this method through
            // setText, so each of them must set isEditOriginal before it sets the text. Otherwise
            // the text would be stored on the wrong side.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvWordCounts.text = "${binding.editText.length()}/5000"
                binding.ivDelete.setVisibility(if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE)
                // Keep the text of the side currently being edited in sync
                if (editDetail.isEditOriginal) {
                    editDetail.originalContent = s.toString()
                } else {
                    editDetail.resultsContents = s.toString()
                }
            }
        })

        binding.clCopy.setOnClickListener { copyText(this, it) }
        binding.clFull.setOnClickListener { openFullEditor(this, it) }
        binding.clSwitch.setOnClickListener { toggleSwitch(this, it) }
        binding.ivDelete.setOnClickListener { clearEditText(this, it) }
        binding.tvCheckForAi.setOnClickListener { onCheckForAiClick(this, it) }
        binding.tvHumanizeNow.setOnClickListener { onHumanizeClick(this, it) }
    }

    /**
     * When the unlock type is FREE_QUOTA_EXHAUSTED, the action is skipped and the daily limit
     * dialog opens, with an analytics event logged. For any other type, the unlock is recorded
     * with AdTracker before the action runs, so it is recorded even if the request later fails.
     */
    private fun runIfUnlocked(action: () -> Unit) {
        when (val unlockType = AdTracker.currentUnlockType()) {
            ChatUnlockType.FREE_QUOTA_EXHAUSTED -> {
                DailyLimitDialog().showDialog(supportFragmentManager)
                Firebase.analytics.logEvent("free_quota_exhausted", null)
            }

            else -> {
                AdTracker.markUnlocked(unlockType)
                action()
            }
        }
    }

    /**
     * The switch label always names the other side, the one a tap would move to. For example,
     * while the original is shown the label reads "results".
     */
    private fun refreshEditText() {
        if (editDetail.isEditOriginal) {
            binding.editText.setText(editDetail.originalContent)
            binding.tvSwitch.setText(R.string.results)
        } else {
            binding.editText.setText(editDetail.resultsContents)
            binding.tvSwitch.setText(R.string.original)
        }
    }

    companion object {
        /**
         * This is a single shared instance, and its start opens the screen with no extras.
         */
        val launcher = Launcher()

        // Lets the edit text scroll on its own while it is inside a scrolling parent
        fun handleEditTextTouch(v: View, event: MotionEvent): Boolean {
            if (v.id == R.id.editText) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the touch unconsumed, so the edit text still handles cursor
            // placement and scrolling as usual.
            return false
        }

        fun copyText(activity: AiDetectorActivity, v: View) {
            ClipboardHelper.copyToClipboard(activity, activity.binding.editText.text.toString())
        }

        fun updateFreeMsgVisibility(activity: AiDetectorActivity, bean: UserVipBean) {
            // The bean parameter is not read, and visibility depends only on
            // UserRepository.isVip(). Non-VIP users see the free count, and VIP users do not.
            activity.binding.tvFreeMsgNum.setVisibility(if (!UserRepository.isVip()) View.VISIBLE else View.GONE)
        }

        fun updateFreeMsgNum(activity: AiDetectorActivity, e: TaskRecordState?) {
            // A null state keeps the count already shown.
            if (e != null) {
                activity.binding.tvFreeMsgNum.text = e.remainingTimesToday.toString()
            }
        }

        @JvmStatic
        fun onEditTextTouch(v: View, event: MotionEvent) = handleEditTextTouch(v, event)

        fun onBackClick(activity: AiDetectorActivity, v: View) {
            activity.finish()
        }

        fun openVipFromFreeMsg(activity: AiDetectorActivity, v: View) {
            VipActivity.launch(activity, PayScene.FromFreeMsg)
        }

        fun showFeedbackThanks(v: View) {
            ToastUtils.showShort(R.string.thanks_for_your_feedback)
        }

        @JvmStatic
        fun onReportClick(v: View) {
            showFeedbackThanks(v)
        }

        fun openFullEditor(activity: AiDetectorActivity, v: View) {
            // The dialog receives the current editDetail, and its result replaces the activity's
            // copy through applyEditedDetail.
            val dialog = EditDetailDialog.newInstance(activity.editDetail)
            dialog.onResult = { applyEditedDetail(activity, it) }
            dialog.showDialog(activity.supportFragmentManager)
        }

        fun applyEditedDetail(activity: AiDetectorActivity, editedDetail: EditDetail) {
            activity.editDetail = editedDetail
            activity.refreshEditText()
        }

        fun toggleSwitch(activity: AiDetectorActivity, v: View) {
            // This does the same work as refreshEditText but flips the flag first. Each branch
            // updates the flag before setText, so the watcher writes into the side that is now
            // active.
            if (activity.editDetail.isEditOriginal) {
                activity.editDetail.isEditOriginal = false
                activity.binding.editText.setText(activity.editDetail.resultsContents)
                activity.binding.tvSwitch.setText(R.string.original)
            } else {
                activity.editDetail.isEditOriginal = true
                activity.binding.editText.setText(activity.editDetail.originalContent)
                activity.binding.tvSwitch.setText(R.string.results)
            }
        }

        fun clearEditText(activity: AiDetectorActivity, v: View) {
            // Clearing runs the watcher, which empties only the active side. The other side's text
            // is kept.
            activity.binding.editText.setText("")
        }

        fun onCheckForAiClick(activity: AiDetectorActivity, v: View) {
            val content = activity.binding.editText.text.toString()
            // Empty text returns before the quota check, so an empty tap uses no unlock and shows
            // no dialog.
            if (content.isEmpty()) return
            activity.runIfUnlocked { checkForAi(activity, content) }
        }

        fun checkForAi(activity: AiDetectorActivity, s: String) {
            // The loading dialog stays open until eventFlow delivers an AiResult Success or Error.
            activity.showLoadingDialog()
            activity.viewModel.submitForDetection(s)
        }

        fun onHumanizeClick(activity: AiDetectorActivity, v: View) {
            val content = activity.binding.editText.text.toString()
            // As with detection, an empty field ends here before runIfUnlocked is reached.
            if (content.isEmpty()) return
            activity.runIfUnlocked { humanizeNow(activity, content) }
        }

        fun humanizeNow(activity: AiDetectorActivity, s: String) {
            activity.showLoadingDialog()
            // The rewritten text comes back as HumanizeResult.Success and is stored in
            // resultsContents by subscribeUiData.
            activity.viewModel.submitForRewrite(s)
        }

        fun onCloseClick(activity: AiDetectorActivity, v: View) {
            activity.finish()
        }
    }

    /**
     * EditDetail is Parcelable so it can be handed to EditDetailDialog.newInstance. Its fields are
     * vars because the watcher and toggleSwitch change them in place. The defaults start on the
     * original side with both texts empty.
     */
    @Parcelize
    data class EditDetail(
        var originalContent: String = "",
        var resultsContents: String = "",
        var isEditOriginal: Boolean = true,
    ) : Parcelable

    /**
     * Starts the activity with a plain explicit intent from any Context. Because no flags are
     * added, a non-Activity context may need a new-task flag that this method does not set.
     */
    class Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, AiDetectorActivity::class.java))
        }
    }
}
