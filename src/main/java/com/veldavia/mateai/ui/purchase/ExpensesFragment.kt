package com.veldavia.mateai.ui.purchase

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.databinding.FragmentExpenseBinding
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.CoinRepository
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ExpensesFragment : BaseFragment<FragmentExpenseBinding>() {

    private val logAdapter = CoinLogAdapter()

    private var page = 1

    override fun createBinding() = FragmentExpenseBinding.inflate(layoutInflater)

    override fun initView() {
        binding.rcyExpense.layoutManager = LinearLayoutManager(requireContext())
        binding.rcyExpense.adapter = logAdapter
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadLogs()
        }
        binding.refreshLayout.setOnLoadMoreListener { loadLogs() }
        loadLogs()
    }

    private fun loadLogs() {
        CoinRepository.queryCoinExpenseLogs(page).onEach {
            when (it) {
                is ApiResponse.Success -> {
                    if (page == 1) logAdapter.clear()
                    logAdapter.addData(it.content.list)
                    page++
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
                is ApiResponse.Error -> {
                    ToastUtils.showShort(it.exception.message)
                    binding.refreshLayout.finishRefresh(false)
                    binding.refreshLayout.finishLoadMore(false)
                }
                ApiResponse.Loading -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
