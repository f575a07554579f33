/*
 * Shows FunctionCategory entries in a RecyclerView, one row per category labelled with its cname.
 * Callers fill it through setData, which replaces the whole list and redraws every row. They
 * listen through onCategoryClick, which receives the category bound to the tapped row.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldavia.mateai.bean.ai.FunctionCategory
import com.veldavia.mateai.databinding.ItemPromptTitleBinding

class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    /**
     * Edits made straight to this public list are not shown until a notify method runs; setData
     * does that for you.
     */
    val categories = ArrayList<FunctionCategory>()
    var onCategoryClick: ((FunctionCategory) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryAdapter.ViewHolder {
        val binding = ItemPromptTitleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CategoryAdapter.ViewHolder,
        position: Int
    ) {
        val category = categories[position]
        with(holder.binding) {
            tvClassName.text = category.cname
            // The listener is replaced on every bind, so a recycled row reports the category it
            // shows now.
            root.setOnClickListener {
                onCategoryClick?.invoke(category)
            }
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    fun setData(list: List<FunctionCategory>) {
        categories.clear()
        categories.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemPromptTitleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
