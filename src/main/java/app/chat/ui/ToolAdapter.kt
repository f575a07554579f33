/*
 * Shows a fixed menu of AI features: one AiChat entry per PromptTool value, plus an OCR entry in
 * second place. Every third position is a full-width card and the others are half-width.
 * getSpanCount maps that view type to 2 or 1 grid spans. Binding reads the title, description,
 * icon and colour resources from the OCR entry or from the chat entry's prompt tool, then fills
 * either card layout the same way. A tap hides the keyboard and then passes the feature to
 * onToolClick.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.AiFeature
import com.veldavia.mateai.constant.PromptTool
import com.veldavia.mateai.databinding.ItemToolFullBinding
import com.veldavia.mateai.databinding.ItemToolHalfBinding
import com.veldavia.mateai.utils.KeyboardUtils

class ToolAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Defaults to a no-op function rather than null, so a tap can call it without a null check.
     */
    var onToolClick: ((AiFeature) -> Unit) = ::ignoreToolClick
    val data = ArrayList<AiFeature>()

    init {
        // Keeps PromptTool declaration order. The add(1, …) below needs at least one PromptTool
        // value; with none, construction throws IndexOutOfBoundsException.
        data.addAll(PromptTool.values().map(AiFeature::AiChat))
        // OCR entry goes right after the first tool, with its default resources
        data.add(1, AiFeature.AiOcr())
    }

    override fun getItemViewType(position: Int): Int {
        // Positions 2, 5, 8 and so on are full-width, and 0, 1, 3, 4 are half-width, which gives
        // two halves and then one full card.
        return if ((position + 1) % 3 == 0) {
            TYPE_FULL
        } else {
            TYPE_HALF
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            TYPE_FULL -> FullToolViewHolder(
                ItemToolFullBinding.inflate(inflater, parent, false)
            )
            TYPE_HALF -> HalfToolViewHolder(
                ItemToolHalfBinding.inflate(inflater, parent, false)
            )
            else -> throw IllegalArgumentException("viewType is not correct")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tool = data[position]
        val context = holder.itemView.context
        val title: Int
        val description: Int
        val icon: Int
        val color: Int

        // Any entry that is not OCR is cast to AiChat; any other AiFeature subtype would throw
        // ClassCastException here.
        if (tool is AiFeature.AiOcr) {
            title = tool.titleRes
            description = tool.descriptionRes
            icon = tool.iconRes
            color = tool.colorRes
        } else {
            with((tool as AiFeature.AiChat).promptTool) {
                title = titleRes
                description = descriptionRes
                icon = iconRes
                color = colorRes
            }
        }

        when(holder) {
            is FullToolViewHolder -> holder.binding.run {
                tvTitle.setText(title)
                tvDesc.setText(description)
                ivTool.setImageResource(icon)
                // color is a resource id, so it is resolved to a colour value through the context
                // first.
                shadowLayout.setLayoutBackground(context.getColor(color))

                shadowLayout.setOnClickListener {
                    KeyboardUtils.hideKeyboard(it)
                    // Reads the list with the position captured at bind time.
                    onToolClick(data[position])
                }
            }

            is HalfToolViewHolder -> holder.binding.run {
                tvTitle.setText(title)
                tvDesc.setText(description)
                ivTool.setImageResource(icon)
                shadowLayout.setLayoutBackground(context.getColor(color))

                shadowLayout.setOnClickListener {
                    KeyboardUtils.hideKeyboard(it)
                    onToolClick(data[position])
                }
            }
        }
    }

    override fun getItemCount() = data.size

    /**
     * Example: position 2 is TYPE_FULL and spans 2, while position 3 is TYPE_HALF and spans 1.
     */
    fun getSpanCount(position: Int): Int {
        return when(getItemViewType(position)) {
            TYPE_FULL -> 2
            TYPE_HALF -> 1
            else -> throw IllegalArgumentException("unknown type")
        }
    }

    inner class FullToolViewHolder(
        val binding: ItemToolFullBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class HalfToolViewHolder(
        val binding: ItemToolHalfBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * These serve as both view type ids and the keys getSpanCount switches on.
         */
        const val TYPE_FULL = 0
        const val TYPE_HALF = 1

        private fun ignoreToolClick(tool: AiFeature) = Unit
    }
}
