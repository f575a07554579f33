/*
 * Shows the last onboarding page with the same bar styling and native-ad handling as the second
 * page: it logs a visit event and loads an ad for non-VIP users once the lifecycle reaches
 * CREATED, hiding the ad area for VIP users or when the load fails. Pressing continue marks the
 * guide as completed in AppPrefs, then passes control to InterAdManager with a callback that opens
 * the VIP screen with the SPLASH pay scene and finishes the host activity.
 */
package com.veldavia.mateai.ui.guide

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.ad.AdManager2
import com.veldavia.mateai.ad.InterAdManager
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.R
import com.veldavia.mateai.databinding.FragmentGuide3Binding
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.vip.VipActivity
import com.gyf.immersionbar.ImmersionBar
import prefs.AppPrefs
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

class GuideFragment3 : BaseFragment<FragmentGuide3Binding>() {

    override fun initView() {
        Firebase.analytics.logEvent("visit_Launch_Page3", null)
        setupStatusBar()
        setupContinueButton()
        lifecycleScope.launchWhenCreated {
            showNativeAdIfNeed()
        }
    }

    override fun createBinding(): FragmentGuide3Binding {
        return FragmentGuide3Binding.inflate(layoutInflater)
    }

    private fun setupStatusBar() {
        ImmersionBar.with(this).statusBarView(binding.statusView).statusBarDarkFont(
            false,
            0.2f
        ).navigationBarColor(R.color.color_home_nav).init()
    }

    private fun setupContinueButton() {
        binding.ivContinue.setOnClickListener {
            // The completed flag is written before the interstitial is requested, so it is already
            // saved even if the ad flow never calls back.
            AppPrefs.setGuideCompleted(true)
            // openVipAndFinish runs only from this callback, so the VIP screen opens only after
            // InterAdManager hands control back.
            InterAdManager.showInterAd(requireActivity()) {
                openVipAndFinish()
            }
        }
    }

    private fun showNativeAdIfNeed() {
        if (UserRepository.isVip()) {
            binding.clAdArea.setVisibility(View.GONE)
            return
        }

        AdManager2.loadNativeAd(
            host = this,
            adUnitId = "YOUR_GUIDE3_NATIVE_AD_UNIT_ID",
            onAdReady = { ad ->
                binding.clAdArea.setVisibility(View.VISIBLE)
                binding.adTemplate.setVisibility(View.VISIBLE)
                binding.adTemplate.setNativeAd(ad)
                // Release the native ad together with the fragment
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        ad.destroy()
                    }
                })
            },
            onAdLoadFailed = {
                binding.clAdArea.setVisibility(View.GONE)
            }
        )
    }

    private fun openVipAndFinish() {
        // Both require calls throw if the fragment is detached when the ad callback fires; the VIP
        // screen is started before the host activity finishes so the user leaves the guide
        // straight for it.
        VipActivity.start(requireContext(), PayScene.SPLASH)
        requireActivity().finish()
    }

    companion object {
        fun newInstance(): GuideFragment3 = GuideFragment3()
    }
}
