/*
 * Lists FunctionClass categories as selectable labels. Each label shows its item's title and
 * selected state. Taps are reported through onItemClick with the item and its position.
 */
package app.explore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldavia.mateai.bean.ai.FunctionClass
import com.veldavia.mateai.databinding.ItemExploreClassBinding

class ExploreClassAdapter : RecyclerView.Adapter<ExploreClassAdapter.ClassViewHolder>() {

    private val items = ArrayList<FunctionClass>()
    /**
     * Returns the backing list itself, not a copy, so edits through it change the rows without any
     * notify call.
     */
    val data: ArrayList<FunctionClass>
        get() = items
    var onItemClick: ((FunctionClass, Int) -> Unit)? = null

    fun setData(data: List<FunctionClass>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemExploreClassBinding.inflate(inflater, parent, false)
        return ClassViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ClassViewHolder, position: Int) {
        val data = items[position]
        with(holder.binding) {
            tvClassName.text = data.title
            // The highlight comes from the item, so changing it means updating isSelected and
            // rebinding the row.
            tvClassName.isSelected = data.isSelected
            root.setOnClickListener {
                // The position is the one captured when this row was bound, not one read at click
                // time.
                onItemClick?.invoke(data, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ClassViewHolder(val binding: ItemExploreClassBinding) : RecyclerView.ViewHolder(binding.root)
}
