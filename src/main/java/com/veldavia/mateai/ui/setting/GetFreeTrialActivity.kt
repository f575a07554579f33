/*
 * Offers a rate-the-app screen. Tapping the rate button opens the app's Play Store page and then
 * records the rate reward in stored preferences. openStoreRating tries a store link that carries
 * an extra query parameter first and falls back to the plain link. It then calls showTrialReward
 * whether or not either link opened. The whole attempt runs inside runCatching, so an exception
 * from resolving or starting the intent skips the reward and is discarded silently.
 */
package com.veldavia.mateai.ui.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.databinding.ActivityGetFreeTrialBinding
import com.veldavia.mateai.utils.AppPreferenceStore
import app.manager.AppRateUsageRecord
import com.gyf.immersionbar.ImmersionBar

class GetFreeTrialActivity : BaseActivity<ActivityGetFreeTrialBinding>() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, GetFreeTrialActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        initClick()
    }


    override fun createBinding(): ActivityGetFreeTrialBinding {
        return ActivityGetFreeTrialBinding.inflate(layoutInflater)
    }

    private fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .init()
    }

    private fun initClick() {
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.ivBack.setOnClickListener(this::onBackClicked)
        binding.tvGoToRate.setOnClickListener(this::onRateClicked)
    }

    private fun onRateClicked(view: View) {
        openStoreRating(this)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    fun openStoreRating(context: Context) {

        runCatching {
            val marketIntent = Intent(Intent.ACTION_VIEW).apply {

                data = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}&pli=01")
                // Binding the intent to this package makes resolveActivity return null when that
                // app is missing or cannot handle the link, which triggers the fallback below.
                setPackage("com.android.vending") // 指定使用 Google Play Store 应用打开

            }


            if (marketIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(marketIntent)
            } else {
                // The retry drops the extra parameter but keeps the package restriction. If it
                // also fails to resolve, nothing is opened and no error is shown.
                marketIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")


                if (marketIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(marketIntent)
                }
            }

            // This runs even when neither intent resolved, so the reward is recorded without the
            // store having opened.
            showTrialReward()



        }

    }


    fun showTrialReward() {
        val appRateUsageRecord = AppPreferenceStore.appRateUsageRecord
        // A new record is written only while the stored one reports hasRate as false. Repeated
        // taps therefore leave an already-rated record unchanged.
        if (appRateUsageRecord.hasRate.not()){
            AppPreferenceStore.appRateUsageRecord = AppRateUsageRecord(5,true,0)
        }

    }

}
