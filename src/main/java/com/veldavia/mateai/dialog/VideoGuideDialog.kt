/*
 * Shows a non-cancelable two-page feature guide that advances on its own and links each page to a
 * feature. initView builds the ViewPager2, wires the close icon, then starts a lifecycleScope loop
 * that moves to the next page every 5200 ms and wraps back to the first page. Each page selection
 * swaps the indicator images and rebinds the action button, so its text and target follow the
 * visible page. Both action targets and the close icon dismiss the dialog.
 */
package com.veldavia.mateai.dialog

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.databinding.DialogGuideBinding
import com.veldavia.mateai.ui.MainActivity
import com.veldavia.mateai.ui.chatbot.CustomChatBotActivity
import com.veldavia.mateai.ui.guide.IntroduceFragment
import com.blankj.utilcode.util.ScreenUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 引导对话框
 */
class VideoGuideDialog : BaseDialogFragment<DialogGuideBinding>() {

    /**
     * Holds the auto-scroll coroutine, which is launched in lifecycleScope and so ends with the
     * fragment's lifecycle.
     */
    private var autoScrollJob: Job? = null

    override fun createBinding() = DialogGuideBinding.inflate(layoutInflater)

    override fun createParams() = DialogParams().apply {
        // With both flags false, back presses and outside taps are ignored, so the close icon and
        // the action button are the only ways out.
        cancelable = false
        canceledOnTouchOutside = false
        // Three quarters of ScreenUtils.getScreenWidth(), truncated: 1080 gives 810.
        width = (ScreenUtils.getScreenWidth() * 0.75).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initView() {
        setupViewPager()
        bindCloseButton()
        startAutoScroll()
    }

    private fun bindCloseButton() {
        binding.ivClose.setOnClickListener { onCloseClick(it) }
    }

    private fun setupViewPager() {
        binding.viewPager.apply {
            adapter = GuidePagerAdapter(this@VideoGuideDialog)
            // 注册页面变化回调
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Each selection replaces the button's click listener, so only the current page's
                // action fires. Positions other than 0 and 1 change nothing, which matches the
                // adapter's count of 2.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            binding.tvTryNow.text = "Customize Chat"
                            binding.ivIndicator1.setImageResource(R.mipmap.indicator_sel)
                            binding.ivIndicator2.setImageResource(R.mipmap.indicator_unsel)
                            binding.tvTryNow.setOnClickListener { openCustomChat(it) }
                        }

                        1 -> {
                            binding.tvTryNow.text = "AI Video"
                            binding.ivIndicator1.setImageResource(R.mipmap.indicator_unsel)
                            binding.ivIndicator2.setImageResource(R.mipmap.indicator_sel)
                            binding.tvTryNow.setOnClickListener { openMainActivity(it) }
                        }
                    }
                }
            })
        }
    }

    private fun startAutoScroll() {
        autoScrollJob = lifecycleScope.launch {
            while (isActive) {
                delay(5200) // 每5.2秒滚动一次
                // The modulo wraps the last page back to the first: with 2 pages, from position 1
                // this gives (1 + 1) % 2 = 0.
                val nextItem = (binding.viewPager.currentItem + 1) %
                        binding.viewPager.adapter!!.itemCount
                binding.viewPager.setCurrentItem(nextItem, true)
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun openCustomChat(view: View) {
        val context = requireContext()
        CustomChatBotActivity.start(context)
        dismiss()
    }

    // 处理按钮点击事件
    private fun openMainActivity(view: View) {
        // Navigation happens only when the host is MainActivity, and the dialog is dismissed in
        // either case.
        requireActivity().let { activity ->
            if (activity is MainActivity) {
                 activity.navigateToAiVideo()
            }
        }
        dismiss()
    }

    // ==================== ViewPager Adapter ====================

    private class GuidePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        /**
         * The page callback and the two indicators handle exactly positions 0 and 1.
         */
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment {
            return IntroduceFragment.newInstance(position)
        }
    }
}
