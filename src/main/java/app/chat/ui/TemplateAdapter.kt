/*
 * Feeds a two-column list of generated templates with native ads mixed in, building each row from
 * a FeedItem. getItemViewType maps each item's subtype to a view type, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder hands the item to that holder. Template rows size
 * their cover from a column width computed once and reused by every bind. They report clicks
 * through the two nullable callbacks the owner sets. Items come in through setData, which replaces
 * the list, or addItems, which appends to it.
 */
package app.chat.ui

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldavia.mateai.bean.huoshan.GenerateTemplate
import com.veldavia.mateai.databinding.ItemGenerateTemplateBinding
import com.veldavia.mateai.databinding.ItemTemplateAdBinding
import com.veldavia.mateai.utils.kt.dp2px
import com.blankj.utilcode.util.ScreenUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

class TemplateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val VIEW_TYPE_TEMPLATE = 1
        const val VIEW_TYPE_AD = 0

        /**
         * Example: 1080 from getScreenWidth() with 16dp at 48px gives (1080 - 144) / 2 = 468, so three
         * 16dp gaps are shared across two columns.
         */
        private fun computeItemWidth(): Float {
            val screenWidth = ScreenUtils.getScreenWidth().toFloat()
            val marginWidth = 16.dp2px() * 3
            return (screenWidth - marginWidth) / 2f
        }
    }

    /**
     * The list is public and mutable, so changing it directly without a notify call leaves it out
     * of step with what RecyclerView shows.
     */
    val items = mutableListOf<FeedItem>()

    /**
     * Both callbacks are read when a click happens, not at bind time, so setting them after rows
     * are bound still takes effect.
     */
    var onItemClick: ((GenerateTemplate) -> Unit)? = null
    var onUseClick: ((GenerateTemplate) -> Unit)? = null


    /**
     * Computed at the first template bind and kept for the adapter's lifetime, so every row shares
     * the same column width.
     */
    private val itemWidth: Float by lazy {
        computeItemWidth()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so FeedItem has only these two subtypes, and adding a third
        // fails to compile here until it is mapped.
        return when (items[position]) {
            is FeedItem.TemplateItem -> VIEW_TYPE_TEMPLATE
            is FeedItem.AdItem -> VIEW_TYPE_AD
        }
    }

    fun setData(data: List<FeedItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Example: with 10 items and 4 new ones, positions 10 to 13 are announced as inserted and
     * earlier rows are not rebound.
     */
    fun addItems(data: List<FeedItem>) {
        val oldSize = items.size
        items.addAll(data)
        notifyItemRangeInserted(oldSize, data.size)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only 0 and 1 come from getItemViewType, so the throwing branch is reached only if that
        // mapping gains a type this method does not inflate.
        return when (viewType) {
            VIEW_TYPE_TEMPLATE -> {
                val binding = ItemGenerateTemplateBinding.inflate(inflater, parent, false)
                TemplateViewHolder(binding)
            }

            VIEW_TYPE_AD -> {
                val binding = ItemTemplateAdBinding.inflate(inflater, parent, false)
                AdViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Safe casts mean a holder paired with the other item kind binds nothing and keeps
        // whatever content it showed before.
        when (holder) {
            is TemplateViewHolder -> {
                (item as? FeedItem.TemplateItem)?.let { holder.bind(it) }
            }

            is AdViewHolder -> {
                (item as? FeedItem.AdItem)?.let { holder.bindNativeAd(it.nativeAd) }
            }
        }
    }

    // VH
    inner class TemplateViewHolder(val binding: ItemGenerateTemplateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: FeedItem.TemplateItem) {
            val template = data.template
            val context = binding.root.context
            // Example: a 720 by 1280 cover gives a ratio of 0.5625, and a 468px column then gives
            // a height of 468 / 0.5625 = 832px.
            val aspectRatio = template.cover_width.toFloat() / template.cover_height
            val imgHeight = (itemWidth / aspectRatio).toInt()

            // 设置封面尺寸
            binding.ivCover.layoutParams = binding.ivCover.layoutParams.apply {
                width = itemWidth.toInt()
                height = imgHeight
            }

            // Decoding at the cell size keeps large covers from being held at full resolution, and
            // decoding all frames together with autoplay below lets animated covers play.
            val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(template.cover_thumb))
                .setResizeOptions(ResizeOptions(itemWidth.toInt(), imgHeight))
                .setImageDecodeOptions(ImageDecodeOptions.newBuilder().setDecodeAllFrames(true).build())
                .build()
            // Passing the view's current controller lets Fresco reuse it when this view is
            // recycled rather than building a fresh one on each bind.
            val imageController = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setAutoPlayAnimations(true)
                .setOldController(binding.ivCover.controller)
                .build()

            binding.ivCover.controller = imageController

            // Listeners are replaced on every bind so they capture the template of the current
            // row, not one from a recycled row. Only the whole-row click logs the analytics event,
            // and the use button does not.
            binding.root.setOnClickListener {
                Firebase.analytics.logEvent("click_Generated_cases", null)
                onItemClick?.invoke(template)
            }
            binding.tvUse.setOnClickListener {
                onUseClick?.invoke(template)
            }
        }
    }


    /**
     * Nested rather than inner because it needs nothing from the adapter.
     */
    class AdViewHolder(val binding: ItemTemplateAdBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindNativeAd(nativeAd: NativeAd) {
            binding.adTemplate.setNativeAd(nativeAd)
        }
    }
}
