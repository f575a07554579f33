/*
 * Shows the user's diamond balance above a two-page pager of expense and income history, switched
 * by a sliding tab strip. initView sets up the status bar, subscribes to the VIP live data, wires
 * the back button and then fills the pager. Each emission of the live data rewrites the balance
 * text. The balance is read from UserRepository.getBalance2 rather than from the emitted bean.
 */
package com.veldavia.mateai.ui.purchase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.bean.user.UserVipBean
import com.veldavia.mateai.databinding.ActivityDiamondTransactionsBinding
import com.veldavia.mateai.respository.UserRepository
import com.gyf.immersionbar.ImmersionBar

class DiamondTransactionsActivity : BaseActivity<ActivityDiamondTransactionsBinding>() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, DiamondTransactionsActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        initObservers()
        initClick()
        setupViewPager()
    }



    fun setupViewPager() {
        val adapter = TabPagerAdapter(this)
        binding.viewPager.adapter = adapter

        // The title order must match the adapter positions: index 0 is expenses and index 1 is
        // income.
        val tabTitles = listOf( getString(R.string.expenses), getString(R.string.income))
        binding.slidingTabLayout.setTitles(binding.viewPager, tabTitles)
    }


    /**
     * FragmentStateAdapter builds each page's fragment on demand by position. A count of 2 limits
     * positions to 0 and 1, so the else branch is reached only if the count and the when cases
     * disagree.
     */
    private class TabPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> ExpensesFragment()
            1 -> IncomeFragment()
            else -> throw IllegalStateException("Unexpected position: $position")
        }
    }

    override fun createBinding(): ActivityDiamondTransactionsBinding {
        return ActivityDiamondTransactionsBinding.inflate(layoutInflater)
    }

    private fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .init()
    }

    private fun initObservers() {
        // Because the activity is the lifecycle owner, updates arrive only while it is active and
        // the observer is dropped when it is destroyed.
        UserRepository.vipLiveData.observe(this) { updateDiamondText(it) }
    }

    private fun updateDiamondText(it: UserVipBean?) {
        // The emitted bean is ignored. Any emission, including null, refreshes the text from
        // getBalance2.
        binding.tvDiamond.text = UserRepository.getBalance2().toString()
    }


    private fun initClick() {
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.ivBack.setOnClickListener(this::onBackClicked);
    }

    private fun onBackClicked(view: View) {
        finish()
    }

}
