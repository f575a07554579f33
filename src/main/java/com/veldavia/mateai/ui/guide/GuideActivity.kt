/*
 * Hosts the onboarding pager. It picks which of three guide pages to show from AppPreferenceStore
 * flags, gives each to a GuideFragment, and logs an analytics event for each selected page.
 * Swiping is off, so pages advance only when a fragment calls goToNextPage. goToNextPage reads
 * currentPage, which the page-change callback keeps up to date. Each page is told whether it is
 * the last one shown.
 */
package com.veldavia.mateai.ui.guide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.bean.GuideConfig
import com.veldavia.mateai.databinding.ActivityGuideBinding
import com.veldavia.mateai.utils.AppPreferenceStore
import com.gyf.immersionbar.ImmersionBar
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

class GuideActivity : BaseActivity<ActivityGuideBinding>() {
    private var currentPage = 0

    companion object {
        /**
         * Starts the guide with no extras; preferences decide everything shown, at setup time.
         */
        fun start(context: Context) {
            val intent = Intent(context, GuideActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun initData() {
        registerBackCallback()
    }

    // 配置状态栏样式
    private fun setupStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupStatusBar()
        setupViewPager()
        registerBackCallback()
    }

    override fun createBinding(): ActivityGuideBinding {
        return ActivityGuideBinding.inflate(layoutInflater)
    }

    // 跳转到下一页
    fun goToNextPage() {
        // ViewPager2 clamps the target to the last index, so calling this on the final page leaves
        // the pager where it is.
        binding.viewPage2.setCurrentItem(currentPage + 1, true)
    }

    // 配置引导页视图数据
    fun setupViewPager() {
        // 创建 fragment 列表
        val flist = mutableListOf<Fragment>()
        val sessionHolder = AppPreferenceStore.instance
        if (sessionHolder.showGuidePage1) {
            // isLastPage is true here only when pages 2 and 3 are both off. For example, with
            // pages 1 and 2 on and 3 off, page 1 gets false and page 2 gets true.
            flist.add(
                GuideFragment.newInstance(
                    GuideConfig(
                        R.string.guide_desc_1,
                        R.mipmap.guide_page_1,
                        !sessionHolder.showGuidePage2 && !sessionHolder.showGuidePage3,
                        "YOUR_GUIDE_PAGE_1_NATIVE_AD_UNIT_ID"
                    )
                )
            )

        }
        if (sessionHolder.showGuidePage2) {
            flist.add(
                GuideFragment.newInstance(
                    GuideConfig(
                        R.string.guide_desc_2,
                        R.mipmap.guide_page_2,
                        !sessionHolder.showGuidePage3,
                        "YOUR_GUIDE_PAGE_2_NATIVE_AD_UNIT_ID"
                    )
                )
            )

        }
        if (sessionHolder.showGuidePage3) {
            flist.add(
                GuideFragment.newInstance(
                    GuideConfig(
                        R.string.guide_desc_3,
                        R.mipmap.guide_page_3,
                        true,
                        "YOUR_GUIDE_PAGE_3_NATIVE_AD_UNIT_ID"
                    )
                )
            )

        }
        // Users cannot swipe; only the continue button moves between pages.
        binding.viewPage2.isUserInputEnabled = false
        // Keeps the neighbouring page created ahead of time, so the next page is built before it
        // is shown.
        binding.viewPage2.offscreenPageLimit = 1
        binding.viewPage2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return flist.size
            }

            override fun createFragment(position: Int): Fragment {
                // Hands back the instance built above for that position instead of creating a new
                // one.
                return flist[position]
            }
        }
        binding.viewPage2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                // Events follow the pager position, not the page's identity. With page 1 turned
                // off, page 2 sits at position 0 and logs visit_Launch_Page1.
                when (position) {
                    0 -> {
                        Firebase.analytics
                            .logEvent("visit_Launch_Page1", null)
                    }

                    1 -> {
                        Firebase.analytics
                            .logEvent("visit_Launch_Page2", null)
                    }

                    2 -> {
                        Firebase.analytics
                            .logEvent("visit_Launch_Page3", null)
                    }
                }
            }
        })
    }

}
