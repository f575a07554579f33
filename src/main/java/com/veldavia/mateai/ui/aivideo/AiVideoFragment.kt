/*
 * Hosts a three-page pager with tabs, a VIP or diamond shortcut and an analytics visit event.
 * initView wires the status bar, pager, tabs, click handlers and VIP observer in turn. Each change
 * to a different page shows an interstitial ad through InterAdManager. The header shows either the
 * diamond balance or the VIP entrance, and the choice is refreshed from UserRepository whenever
 * its VIP LiveData emits.
 */
package com.veldavia.mateai.ui.aivideo

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.InterAdManager
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.bean.user.UserVipBean
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.FragmentAiVideoBinding
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.purchase.PurchaseDiamondActivity
import com.veldavia.mateai.ui.purchase.VipActivity
import com.gyf.immersionbar.ImmersionBar
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

@SuppressLint("SetTextI18n")
class AiVideoFragment : BaseFragment<FragmentAiVideoBinding>() {

    /**
     * Starts at 0 so the pager's first selection of page 0 does not show an ad.
     */
    private var currentPage = 0

    /**
     * Uses a smooth scroll; if index differs from currentPage, the page callback also shows an ad.
     */
    fun selectPage(index: Int) {
        binding.viewPage2.setCurrentItem(index, true)
    }

    override fun initView() {
        setupStatusBar()
        setupViewPager()
        setupTabLayout()
        bindClickListeners()
        observeUserVip()

        Firebase.analytics.logEvent("visit_AIVideo", null)
    }

    override fun createBinding() = FragmentAiVideoBinding.inflate(layoutInflater)


    private fun setupStatusBar() {
        ImmersionBar.with(this).statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .init()
    }

    private fun setupTabLayout() {
        val titles = arrayOf(
            getString(R.string.text_to_image),
            getString(R.string.text_to_video),
            getString(R.string.image_to_video)
        )
        binding.tabLayout.setViewPager(binding.viewPage2, titles)
    }

    private fun setupViewPager() {
        // With three pages, a limit of 2 keeps every page alive from any position, e.g. from page
        // 0 both pages 1 and 2 stay created.
        binding.viewPage2.offscreenPageLimit = 2
        binding.viewPage2.adapter = AiVideoPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        // Chuyển trang
        binding.viewPage2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Re-selecting the current page leaves currentPage unchanged and shows no ad.
                if (currentPage != position) {
                    currentPage = position
                    InterAdManager.showAd(requireActivity())
                }
            }
        })
    }

    private fun observeUserVip() {
        UserRepository.vipLiveData.observe(viewLifecycleOwner) { userVipBean ->
            updateVipViews(userVipBean)
        }
    }

    /**
     * Reads balance and VIP state from UserRepository rather than the emitted bean, so exactly one
     * of the two header views is visible.
     */
    private fun updateVipViews(userVipBean: UserVipBean?) {
        binding.tvDiamondInfo.text = UserRepository.getBalance2().toString()
        binding.tvDiamondInfo.isVisible = UserRepository.isVip()
        binding.ivVipEntrance.isVisible = !UserRepository.isVip()
    }

    private fun bindClickListeners() {
        // Function references fit the View.OnClickListener signature, which is why both handlers
        // take a View.
        binding.ivVipEntrance.setOnClickListener(::onVipEntranceClick)
        binding.tvDiamondInfo.setOnClickListener(::onDiamondInfoClick)
    }

    fun onVipEntranceClick(view: View) {
        VipActivity.launch(requireContext(), PayScene.FromIcon)
    }

    fun onDiamondInfoClick(view: View) {
        PurchaseDiamondActivity.start(requireContext(), PayScene.FromIcon)
    }

    class AiVideoPagerAdapter(manager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(manager, lifecycle) {
        override fun getItemCount(): Int = 3

        /**
         * Order matches the tab titles: pages 1 and 2 are both MakeVideoFragment, with the flag
         * false for text-to-video and true for image-to-video.
         */
        override fun createFragment(position: Int) = when (position) {
            0 -> MakeImageFragment()
            1 -> MakeVideoFragment.newInstance(false)
            2 -> MakeVideoFragment.newInstance(true)
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }

    companion object {
        fun newInstance() = AiVideoFragment()
    }
}
