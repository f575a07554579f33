/*
 * Settings screen that sends each tappable row to its own action: the free-trial screen, the
 * language picker, in-app web pages for terms and privacy, an external invite link, a gift-code or
 * feedback dialog, or a share chooser. initView sets up the status bar, registers the click
 * handlers, logs a page-visit analytics event and subscribes to the VIP live data. The user ID
 * label is set on each emission of that live data. Links and the feedback address come from
 * AppPreferenceStore.configAnalyseBean when both the bean and the field are non-null; otherwise
 * built-in defaults are used.
 */
package com.veldavia.mateai.ui.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.bean.user.UserVipBean
import com.veldavia.mateai.databinding.ActivitySetBinding
import com.veldavia.mateai.dialog.FeedbackDialog
import com.veldavia.mateai.dialog.GifCodeDialog
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.common.WebActivity
import com.veldavia.mateai.ui.guide.LanguageActivity
import com.veldavia.mateai.utils.AppPreferenceStore
import com.veldavia.mateai.utils.EmailHelper
import com.gyf.immersionbar.ImmersionBar
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

class SettingActivity : BaseActivity<ActivitySetBinding>() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        initClick()
        Firebase.analytics.logEvent("visit_setting_page", null)
        initObservers()
    }

    private fun initObservers() {
        UserRepository.vipLiveData.observe(this) { updateUserId(it) }
    }

    private fun updateUserId(it: UserVipBean?) {
        // The emitted bean is ignored and the ID is read from preferences. The label keeps its
        // layout text until the first emission.
        binding.tvUserId.text = "ID:"+ AppPreferenceStore.uid
    }

    override fun createBinding(): ActivitySetBinding {
        return ActivitySetBinding.inflate(layoutInflater)
    }

    private fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .navigationBarColor(R.color.main_color)
            .init()

    }

    private fun initClick() {
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.ivBack.setOnClickListener(this::onBackClicked)
        binding.clGetFreeTrial.setOnClickListener(this::onFreeTrialClicked)
        binding.clJoinDiscord.setOnClickListener(this::onDiscordClicked)
        binding.clGifCode.setOnClickListener(this::onGifCodeClicked)
        binding.clTou.setOnClickListener(this::onTermsClicked)
        binding.clPp.setOnClickListener(this::onPrivacyClicked)
        binding.clFb.setOnClickListener(this::onFeedbackClicked)
        binding.clShare.setOnClickListener(this::onShareClicked)
        binding.clSelectLanguage.setOnClickListener(this::onLanguageClicked)
    }

    private fun onLanguageClicked(view: View) {
        LanguageActivity.start(this, false)
    }

    private fun onShareClicked(view: View) {
        shareApp()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onFeedbackClicked(view: View) {

        // The default applies when configAnalyseBean is null or when its feedbackEmail is null.
        val toEmail = AppPreferenceStore.configAnalyseBean?.feedbackEmail
            ?: "feedback@mail.example"
        // The email intent is started first and the feedback dialog is shown right after, so both
        // happen on every tap.
        EmailHelper.sendEmail(this,toEmail)

        FeedbackDialog()
            .showDialog(supportFragmentManager)
    }

    private fun onPrivacyClicked(view: View) {
        // Same fallback rule as the feedback address: the config value is used only when both the
        // bean and the field are non-null.
        val url = AppPreferenceStore.configAnalyseBean?.privacyPolicy
            ?: "https://legal.example/protocol/privacypolicy.html"
        WebActivity.LAUNCHER.start(
            this, getString(R.string.privacy_policy), url
        )
    }

    private fun onTermsClicked(view: View) {
        val url = AppPreferenceStore.configAnalyseBean?.userAgreement
            ?: "https://legal.example/protocol/usegreement.html"
        WebActivity.LAUNCHER.start(
            this, getString(R.string.terms_of_use), url
        )
    }

    private fun onGifCodeClicked(view: View) {

        GifCodeDialog()
            .showDialog(supportFragmentManager)
    }

    private fun onDiscordClicked(view: View) {
        // The event is logged before the resolve check, so it counts taps even when no app can
        // open the link.
        Firebase.analytics.logEvent("click_join_Discord", null)
        val discord = "https://community.example/invite"
        val discordIntent = Intent(Intent.ACTION_VIEW, Uri.parse(discord))
        // When no activity can handle the link, the tap does nothing and gives the user no
        // feedback.
        if (discordIntent.resolveActivity(packageManager) != null) {
            startActivity(discordIntent)
        }
    }

    private fun onFreeTrialClicked(view: View) {
        GetFreeTrialActivity.launch(context)
    }

    fun shareApp() {

        // The link is built from the running app's package name, so it always points at this
        // build's store listing.
        val appLink = "https://play.google.com/store/apps/details?id=$packageName"
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain" // 设置分享内容类型为文本

        // 分享的文本内容
        shareIntent.putExtra(
            Intent.EXTRA_TEXT, appLink
        )

        // 创建 Chooser 让用户选择要分享的应用
        val chooserIntent = Intent.createChooser(shareIntent, "分享下载链接")

        // The chooser makes the system show an app picker every time instead of reusing a default
        // share target.
        startActivity(chooserIntent)
    }
}
