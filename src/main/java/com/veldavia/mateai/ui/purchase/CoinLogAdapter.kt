/*
 * Shows a paged list of coin log entries. showCoinLogs connects a CoinLogAdapter to a RecyclerView
 * and a SmartRefreshLayout, and each Success or Error emitted by the query either appends a page
 * or ends the gesture as failed. A page counter captured by the local loadLogs function is the
 * only shared state: a refresh resets it to 1 so the next success clears the list first, and every
 * success moves it forward.
 */
package com.veldavia.mateai.ui.purchase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.veldavia.mateai.bean.pay.CoinLog
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.bean.ResultList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CoinLogAdapter : RecyclerView.Adapter<CoinLogAdapter.CoinLogViewHolder>() {

    private val items = ArrayList<CoinLog>()

    /**
     * Notifies only the appended range, e.g. 20 rows plus 10 new ones notifies positions 20 to 29;
     * empty data notifies a zero-length range.
     */
    fun addData(data: List<CoinLog>) {
        val start = items.size
        items.addAll(data)
        notifyItemRangeInserted(start, data.size)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinLogViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        return CoinLogViewHolder(view)
    }

    override fun onBindViewHolder(holder: CoinLogViewHolder, position: Int) {
        val log = items[position]
        // The two spaces separate the remark from change_num, so remark "Chat" with change_num 5
        // reads "Chat  5".
        holder.title.text = "${log.remark}  ${log.change_num}"
        holder.subtitle.text = log.create_time
    }

    class CoinLogViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * simple_list_item_2, inflated in onCreateViewHolder, provides text1 and text2, which
         * keeps these non-null assertions from failing.
         */
        val title: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val subtitle: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }
}

/** Pages the coin logs [query] returns into [list]; pulling refreshes from page 1, pushing loads the next. */
fun Fragment.showCoinLogs(list: RecyclerView, refreshLayout: SmartRefreshLayout, query: (Int) -> Flow<ApiResponse<ResultList<CoinLog>>>) {
    val logAdapter = CoinLogAdapter()
    var page = 1
    list.layoutManager = LinearLayoutManager(requireContext())
    list.adapter = logAdapter
    fun loadLogs() {
        // Each call starts a new collection in the view lifecycle scope, so it is cancelled when
        // the fragment's view is destroyed.
        query(page).onEach {
            when (it) {
                is ApiResponse.Success -> {
                    // A page value of 1 means the initial load or a refresh, so the old rows are
                    // dropped before the first page is added.
                    if (page == 1) logAdapter.clear()
                    logAdapter.addData(it.content.list)
                    // The counter advances only on success, so a failed load asks for the same
                    // page again on the next pull or push.
                    page++
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                }
                is ApiResponse.Error -> {
                    ToastUtils.showShort(it.exception.message)
                    // Passing false marks the gesture as failed and leaves page unchanged.
                    refreshLayout.finishRefresh(false)
                    refreshLayout.finishLoadMore(false)
                }
                // Loading emissions change nothing; the refresh indicator stays until Success or
                // Error arrives.
                ApiResponse.Loading -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
    refreshLayout.setOnRefreshListener {
        // Resetting before loading is what makes the Success branch clear the list.
        page = 1
        loadLogs()
    }
    refreshLayout.setOnLoadMoreListener { loadLogs() }
    // The first page loads as soon as the list is wired up, with no gesture needed.
    loadLogs()
}
