/*
 * Shows a grid of icon drawables from DiyIcon.getIconResList() and returns the tapped one to the
 * caller. initView sets up the status bar, the list and the back button. IconAdapter holds
 * drawable resource ids as its items and binds each one into ivIcon. Tapping an icon puts its id
 * under EXTRA_ICON in a RESULT_OK result and closes the screen; the back button closes it without
 * setting a result.
 */
package com.veldavia.mateai.ui.diy

import android.os.Bundle
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.constant.DiyIcon
import com.veldavia.mateai.databinding.ActivitySelectIconBinding
import com.veldavia.mateai.databinding.ItemIconBinding
import com.veldavia.mateai.utils.GridSpacingItemDecoration
import com.veldavia.mateai.utils.kt.dp2px
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar

class SelectIconActivity : BaseActivity<ActivitySelectIconBinding>() {
    val iconAdapter: IconAdapter by lazy { IconAdapter() }

    companion object {
        /**
         * Result key; its value is an Int drawable resource id, not a list index.
         */
        const val EXTRA_ICON = "icon"
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupStatusBar()
        setupRecyclerView()
        setupBackButton()
    }

    override fun createBinding(): ActivitySelectIconBinding {
        return ActivitySelectIconBinding.inflate(layoutInflater)
    }

    // 设置返回按钮点击事件
    fun setupBackButton() {
        binding.ivBack.setOnClickListener { finish() }
    }

    // 设置状态栏样式
    fun setupStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .init()
    }

    fun setupRecyclerView() {
        // The child-click listener below fires only for view ids registered here.
        iconAdapter.addChildClickViewIds(R.id.ivIcon)
        // 点击图标后返回所选图标资源
        iconAdapter.setOnItemChildClickListener { _, view, pos ->
            if (view.id == R.id.ivIcon) {
                // intent.putExtra returns the launching intent itself, so the result carries any
                // extras that intent arrived with plus the chosen id.
                setResult(RESULT_OK, intent.putExtra(EXTRA_ICON, iconAdapter.data[pos]))
                finish()
            }
        }
        binding.rcyIcon.adapter = iconAdapter
        binding.rcyIcon.addItemDecoration(
            GridSpacingItemDecoration(
                4, dp2px(16), dp2px(12), true
            )
        )
    }

    class IconAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_icon) {
        init {
            setList(DiyIcon.getIconResList())
        }

        override fun convert(holder: BaseViewHolder, item: Int) {
            val binding = ItemIconBinding.bind(holder.itemView)
            binding.ivIcon.setImageResource(item)
        }
    }
}
