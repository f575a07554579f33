/*
 * Shows FunctionItem entries as fixed-width cards sized for two columns. Each card shows a name,
 * the resume text, a collect icon and an image that Glide loads from img_url. The card width is
 * worked out once from the screen width and applied when each holder is created. setData replaces
 * the list and redraws it, and onItemClick receives the tapped item.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.veldavia.mateai.bean.ai.FunctionItem
import com.veldavia.mateai.databinding.ItemExploreTemplateBinding
import com.veldavia.mateai.utils.kt.dp2px
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide

class ExploreTemplateAdapter :
    RecyclerView.Adapter<ExploreTemplateAdapter.ViewHolder>() {

    val items = ArrayList<FunctionItem>()

    var onItemClick: ((FunctionItem) -> Unit)? = null

    /**
     * Computed on first access and then kept. Example: a 1080px screen at density 3 gives 60dp =
     * 180px, so (1080 - 180) / 2 = 450px per card.
     */
    val itemWidth: Int by lazy {
        val screenWidth = ScreenUtils.getScreenWidth()
        val padding = 60.dp2px()
        (screenWidth - padding) / 2 // 两列布局
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemExploreTemplateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Set at creation, not at bind, because every card gets the same width.
        binding.root.updateLayoutParams {
            width = itemWidth
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvTemplateName.text = item.name
        holder.binding.tvDesc.text = item.resume
        // Set on every bind, so a recycled card never keeps a hidden state.
        holder.binding.ivCollect.isVisible = true
        // Only an is_collect of 1 shows the selected state; any other value shows it unselected.
        holder.binding.ivCollect.isSelected = item.is_collect == 1
        holder.binding.root.setOnClickListener {
            onItemClick?.invoke(item)
        }
        // Loading into the same ImageView replaces any pending Glide load for it, so a recycled
        // card does not keep the previous item's image.
        Glide.with(holder.binding.root.context).load(item.img_url)
            .into(holder.binding.ivIcon)
    }

    fun setData(list: List<FunctionItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemExploreTemplateBinding) :
        RecyclerView.ViewHolder(binding.root)
}
