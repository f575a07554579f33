/*
 * Feeds a two-column RecyclerView grid of feature cards: one ToolItem per PromptTool entry, plus a
 * ResourceItem inserted at index 1. The view type comes from the position, not from the item, so
 * getItemViewType, getSpanSize and onCreateViewHolder all agree on which positions are full or
 * half width. onBindViewHolder takes the title, description, icon and color resource ids from the
 * item and writes them into whichever binding the holder carries. Taps go through ClickFeedback
 * and then the replaceable onItemClick callback, which receives the item looked up by the bound
 * position.
 */
package com.veldavia.mateai.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.veldavia.mateai.constant.PromptTool
import com.veldavia.mateai.databinding.ItemToolFullBinding
import com.veldavia.mateai.databinding.ItemToolHalfBinding
import com.veldavia.mateai.utils.ClickFeedback
import feature.FeatureItem

class FeatureToolAdapter : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Backing list, filled in init; data returns this same object, so changes made through data
     * alter what the adapter shows.
     */
    private val items = arrayListOf<FeatureItem>()
    /**
     * Set by the host to react to taps; the default does nothing.
     */
    var onItemClick: (item: FeatureItem) -> Unit = {}
    val data: ArrayList<FeatureItem>
        get() = items

    init {
        val tools = PromptTool.entries.map {
            FeatureItem.ToolItem(it)
        }
        items.addAll(tools)
        // Runs after the tools are added, so the resource card sits second and every tool from
        // index 1 on moves down one place; at least one PromptTool entry is required, since add at
        // index 1 on an empty list throws.
        items.add(1, FeatureItem.ResourceItem())
    }

    // Full-width items span both grid columns, half-width items one.
    fun getSpanSize(position: Int): Int {
        return when (getItemViewType(position)) {
            TYPE_FULL -> 2
            TYPE_HALF -> 1
            else      -> throw IllegalArgumentException("unknown type")
        }
    }

    override fun getItemCount() = data.size

    // Every third item is shown full width.
    override fun getItemViewType(position: Int) = when ((position + 1) % 3) {
        // Positions 2, 5 and 8 give (position + 1) % 3 == 0 and are full width; position 4 gives 5
        // % 3 = 2, so it is half width.
        0    -> TYPE_FULL
        else -> TYPE_HALF
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        val ctx = holder.itemView.context
        // The resource ids are gathered first so that both holder branches below can bind the same
        // four values.
        val titleRes: Int?
        val descRes: Int?
        val iconRes: Int?
        val colorRes: Int?
        when (item) {
            is FeatureItem.ResourceItem -> {
                titleRes = item.titleRes
                descRes = item.descRes
                iconRes = item.iconRes
                colorRes = item.colorRes
            }

            is FeatureItem.ToolItem     -> {
                titleRes = item.tool.titleRes
                descRes = item.tool.descriptionRes
                iconRes = item.tool.iconRes
                colorRes = item.tool.colorRes
            }

            else                        -> {
                // Only ResourceItem and ToolItem carry resource ids; any other FeatureItem leaves
                // these null, and the !! reads below then throw NullPointerException.
                titleRes = null
                descRes = null
                iconRes = null
                colorRes = null
            }
        }

        // The holder class follows the view type chosen by position, so the two branches differ
        // only in binding type and click handler.
        if (holder is FullViewHolder) {
            holder.binding.apply {
                tvTitle.setText(titleRes!!)
                tvDesc.setText(descRes!!)
                ivTool.setImageResource(iconRes!!)

                // colorRes is a color resource id, resolved to an ARGB int through the context
                // before it becomes the card background.
                shadowLayout.setLayoutBackground(ctx.getColor(colorRes!!))
                shadowLayout.setOnClickListener {
                    // Uses the position captured at bind time; the item is looked up again from
                    // data when the tap happens.
                    onFullItemClick(position, it)
                }
            }
        } else if (holder is HalfViewHolder) {
            holder.binding.apply {
                tvTitle.setText(titleRes!!)
                tvDesc.setText(descRes!!)
                ivTool.setImageResource(iconRes!!)

                shadowLayout.setLayoutBackground(ctx.getColor(colorRes!!))
                shadowLayout.setOnClickListener {
                    onHalfItemClick(position, it)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = when (viewType) {
        TYPE_FULL -> {
            val binding = ItemToolFullBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FullViewHolder(binding)
        }

        TYPE_HALF -> {
            val binding = ItemToolHalfBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HalfViewHolder(binding)
        }

        else      -> throw IllegalArgumentException("viewType is not correct")
    }

    inner class FullViewHolder(val binding: ItemToolFullBinding) : ViewHolder(binding.root)
    inner class HalfViewHolder(val binding: ItemToolHalfBinding) : ViewHolder(binding.root)

    /**
     * Plays the click feedback on the tapped view before handing the item at that position to
     * onItemClick.
     */
    private fun onFullItemClick(position: Int, view: View) {
        ClickFeedback.perform(view)
        onItemClick(data[position])
    }

    private fun onHalfItemClick(position: Int, view: View) {
        ClickFeedback.perform(view)
        onItemClick(data[position])
    }

    companion object {
        const val TYPE_FULL = 0
        const val TYPE_HALF = 1
    }
}
