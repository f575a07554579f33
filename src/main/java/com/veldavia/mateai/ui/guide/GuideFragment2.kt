/*
 * Shows the second onboarding page: it logs a visit event to Firebase Analytics, styles the status
 * and navigation bars, wires the continue button to the hosting activity and loads a native ad
 * once the lifecycle reaches CREATED. VIP users get the ad area hidden before any load starts.
 * Otherwise the load callbacks either fill the area or hide it, and a lifecycle observer ties the
 * loaded ad's destroy call to the fragment's destruction.
 */
package com.veldavia.mateai.ui.guide

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.AdManager2
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.databinding.FragmentGuide2Binding
import com.veldavia.mateai.respository.UserRepository
import com.gyf.immersionbar.ImmersionBar
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

class GuideFragment2 : BaseFragment<FragmentGuide2Binding>() {

    override fun initView() {
        Firebase.analytics.logEvent("visit_Launch_Page2", null)
        setupStatusBar()
        setupContinueButton()
        // The block runs in lifecycleScope, so it is cancelled with the fragment, and
        // launchWhenCreated holds it back until the lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated {
            showNativeAdIfNeed()
        }
    }

    override fun createBinding(): FragmentGuide2Binding {
        return FragmentGuide2Binding.inflate(layoutInflater)
    }

    private fun setupStatusBar() {
        ImmersionBar.with(this).statusBarView(binding.statusView).statusBarDarkFont(
            false,
            0.2f
        ).navigationBarColor(R.color.color_home_nav).init()
    }

    private fun setupContinueButton() {
        // The as? cast means a click does nothing, rather than throwing, when the host activity is
        // not a GuideActivity.
        binding.ivContinue.setOnClickListener {
            (requireActivity() as? GuideActivity)?.showNextPage()
        }
    }

    private fun showNativeAdIfNeed() {
        if (UserRepository.isVip()) {
            // Returning before loadNativeAd means a VIP user never triggers an ad request from
            // this page.
            binding.clAdArea.setVisibility(View.GONE)
            return
        }

        AdManager2.loadNativeAd(
            host = this,
            adUnitId = "YOUR_GUIDE2_NATIVE_AD_UNIT_ID",
            onAdReady = { ad ->
                binding.clAdArea.setVisibility(View.VISIBLE)
                binding.adTemplate.setVisibility(View.VISIBLE)
                binding.adTemplate.setNativeAd(ad)
                // Release the native ad together with the fragment
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    // The observer is added to the fragment's lifecycle, not the view lifecycle,
                    // so the ad outlives a view rebuild and is destroyed only with the fragment
                    // itself.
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

    companion object {
        fun newInstance(): GuideFragment2 = GuideFragment2()
    }
}
