/*
 * Shows one onboarding page described by a GuideConfig: its text, its image, and a native ad in
 * clAdArea. The config arrives through newInstance's arguments and is read lazily. The continue
 * button either asks the host GuideActivity to page forward or, on the last page, opens the
 * subscription screen and finishes the host. The ad is skipped for VIP users, and a loaded ad is
 * destroyed along with this fragment.
 */
package com.veldavia.mateai.ui.guide

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.AdManager
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.bean.GuideConfig
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.FragmentGuideBinding
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.purchase.VipActivity
import com.gyf.immersionbar.ImmersionBar

class GuideFragment : BaseFragment<FragmentGuideBinding>() {

    val guideConfig: GuideConfig by lazy {
        arguments?.getParcelable<GuideConfig>(ARG_GUIDE_CONFIG)!!
    }

    // 引导页跳转订阅
    private fun navigateToVip() {
        VipActivity.launch(requireContext(), PayScene.FromLaunchPage)
        // Finishing the host means leaving the subscription screen does not return to the guide.
        requireActivity().finish()
    }

    // 配置引导页继续按钮事件
    private fun setupNextButton() {
        // 引导页按钮点击事件
        binding.ivContinue.setOnClickListener {
            // Under any host other than GuideActivity, the cast yields null and the tap does
            // nothing.
            if (guideConfig.isLastPage) {
                navigateToVip()
            } else {
                (requireActivity() as? GuideActivity)?.goToNextPage()
            }
        }
    }

    // 配置状态栏样式
    private fun setupStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .navigationBarColor(R.color.color_home_nav)
            .init()
    }

    // 加载原生广告
    private fun loadAd() {
        // VIP users get no ad request at all, and the ad area stays hidden.
        if (UserRepository.instance.isVip()) {
            binding.clAdArea.visibility = View.GONE
            return
        }
        // The destroy observer is added to the fragment's lifecycle, not its view's, so the ad is
        // destroyed when the fragment itself is destroyed.
        AdManager.requestAd(
            this,
            adUnitId = guideConfig.nativeAdUnitId,
            onAdReady = { ad ->
                // 广告加载成功，展示广告
                binding.clAdArea.visibility = View.VISIBLE
                binding.adTemplate.visibility = View.VISIBLE
                binding.adTemplate.setNativeAd(ad)
                lifecycle.addObserver(NativeAdDestroyObserver(ad))
            },
            onAdFailed = {
                // 广告加载失败
                binding.clAdArea.visibility = View.GONE
            })
    }

    override fun initView() {
        setupStatusBar()
        setupNextButton()
        binding.tvIntro.setText(guideConfig.descRes)
        binding.ivGuide.setImageResource(guideConfig.imageRes)
        lifecycleScope.launchWhenCreated {
            loadAd()
        }
    }

    companion object {
        const val ARG_GUIDE_CONFIG = "guide_config"
        fun newInstance(guideConfig: GuideConfig): GuideFragment {
            return GuideFragment().apply {
                arguments = bundleOf(ARG_GUIDE_CONFIG to guideConfig)
            }
        }
    }

    override fun createBinding(): FragmentGuideBinding {
        return FragmentGuideBinding.inflate(layoutInflater)
    }
}
