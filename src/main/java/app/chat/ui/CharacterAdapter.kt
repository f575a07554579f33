/*
 * Keeps its own copy of the command list, replaced wholesale by setData and redrawn in full. The
 * adapter never drops an item itself, so a handled delete shows only after setData is called
 * again. Both callbacks are optional; unset, taps do nothing.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.AiCommandEntity
import com.veldavia.mateai.databinding.ItemAiCharacterBinding

/**
 * The Ask tab's grid of DIY commands ("AI characters"): a tap starts a chat with the command, the
 * delete icon asks to remove it.
 */
class CharacterAdapter : RecyclerView.Adapter<CharacterAdapter.ViewHolder>() {

    private val items = ArrayList<AiCommandEntity>()

    var onStartClick: ((AiCommandEntity) -> Unit)? = null
    var onDeleteClick: ((AiCommandEntity) -> Unit)? = null

    fun setData(list: List<AiCommandEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemAiCharacterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // iconRes is a resource id set directly, with no loading step.
        holder.binding.ivCharacter.setImageResource(item.diyIcon.iconRes)
        holder.binding.tvCharacter.text = item.title
        holder.binding.root.setOnClickListener { onStartClick?.invoke(item) }
        // The delete icon handles its own tap, so that tap does not also reach the cell and start
        // a chat.
        holder.binding.ivDelete.setOnClickListener { onDeleteClick?.invoke(item) }
    }

    class ViewHolder(val binding: ItemAiCharacterBinding) : RecyclerView.ViewHolder(binding.root)
}
