/*
 * Shows a page of tasks that earn free messages and credits the user when one is done. Each
 * emission of AdRepository.state redraws the today and this-month counters and five task cards,
 * each showing progress, reward and a claimed or to-complete status button. Tapping a status
 * button opens an external page, the share chooser, the DIY creator or a reward ad. When that
 * activity or ad returns, its handler calls the matching AdRepository method and shows a toast
 * whose amount is read from TaskConfigManager.taskConfig. The four result launchers are fields, so
 * they register during construction, before the activity reaches STARTED as
 * registerForActivityResult requires.
 */
package com.veldavia.mateai.ui.task

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.RewardAdManager
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.ActivityTaskBinding
import com.veldavia.mateai.respository.AdRepository
import com.veldavia.mateai.ui.diy.CreateCommandActivity
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.utils.kt.clearClipboard
import com.blankj.utilcode.util.ToastUtils
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.gyf.immersionbar.ImmersionBar
import tracking.ClickUtils
import common.TaskConfigManager

class TaskActivity : BaseActivity<ActivityTaskBinding>() {

    /**
     * Its callback runs on every return from the share chooser, whatever the result code, so the
     * invite is credited even when nothing was shared.
     */
    private val shareLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onInviteResult(it)
        }

    private val diyLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onDiyResult(it)
        }

    private val tryAiInputLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onTryAiInputResult(it)
        }

    private val discordLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onDiscordResult(it)
        }

    /**
     * Callers start this page with TaskActivity.launcher.start(context). It adds no extras, so the
     * page relies on AdRepository state alone.
     */
    class Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, TaskActivity::class.java))
        }
    }

    companion object {
        val launcher = Launcher()
    }

    /**
     * Observation starts before the click listeners are set, so the first state emission may
     * arrive before the status buttons have handlers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupStatusBar()
        observeTaskState()
        setClickListeners()
        Firebase.analytics.logEvent("visit_free_page", null)
    }

    private fun setupStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .navigationBarColor(R.color.main_color)
            .init()
    }

    /**
     * Slides the task container up by animating its top margin. The animator reuses the view's own
     * ConstraintLayout.LayoutParams and assigns them back on each frame, and that assignment is
     * what requests the new layout.
     */
    private fun startEntranceAnimation() {
        // 顶部margin从84px动画到0px（一开始比较大，逐渐贴到页面上）
        val startMargin = 84f
        val endMargin = 0f
        // Each frame truncates the float with toInt, so a frame value of 41.6 gives a 41 px
        // margin, and the last frame gives exactly 0.
        val animator = ValueAnimator.ofFloat(startMargin, endMargin).apply {
            duration = 300
            addUpdateListener { anim: ValueAnimator ->
                val value = anim.animatedValue as Float
                val params = binding.clTask.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = value.toInt()
                binding.clTask.layoutParams = params
            }
        }
        animator.start()
    }

    @SuppressLint("SetTextI18n")
    private fun observeTaskState() {
        // 这两个任务是否展示只在首次回调时确定
        var emissionCount = 0
        var tryAiInputActive = false
        var discordActive = false
        AdRepository.state.observe(this@TaskActivity) {
            // Only the first emission sets the two flags. If the first state has
            // tryAiInputTaskActive false and a later one has it true, that card stays GONE until
            // the page is reopened.
            if (++emissionCount == 1) {
                tryAiInputActive = it.tryAiInputTaskActive
                discordActive = it.joinDiscordTaskActive
            }
            binding.tvFreeMsgToday.text = it.freeMsgToday.toString()
            binding.tvFreeMsgThisMonth.text = String.format(getString(R.string.cheers_got_n_free_msg), it.freeMsgThisMonth.toString())

            // This result only picks the icon and label. The click handler below asks
            // AdRepository.canWatchAd() again, so a tap acts on the state at tap time.
            val canWatch = AdRepository.canWatchAd()
            if (canWatch) {
                binding.ivAd.visibility = View.VISIBLE
                binding.tvGetNow.setText(R.string.get_now)
            } else {
                binding.ivAd.visibility = View.GONE
                binding.tvGetNow.setText(R.string.get_more)
            }
            // A new listener replaces the previous one on every emission, so only one handler is
            // ever attached. When no ad can be watched, the tap runs the margin animation instead
            // of showing an ad.
            binding.clGetNow.setOnClickListener { view ->
                ClickUtils.trackClick(view)
                if (AdRepository.canWatchAd()) {
                    showAdDialog()
                } else {
                    startEntranceAnimation()
                }
            }

            // The other three cards read their visibility from the current config on every
            // emission, unlike the two cards fixed at the first emission.
            binding.clAdTask.visibility = if (it.taskConfig.dailyRewardAdTask.isActive) View.VISIBLE else View.GONE
            // Progress is shown as finished over daily limit, e.g. 2 finished with a limit of 5
            // gives "(2/5)". The reward is shown as "+" and unlockCount, e.g. "+3".
            binding.tvAdProgress.text = "(${it.taskProgress.rewardAd.taskFinishTimes}/${it.taskConfig.dailyRewardAdTask.dailyLimit})"
            binding.tvAdTimes.text = "+${it.taskConfig.dailyRewardAdTask.unlockCount}"
            // A disabled view does not dispatch clicks, so once a reward is received its status
            // button stops launching the task. The same four setters run in both branches so that
            // a recycled state is fully reset.
            if (it.adReceived) {
                binding.tvAdStatus.isEnabled = false
                binding.tvAdStatus.setText(R.string.received)
                binding.tvAdStatus.setTextColor(getColor(R.color.color_99ffffff))
                binding.tvAdStatus.setBackgroundResource(R.drawable.bg_r64_stroke_33ffffff_solid_1affffff)
            } else {
                binding.tvAdStatus.isEnabled = true
                binding.tvAdStatus.setText(R.string.to_complete)
                binding.tvAdStatus.setTextColor(getColor(R.color.white))
                binding.tvAdStatus.setBackgroundResource(R.drawable.bg_r64_solid_ff5d5fef)
            }

            binding.clInviteTask.visibility = if (it.taskConfig.dailyInviteFriendTask.isActive) View.VISIBLE else View.GONE
            binding.tvInviteProgress.text = "(${it.taskProgress.inviteFriend.taskFinishTimes}/${it.taskConfig.dailyInviteFriendTask.dailyLimit})"
            binding.tvInviteTimes.text = "+${it.taskConfig.dailyInviteFriendTask.unlockCount}"
            if (it.inviteReceived) {
                binding.tvInviteStatus.isEnabled = false
                binding.tvInviteStatus.setText(R.string.received)
                binding.tvInviteStatus.setTextColor(getColor(R.color.color_99ffffff))
                binding.tvInviteStatus.setBackgroundResource(R.drawable.bg_r64_stroke_33ffffff_solid_1affffff)
            } else {
                binding.tvInviteStatus.isEnabled = true
                binding.tvInviteStatus.setText(R.string.to_complete)
                binding.tvInviteStatus.setTextColor(getColor(R.color.white))
                binding.tvInviteStatus.setBackgroundResource(R.drawable.bg_r64_solid_ff5d5fef)
            }

            binding.clDiyTask.visibility = if (it.taskConfig.dailyCreateDiyTask.isActive) View.VISIBLE else View.GONE
            binding.tvDiyProgress.text = "(${it.taskProgress.createDiy.taskFinishTimes}/${it.taskConfig.dailyCreateDiyTask.dailyLimit})"
            binding.tvDiyTimes.text = "+${it.taskConfig.dailyCreateDiyTask.unlockCount}"
            if (it.diyReceived) {
                binding.tvDiyStatus.isEnabled = false
                binding.tvDiyStatus.setText(R.string.received)
                binding.tvDiyStatus.setTextColor(getColor(R.color.color_99ffffff))
                binding.tvDiyStatus.setBackgroundResource(R.drawable.bg_r64_stroke_33ffffff_solid_1affffff)
            } else {
                binding.tvDiyStatus.isEnabled = true
                binding.tvDiyStatus.setText(R.string.to_complete)
                binding.tvDiyStatus.setTextColor(getColor(R.color.white))
                binding.tvDiyStatus.setBackgroundResource(R.drawable.bg_r64_solid_ff5d5fef)
            }

            // This card uses the clickTypeEasy progress and the dailyClickTypeEasyTask config.
            binding.clTryAiInputTask.visibility = if (tryAiInputActive) View.VISIBLE else View.GONE
            binding.tvTryAiInputProgress.text = "(${it.taskProgress.clickTypeEasy.taskFinishTimes}/${it.taskConfig.dailyClickTypeEasyTask.dailyLimit})"
            binding.tvTryAiInputTimes.text = "+${it.taskConfig.dailyClickTypeEasyTask.unlockCount}"
            if (it.tryAiInputReceived) {
                binding.tvTryAiInputStatus.isEnabled = false
                binding.tvTryAiInputStatus.setText(R.string.received)
                binding.tvTryAiInputStatus.setTextColor(getColor(R.color.color_99ffffff))
                binding.tvTryAiInputStatus.setBackgroundResource(R.drawable.bg_r64_stroke_33ffffff_solid_1affffff)
            } else {
                binding.tvTryAiInputStatus.isEnabled = true
                binding.tvTryAiInputStatus.setText(R.string.to_complete)
                binding.tvTryAiInputStatus.setTextColor(getColor(R.color.white))
                binding.tvTryAiInputStatus.setBackgroundResource(R.drawable.bg_r64_solid_ff5d5fef)
            }

            binding.clJoinDiscordTask.visibility = if (discordActive) View.VISIBLE else View.GONE
            binding.tvJoinDiscordProgress.text = "(${it.taskProgress.joinDiscord.taskFinishTimes}/${it.taskConfig.dailyJoinDiscordTask.dailyLimit})"
            binding.tvJoinDiscordTimes.text = "+${it.taskConfig.dailyJoinDiscordTask.unlockCount}"
            if (it.discordReceived) {
                binding.tvJoinDiscordStatus.isEnabled = false
                binding.tvJoinDiscordStatus.setText(R.string.received)
                binding.tvJoinDiscordStatus.setTextColor(getColor(R.color.color_99ffffff))
                binding.tvJoinDiscordStatus.setBackgroundResource(R.drawable.bg_r64_stroke_33ffffff_solid_1affffff)
            } else {
                binding.tvJoinDiscordStatus.isEnabled = true
                binding.tvJoinDiscordStatus.setText(R.string.to_complete)
                binding.tvJoinDiscordStatus.setTextColor(getColor(R.color.white))
                binding.tvJoinDiscordStatus.setBackgroundResource(R.drawable.bg_r64_solid_ff5d5fef)
            }
        }
    }

    /**
     * Function references bind each status button to one handler. The get-now container gets its
     * listener in the state observer instead.
     */
    private fun setClickListeners() {
        binding.tvAdStatus.setOnClickListener(::onAdTaskClick)
        binding.tvInviteStatus.setOnClickListener(::shareApp)
        binding.tvDiyStatus.setOnClickListener(::openDiyCreate)
        binding.tvTryAiInputStatus.setOnClickListener(::openTryAiInputLink)
        binding.tvJoinDiscordStatus.setOnClickListener(::openDiscordLink)
        binding.ivBack.setOnClickListener(::closeActivity)
        binding.ivVipBanner.setOnClickListener(::openVipPage)
    }

    /**
     * The analytics event is logged before resolveActivity is checked. When no app can open the
     * link, nothing is launched, no result callback runs and nothing is credited.
     */
    private fun openTryAiInputLink(view: View) {
        ClickUtils.trackClick(view)
        Firebase.analytics.logEvent("click_free_AI_input", null)
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.example.partnerapp")
        )
        if (intent.resolveActivity(packageManager) != null) {
            tryAiInputLauncher.launch(intent)
        }
    }

    /**
     * Same pattern as the link above: it is credited only if an activity resolves and then
     * returns.
     */
    private fun openDiscordLink(view: View) {
        ClickUtils.trackClick(view)
        Firebase.analytics.logEvent("click_free_Discord", null)
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://discord.gg/example")
        )
        if (intent.resolveActivity(packageManager) != null) {
            discordLauncher.launch(intent)
        }
    }

    private fun openVipPage(view: View) {
        ClickUtils.trackClick(view)
        VipActivity.launch(this@TaskActivity, PayScene.Task)
    }

    private fun closeActivity(view: View) {
        finish()
    }

    private fun onAdTaskClick(view: View) {
        ClickUtils.trackClick(view)
        Firebase.analytics.logEvent("click_free_ads", null)
        showAdDialog()
    }

    /**
     * The share text is this app's own store listing, built from packageName. The intent is
     * wrapped in a chooser so the user picks the target app.
     */
    private fun shareApp(view: View) {
        ClickUtils.trackClick(view)
        Firebase.analytics.logEvent("click_free_share", null)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
        shareLauncher.launch(Intent.createChooser(shareIntent, getString(R.string.share_to)))
    }

    /**
     * The boolean extra tells CreateCommandActivity it was opened from this page. Credit depends
     * on that activity returning RESULT_OK.
     */
    private fun openDiyCreate(view: View) {
        ClickUtils.trackClick(view)
        Firebase.analytics.logEvent("click_free_diy", null)
        val intent = Intent(this@TaskActivity, CreateCommandActivity::class.java)
        intent.putExtra("key_launch_from_task_page", true)
        diyLauncher.launch(intent)
    }

    /**
     * Credits the invite, shows a toast with the configured invite unlockCount, and then clears
     * the clipboard.
     */
    private fun onInviteResult(it: ActivityResult?) {
        AdRepository.onInviteFriend()
        ToastUtils.showShort(
            String.format(
                getString(R.string.free_message_n),
                TaskConfigManager.taskConfig.dailyInviteFriendTask.unlockCount.toString()
            )
        )

        clearClipboard()
    }

    private fun onDiyResult(it: ActivityResult?) {
        // A null result or any code other than RESULT_OK leaves the task uncredited and shows no
        // toast.
        if (it?.resultCode == RESULT_OK) {
            AdRepository.onDiyCreated()
            Firebase.analytics.logEvent("chat_diy_success", null)
            ToastUtils.showShort(
                String.format(
                    getString(R.string.free_message_n),
                    TaskConfigManager.taskConfig.dailyCreateDiyTask.unlockCount.toString()
                )
            )
        }
    }

    /**
     * Credits on any return from the link, regardless of the result code.
     */
    private fun onDiscordResult(it: ActivityResult?) {
        AdRepository.onDiscordJoined()
        ToastUtils.showShort(
            String.format(
                getString(R.string.free_message_n),
                TaskConfigManager.taskConfig.dailyJoinDiscordTask.unlockCount.toString()
            )
        )
    }

    private fun onTryAiInputResult(it: ActivityResult?) {
        AdRepository.onTryAiInput()
        ToastUtils.showShort(
            String.format(
                getString(R.string.free_message_n),
                TaskConfigManager.taskConfig.dailyClickTypeEasyTask.unlockCount.toString()
            )
        )
    }

    override fun createBinding() = ActivityTaskBinding.inflate(layoutInflater)
    /**
     * RewardAdManager calls back with a boolean, and only true leads to a credit in launchAdTask.
     */
    private fun showAdDialog() {
        RewardAdManager.showRewardAd(this@TaskActivity) {
            launchAdTask(it)
        }
    }

    private fun launchAdTask(isWatchFullAd: Boolean) {
        // launchWhenCreated holds the block until the lifecycle is at least CREATED, so the
        // repository update and toast do not run against a destroyed page. An ad that was closed
        // early, passing false, changes nothing.
        lifecycleScope.launchWhenCreated {
            if (isWatchFullAd) {
                AdRepository.onRewardAdWatched()
                ToastUtils.showShort(
                    String.format(
                        getString(R.string.free_message_n),
                        TaskConfigManager.taskConfig.dailyRewardAdTask.unlockCount.toString()
                    )
                )
            }
        }
    }
}
