/*
 * Shows a fixed list of sixteen chat tones with icons as a single-choice list. On creation, the
 * tone saved in the user's chat setting is marked selected, or Default when none is stored. A tap
 * clears every flag, marks the tapped item and redraws the whole list. getSelectedTone reads back
 * whichever item is marked; this adapter never writes the choice back to the preference store.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.toStringRes
import com.veldavia.mateai.R
import com.veldavia.mateai.constant.ChatTone
import com.veldavia.mateai.databinding.ItemChatToneBinding
import com.veldavia.mateai.utils.AppPreferenceStore

class ToneSelectorAdapter : RecyclerView.Adapter<ToneSelectorAdapter.ToneViewHolder>() {

    /**
     * The order here is the display order. Flags are changed in place, so after init or any tap at
     * most one item has isSelected true.
     */
    private val items = mutableListOf<ChatToneItem>()

    init {
        items.addAll(
            listOf(
                ChatToneItem(ChatTone.Default, R.mipmap.emoji_default),
                ChatToneItem(ChatTone.Romantic, R.mipmap.emoji_romantic),
                ChatToneItem(ChatTone.Passionate, R.mipmap.emoji_passionate),
                ChatToneItem(ChatTone.Joyful, R.mipmap.emoji_joyful),
                ChatToneItem(ChatTone.Optimistic, R.mipmap.emoji_optimistic),
                ChatToneItem(ChatTone.Worried, R.mipmap.emoji_worried),
                ChatToneItem(ChatTone.Professional, R.mipmap.emoji_professional),
                ChatToneItem(ChatTone.Inspirational, R.mipmap.emoji_inspirational),
                ChatToneItem(ChatTone.Persuasive, R.mipmap.emoji_persuasive),
                ChatToneItem(ChatTone.Assertive, R.mipmap.emoji_assertive),
                ChatToneItem(ChatTone.Cooperative, R.mipmap.emoji_cooperative),
                ChatToneItem(ChatTone.Surprised, R.mipmap.emoji_surprised),
                ChatToneItem(ChatTone.Friendly, R.mipmap.emoji_friendly),
                ChatToneItem(ChatTone.Critical, R.mipmap.emoji_critical),
                ChatToneItem(ChatTone.Empathetic, R.mipmap.emoji_empathetic),
                ChatToneItem(ChatTone.Curious, R.mipmap.emoji_curious)
            )
        )
        items.forEach {
            // A null setting, or a null tone inside it, falls back to Default, so Default then
            // starts selected.
            val tone = AppPreferenceStore.instance.userChatSetting?.chatTone
                ?: ChatTone.Default
            it.isSelected = it.chatTone == tone
        }
    }

    /**
     * Returns the live mutable list, not a copy, so outside changes to its flags change what is
     * shown and what getSelectedTone returns.
     */
    fun getItems() = items

    fun getSelectedTone(): ChatTone {
        // If no item is flagged, for example after outside code cleared the flags through
        // getItems, this still returns Default.
        return items.find { it.isSelected }?.chatTone ?: ChatTone.Default
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToneViewHolder {
        val binding = ItemChatToneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ToneViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ToneViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            // This is set on every bind, which resets recycled rows that last showed a different
            // tone.
            root.isSelected = item.isSelected
            tvTone.setText(item.chatTone.toStringRes())
            ivTone.setImageResource(item.imgRes)
            root.setOnClickListener {
                selectTone(item, it)
            }
        }
    }

    inner class ToneViewHolder(val binding: ItemChatToneBinding) : RecyclerView.ViewHolder(binding.root)

    private fun selectTone(item: ChatToneItem, view: View) {
        items.forEach { it.isSelected = false }
        item.isSelected = true
        /**
         * A full refresh is used because both the old and the new selected rows must be rebound,
         * and the old position is not tracked.
         */
        notifyDataSetChanged()
    }

}
