/*
 * Lists past SearchHistory entries and shows each entry's searchContent. setData replaces the
 * contents and redraws every row. A tap passes the entry bound to that row to onSearchClick. The
 * callback is null by default, so taps do nothing until a caller sets it.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.SearchHistory
import com.veldavia.mateai.databinding.ItemSearchHistoryBinding

class SearchHistoryAdapter : RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder>() {

    val searches = mutableListOf<SearchHistory>()
    var onSearchClick: ((SearchHistory) -> Unit)? = null

    override fun getItemCount() = searches.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSearchHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val search = searches[position]
        holder.binding.tvSearch.text = search.searchContent
        holder.binding.root.setOnClickListener {
            onSearchClick?.invoke(search)
        }
    }

    fun setData(data: List<SearchHistory>) {
        searches.clear()
        // Appends all of data after the clear, so the result is a full replacement; an empty list
        // leaves the adapter empty.
        searches += data
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemSearchHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
