/*
 * First page of the onboarding flow: it logs a visit event, styles the status and navigation bars,
 * and passes the continue tap to the hosting GuideActivity. For non-VIP users it requests a native
 * ad. The ad area stays hidden for VIP users or when loading fails. A loaded ad is bound into the
 * template and destroyed when the fragment's lifecycle ends.
 */
package com.veldavia.mateai.ui.guide

import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.AdManager2
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.databinding.FragmentGuide1Binding
import com.veldavia.mateai.respository.UserRepository
import com.gyf.immersionbar.ImmersionBar
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

class GuideFragment1 : BaseFragment<FragmentGuide1Binding>() {
    companion object {
        fun newInstance() = GuideFragment1()
    }

    override fun createBinding(): FragmentGuide1Binding {
        return FragmentGuide1Binding.inflate(layoutInflater)
    }

    override fun initView() {
        // 记录引导屏第一页
        Firebase.analytics.logEvent("visit_Launch_Page1", null)
        initStatusBar()
        initContinueButton()
        // The ad request runs in a coroutine that starts once the fragment's lifecycle is at least
        // CREATED.
        lifecycleScope.launchWhenCreated {
            showNativeAdIfNeed()
        }
    }

    private fun initStatusBar() {
        ImmersionBar.with(this).apply {
            statusBarView(binding.statusView)
            statusBarDarkFont(false, 0.2f)
            navigationBarColor(R.color.color_home_nav)
        }.init()
    }

    private fun initContinueButton() {
        binding.ivContinue.setOnClickListener {
            (requireActivity() as? GuideActivity)?.toNextPage()
        }
    }

    fun showNativeAdIfNeed() {
        // VIP users get a hidden ad area and no request is made.
        if (UserRepository.isVip()) {
            binding.clAdArea.isVisible = false
        } else {
            AdManager2.loadFragmentNativeAd(
                this,
                "YOUR_GUIDE_NATIVE_AD_UNIT_ID",
                {ad ->
                    binding.clAdArea.isVisible = true
                    // Success callback: both the container and the template are made visible
                    // before the ad is bound.
                    binding.adTemplate.isVisible = true
                    binding.adTemplate.setNativeAd(ad)
                    // Destroys the ad with the fragment's own lifecycle, not its view's.
                    lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            ad.destroy()
                        }
                    })
                },
                {
                    // Failure callback keeps the area hidden, so no empty ad space is shown.
                    binding.clAdArea.isVisible = false
                }
            )
        }
    }

}
