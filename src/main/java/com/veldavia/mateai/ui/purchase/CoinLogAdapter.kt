package com.veldavia.mateai.ui.purchase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldavia.mateai.bean.pay.CoinLog

class CoinLogAdapter : RecyclerView.Adapter<CoinLogAdapter.CoinLogViewHolder>() {

    private val items = ArrayList<CoinLog>()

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
        holder.title.text = "${log.remark}  ${log.change_num}"
        holder.subtitle.text = log.create_time
    }

    class CoinLogViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val subtitle: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }
}
