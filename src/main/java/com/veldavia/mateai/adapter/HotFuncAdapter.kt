/*
 * setData replaces the list and redraws everything. Binding branches on the tile type: a function
 * tile loads its image URL with Glide, while More uses a bundled string and icon and clears the
 * summary. The click listener is set on every bind, so a recycled view always reports its current
 * tile.
 */
package com.veldavia.mateai.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldavia.mateai.R
import com.veldavia.mateai.databinding.ItemHotFuncBinding
import com.bumptech.glide.Glide

/**
 * The older home page's hot-function grid (item_hot_func): each function's icon, name and summary,
 * and a More tile; a tap reports the tile and its position.
 */
class HotFuncAdapter : RecyclerView.Adapter<HotFuncAdapter.ViewHolder>() {

    private val items = ArrayList<HotFuncItem>()

    var onItemClick: ((HotFuncItem, Int) -> Unit)? = null

    fun setData(list: List<HotFuncItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemHotFuncBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            when (item) {
                is HotFuncItem.Item -> {
                    tvTemplateName.text = item.item.name
                    tvDesc.text = item.item.resume
                    // Glide.with the view's context ties the request to that lifecycle, and into
                    // replaces any earlier request on this ImageView.
                    Glide.with(root.context).load(item.item.img_url).into(ivIcon)
                }
                HotFuncItem.More -> {
                    tvTemplateName.setText(R.string.more)
                    // Cleared because the view may come from a function tile whose summary would
                    // otherwise remain.
                    tvDesc.text = ""
                    ivIcon.setImageResource(R.mipmap.ic_more_44)
                }
            }
            // The position is read at tap time, so it reflects moves since binding; it is
            // NO_POSITION (-1) if the item has been removed.
            root.setOnClickListener { onItemClick?.invoke(item, holder.bindingAdapterPosition) }
        }
    }

    class ViewHolder(val binding: ItemHotFuncBinding) : RecyclerView.ViewHolder(binding.root)
}
