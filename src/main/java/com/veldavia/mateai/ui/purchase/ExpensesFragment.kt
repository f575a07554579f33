/*
 * Shows the coin expense log as a paged pull-to-refresh list by passing CoinRepository's expense
 * query to showCoinLogs, which handles paging, clearing and error toasts.
 */
package com.veldavia.mateai.ui.purchase

import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.databinding.FragmentExpenseBinding
import com.veldavia.mateai.respository.CoinRepository

class ExpensesFragment : BaseFragment<FragmentExpenseBinding>() {

    override fun createBinding() = FragmentExpenseBinding.inflate(layoutInflater)

    override fun initView() {
        showCoinLogs(binding.rcyExpense, binding.refreshLayout, CoinRepository::queryCoinExpenseLogs)
    }
}
