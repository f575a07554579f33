/*
 * Shows a flat list of category titles, function template rows and native ad slots from items,
 * with one view type per ExploreAllItem subclass. getItemViewType chooses the type from the item's
 * class, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item
 * back and hands it to the holder or to bindAd. Template rows report taps through onItemClick and
 * onCollectClick. Ad rows switch from IdleState to LoadingState on their first bind and are
 * announced through onAdRequested.
 */
package app.explore

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldavia.mateai.ad.AdState
import com.veldavia.mateai.bean.ai.FunctionItem
import com.veldavia.mateai.databinding.ItemExploreAdBinding
import com.veldavia.mateai.databinding.ItemExploreTemplateBinding
import com.veldavia.mateai.databinding.ItemExploreTitleBinding
import com.veldavia.mateai.utils.kt.setGradientColor
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd

class ExploreAllAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: ((FunctionItem) -> Unit)? = null
    /**
     * Gets the item and the holder's adapter position as it is at click time.
     */
    var onCollectClick: ((FunctionItem, Int) -> Unit)? = null
    var onAdRequested: ((Int) -> Unit)? = null
    /**
     * Exposed and mutable; edits made from outside need a notify call to keep the list view in
     * step.
     */
    val items = ArrayList<ExploreAllItem>()
    /**
     * Instance values compared only with one another, so they just need to differ.
     */
    val TYPE_TITLE = 1
    val TYPE_TEMPLATE = 2
    val TYPE_AD = 3

    /**
     * Replaces all rows by copying the elements of list, then redraws everything because no diff
     * is computed.
     */
    fun setData(list: ArrayList<ExploreAllItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ExploreAllItem.Title -> TYPE_TITLE
            is ExploreAllItem.AdItem -> TYPE_AD
            is ExploreAllItem.Content -> TYPE_TEMPLATE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TITLE -> {
                val binding = ItemExploreTitleBinding.inflate(inflater, parent, false)
                TitleViewHolder(binding)
            }

            TYPE_TEMPLATE -> {
                val binding = ItemExploreTemplateBinding.inflate(inflater, parent, false)
                TemplateViewHolder(binding)
            }

            TYPE_AD -> {
                val binding = ItemExploreAdBinding.inflate(inflater, parent, false)
                AdViewHolder(binding)
            }

            else -> {
                throw IllegalArgumentException("viewType is not correct")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> {
                // The hard cast holds because a TitleViewHolder is created only for TYPE_TITLE,
                // which only Title items produce; the Content cast below rests on the same
                // mapping.
                val data = items[position] as ExploreAllItem.Title
                holder.bindTitle(data)
            }

            is TemplateViewHolder -> {
                val data = items[position] as ExploreAllItem.Content
                holder.bindTemplate(data, position)
            }

            is AdViewHolder -> {
                bindAd(holder, position)
            }
        }
    }

    fun bindAd(holder: AdViewHolder, position: Int) {
        val data = items[position]
        val ad = data as? ExploreAllItem.AdItem
        if (ad == null) return
        when (ad.state) {
            is AdState.IdleState -> {
                // mark the slot as loading and ask for an ad once
                holder.binding.loadingArea.visibility = View.VISIBLE
                // Writing LoadingState into items before invoking the callback keeps rebinds, such
                // as this slot scrolling back into view, from requesting a second ad.
                items[position] = ExploreAllItem.AdItem(AdState.LoadingState)
                // The index passed is the slot that now holds LoadingState.
                onAdRequested?.invoke(position)
            }

            is AdState.LoadingState -> {
                holder.binding.loadingArea.visibility = View.VISIBLE
            }

            is AdState.LoadedState -> {
                holder.binding.loadingArea.visibility = View.GONE
                // Casts the loaded ad to NativeAd and throws if it holds any other type.
                holder.binding.adTemplate.setNativeAd(ad.state.ad as NativeAd)
            }

            is AdState.FailedState -> {}
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class TitleViewHolder(val binding: ItemExploreTitleBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindTitle(item: ExploreAllItem.Title) {
            binding.tvClassName.text = item.title
            // Applies a two-colour gradient through the setGradientColor extension, parsing both
            // colour strings again on every bind.
            binding.tvClassName.setGradientColor(Color.parseColor("#FF7183FF"), Color.parseColor("#FF6F50EA"))
        }
    }


    inner class TemplateViewHolder(val binding: ItemExploreTemplateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindTemplate(data: ExploreAllItem.Content, position: Int) {
            val item = data.item
            binding.tvTemplateName.text = item.name
            binding.tvDesc.text = item.resume
            binding.ivCollect.isSelected = item.isCollected
            // Glide is bound to the image view, so a recycled row drops the request left over from
            // its previous item.
            Glide.with(binding.ivIcon.context)
                .load(item.img_url)
                .into(binding.ivIcon)
            binding.ivCollect.setOnClickListener {
                // Passes the holder's current position.
                val current = bindingAdapterPosition
                // Skips the callback when the holder has lost its position, for example while it
                // is being removed.
                if (current != RecyclerView.NO_POSITION) onCollectClick?.invoke(item, current)
            }
            binding.root.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }

    /**
     * Nested rather than inner because it uses nothing from the adapter; the adapter's bindAd
     * fills it.
     */
    class AdViewHolder(val binding: ItemExploreAdBinding) : RecyclerView.ViewHolder(binding.root)
}
