/*
 * Feeds a RecyclerView a mixed list of header, native ad and function template rows held in items.
 * Each ExploreItem subclass maps to one view type and one ViewHolder. getItemViewType picks the
 * type from the item's class, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder routes to bindHeader, bindTemplate or bindAd. Clicks and ad requests leave the
 * adapter only through the four nullable callbacks, which do nothing until set. bindAd moves an ad
 * row from IdleState to LoadingState but no further, so any later state must be written into items
 * from outside and followed by a notify call.
 */
package app.explore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldavia.mateai.ad.AdState
import com.veldavia.mateai.bean.ai.FunctionItem
import com.veldavia.mateai.databinding.ItemExploreAdBinding
import com.veldavia.mateai.databinding.ItemExploreHeaderBinding
import com.veldavia.mateai.databinding.ItemExploreTemplateBinding
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd

class ExploreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: ((FunctionItem) -> Unit)? = null
    /**
     * Receives the clicked item and the row's adapter position as it is at click time, not at bind
     * time.
     */
    var onCollectClick: ((FunctionItem, Int) -> Unit)? = null
    /**
     * Receives the index of an ad row that has just been switched to LoadingState.
     */
    var onAdRequested: ((Int) -> Unit)? = null
    var onHeaderClick: (() -> Unit)? = null
    /**
     * Public and mutable, so any change made from outside must be followed by a matching notify
     * call or the RecyclerView falls out of step with it.
     */
    val items = ArrayList<ExploreItem>()

    companion object {
        // AdPlaceholderItem rows use TYPE_HEADER; these values are only compared with each other,
        // so they just need to be distinct.
        const val TYPE_HEADER = 0
        const val TYPE_AD = 1
        const val TYPE_TEMPLATE = 2
    }

    /**
     * Appends at the end and notifies only that slot, e.g. with 3 items the new one lands at index
     * 3 and the size becomes 4.
     */
    fun addItem(item: FunctionItem) {
        items.add(ExploreItem.FunctionPromptItem(item))
        notifyItemInserted(items.size - 1)
    }

    /**
     * Both indexOf and remove find the first element equal to item, so the notified index is the
     * one actually removed; an item not in the list is ignored.
     */
    fun removeItem(item: ExploreItem.FunctionPromptItem) {
        val index = items.indexOf(item)
        if (index != -1) {
            items.remove(item)
            notifyItemRemoved(index)
        }
    }

    /**
     * Copies the elements into items, so later changes to the passed list itself do not reach the
     * adapter; a full refresh is signalled since old and new rows are not compared.
     */
    fun setData(list: List<ExploreItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // No else branch is needed because every ExploreItem subtype is covered, and a new subtype
        // will not compile until it is mapped here.
        return when (items[position]) {
            is ExploreItem.AdPlaceholderItem -> TYPE_HEADER
            is ExploreItem.AdItem -> TYPE_AD
            is ExploreItem.FunctionPromptItem -> TYPE_TEMPLATE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = ItemExploreHeaderBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }

            TYPE_AD -> {
                val binding = ItemExploreAdBinding.inflate(inflater, parent, false)
                AdViewHolder(binding)
            }

            TYPE_TEMPLATE -> {
                val binding = ItemExploreTemplateBinding.inflate(inflater, parent, false)
                TemplateViewHolder(binding)
            }

            else -> {
                // Reached only if getItemViewType returns something other than the three
                // constants.
                throw IllegalArgumentException("viewType is not correct")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                bindHeader(holder, position)
            }

            is TemplateViewHolder -> {
                bindTemplate(holder, position)
            }

            is AdViewHolder -> {
                bindAd(holder, position)
            }
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /*
    * bind holder
    * */
    fun bindHeader(holder: HeaderViewHolder, position: Int) {
        holder.binding.root.setOnClickListener {
            onHeaderClick?.invoke()
        }
    }

    fun bindTemplate(holder: TemplateViewHolder, position: Int) {
        // get template item
        val templateItem = items[position]
        // Returns without binding if the row is not a function item, which the view type mapping
        // otherwise rules out.
        val functionItem = (templateItem as? ExploreItem.FunctionPromptItem)?.item ?: return
        // bind info
        holder.binding.tvTemplateName.text = functionItem.name
        holder.binding.tvDesc.text = functionItem.resume
        holder.binding.ivCollect.isSelected = functionItem.isCollected
        // set on click listener
        holder.binding.ivCollect.setOnClickListener {
            // Passes the holder's current position so the caller can refresh that row.
            val current = holder.bindingAdapterPosition
            // NO_POSITION means the holder is no longer tied to a row, for example while it is
            // being removed, so the click is dropped.
            if (current != RecyclerView.NO_POSITION) onCollectClick?.invoke(functionItem, current)
        }
        holder.binding.root.setOnClickListener {
            onItemClick?.invoke(functionItem)
        }
        // Glide ties the request to the image view, so a recycled holder shows the new icon rather
        // than the one from its previous row.
        Glide.with(holder.binding.root.context)
            .load(functionItem.img_url)
            .into(holder.binding.ivIcon)
    }

    fun bindAd(holder: AdViewHolder, position: Int) {
        val data = items[position]
        val ad = data as? ExploreItem.AdItem
        if (ad == null) return
        when (ad.state) {
            is AdState.IdleState -> {
                // mark the slot as loading and ask for an ad once
                holder.binding.loadingArea.visibility = View.VISIBLE
                // Replacing the item before invoking the callback means a later rebind of this
                // row, such as scrolling back to it, sees LoadingState and does not request a
                // second ad.
                items[position] = ExploreItem.AdItem(AdState.LoadingState)
                onAdRequested?.invoke(position)
            }

            is AdState.LoadingState -> {
                holder.binding.loadingArea.visibility = View.VISIBLE
            }

            is AdState.LoadedState -> {
                holder.binding.loadingArea.visibility = View.GONE
                // The loaded ad is cast to NativeAd, so a value of any other type throws
                // ClassCastException here.
                holder.binding.adTemplate.setNativeAd(ad.state.ad as NativeAd)
            }

            is AdState.FailedState -> {}
        }
    }

    inner class HeaderViewHolder(val binding: ItemExploreHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TemplateViewHolder(val binding: ItemExploreTemplateBinding) : RecyclerView.ViewHolder(binding.root)
    inner class AdViewHolder(val binding: ItemExploreAdBinding) : RecyclerView.ViewHolder(binding.root)
}
