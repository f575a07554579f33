/*
 * Shows a picker list of six chat models, plus any native ad rows that are added, with at most one
 * model row marked selected. The init block takes the starting selection from ChatRepository's
 * current value. A row click moves the selection, and getSelectedModel reads it back.
 * getItemViewType maps each ChatModelRow kind to an int, onCreateViewHolder turns that int into
 * the matching holder, and onBindViewHolder casts the row back to that kind.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.ChatModelRow.ChatModelAd
import app.chat.ui.ChatModelRow.ChatModelItem
import com.veldavia.mateai.R
import com.veldavia.mateai.constant.GPTChatModel
import com.veldavia.mateai.databinding.ItemChatModelAdBinding
import com.veldavia.mateai.databinding.ItemChatModelBinding
import com.veldavia.mateai.respository.ChatRepository
import com.veldavia.mateai.respository.UserRepository
import com.google.android.gms.ads.nativead.NativeAd

class ChatModelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Model rows in display order; addAd inserts into this same list, so each ad shifts later
     * positions by one.
     */
    val data = mutableListOf<ChatModelRow>(
        ChatModelItem(
            GPTChatModel.GPT4oMini,
            R.mipmap.pop_ic_4o_mini,
            R.string.gpt_4o_mini,
            R.string.desc_for_4o_mini_model
        ),
        ChatModelItem(
            GPTChatModel.GPT4o,
            R.mipmap.pop_ic_4o,
            R.string.gpt_4o,
            R.string.desc_for_4o_model
        ),
        ChatModelItem(
            GPTChatModel.DEEPSEEK,
            R.mipmap.icon_deep_seek,
            R.string.deepseek,
            R.string.desc_for_deepseek_model
        ),
        ChatModelItem(
            GPTChatModel.Claude,
            R.mipmap.icon_claude,
            R.string.claude,
            R.string.desc_for_claude_model
        ),
        ChatModelItem(
            GPTChatModel.Gemini,
            R.mipmap.icon_gemini,
            R.string.gemini,
            R.string.desc_for_gemini_model
        ),
        ChatModelItem(
            GPTChatModel.Llama,
            R.mipmap.icon_llama,
            R.string.llama,
            R.string.desc_for_llama_model
        )
    )

    /**
     * The two codes must differ, since onCreateViewHolder tells the holders apart only by this
     * int.
     */
    private val adViewType = 0
    private val itemViewType = 1

    /**
     * If the live data has no value yet, no chatModel equals null, so no row starts selected and
     * getSelectedModel returns null.
     */
    init {
        data.filterIsInstance<ChatModelItem>().forEach {
            it.isSelected = it.chatModel == ChatRepository.getChatModelLiveData().value
        }
    }

    /**
     * Skips ad rows and returns the first selected model, or null when none is marked.
     */
    fun getSelectedModel(): GPTChatModel? {
        return data.filterIsInstance<ChatModelItem>().find { it.isSelected }?.chatModel
    }

    /**
     * Inserts at index 2, so with the default list the order becomes GPT4oMini, GPT4o, ad,
     * DEEPSEEK and so on, seven rows in all. Each call adds another row at that index, and the
     * list needs at least two rows or add throws.
     */
    fun addAd(nativeAd: NativeAd) {
        data.add(2, ChatModelAd(nativeAd))
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        // The sealed class makes this when exhaustive without an else branch.
        return when (data[position]) {
            is ChatModelAd -> adViewType
            is ChatModelItem -> itemViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold as long as the holder was created for this position's view type.
        when (holder) {
            is AdViewHolder -> holder.bind(data[position] as ChatModelAd)
            is ItemViewHolder -> holder.bind(data[position] as ChatModelItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            adViewType -> {
                val binding = ItemChatModelAdBinding.inflate(layoutInflater, parent, false)
                AdViewHolder(binding)
            }

            itemViewType -> {
                val binding = ItemChatModelBinding.inflate(layoutInflater, parent, false)
                ItemViewHolder(binding)
            }

            else -> {
                // Reached only for a view type other than the two codes above.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    inner class AdViewHolder(
        val binding: ItemChatModelAdBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChatModelAd) {
            binding.adTemplate.setNativeAd(item.nativeAd)
        }
    }

    inner class ItemViewHolder(
        val binding: ItemChatModelBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun selectItem(
            adapter: ChatModelAdapter,
            item: ChatModelItem,
            view: View
        ) {
            // Compares by chatModel, so only the clicked model ends up selected and ad rows are
            // untouched. The full refresh then rebinds every row so the old selection loses its
            // highlight.
            adapter.data.filterIsInstance<ChatModelItem>().forEach {
                it.isSelected = it.chatModel == item.chatModel
            }
            adapter.notifyDataSetChanged()
        }

        fun bind(item: ChatModelItem) {
            binding.root.isSelected = item.isSelected
            // GPT4oMini never shows the VIP badge; every other model shows it only while
            // UserRepository reports that VIP is required.
            if (item.chatModel == GPTChatModel.GPT4oMini) {
                binding.clVip.visibility = View.GONE
            } else {
                binding.clVip.visibility =
                    if (UserRepository.instance.isVipRequired()) View.VISIBLE else View.GONE
            }
            binding.ivModel.setImageResource(item.iconRes)
            binding.tvModelName.setText(item.titleRes)

            binding.tvModelDesc.setText(item.descRes)

            // Each bind replaces the listener, so a click always refers to the item currently held
            // here.
            binding.root.setOnClickListener {
                selectItem(this@ChatModelAdapter, item, it)
            }
        }
    }
}
