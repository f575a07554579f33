/*
 * Shows the coin income log as a paged pull-to-refresh list by passing CoinRepository's income
 * query to showCoinLogs, which handles paging, clearing and error toasts.
 */
package com.veldavia.mateai.ui.purchase

import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.databinding.FragmentIncomeBinding
import com.veldavia.mateai.respository.CoinRepository

class IncomeFragment : BaseFragment<FragmentIncomeBinding>() {

    override fun createBinding() = FragmentIncomeBinding.inflate(layoutInflater)

    override fun initView() {
        showCoinLogs(binding.rcyIncome, binding.refreshLayout, CoinRepository::queryCoinIncomeLogs)
    }
}
