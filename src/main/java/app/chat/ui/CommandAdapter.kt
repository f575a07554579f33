/*
 * Binds each command item into a row that shows its title and a prompt text that collapses beyond
 * five lines. Tapping the copy area, or long-pressing the prompt text or the row, passes the item
 * to onCommandClick. The item's expand flag is read when the text is set and is flipped by the
 * expand listener. Because the state lives on the item, a rebound row keeps the expanded or
 * collapsed state the user left it in.
 */
package app.chat.ui

import android.graphics.Color
import com.veldavia.mateai.R
import com.veldavia.mateai.bean.ai.AiCommandItem
import com.veldavia.mateai.databinding.ItemCommandBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import expandtext.ExpandListener

class CommandAdapter : BaseQuickAdapter<AiCommandItem, BaseViewHolder>(R.layout.item_command) {
    /**
     * All three click paths share this callback. While it is null, the long presses are still
     * consumed but nothing happens.
     */
    var onCommandClick: ((AiCommandItem) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: AiCommandItem) {
        ItemCommandBinding.bind(holder.itemView).apply {
            tvQ.text = item.title
            clCopy.setOnClickListener {
                onCommandClick?.invoke(item)
            }
            tvCommand.setOnLongClickListener {
                onCommandClick?.invoke(item)
                true // ⚠️ 为了表示事件已被处理
            }
            holder.itemView.setOnLongClickListener {
                onCommandClick?.invoke(item)
                true // ⚠️ 为了表示事件已被处理
            }
            val context = holder.itemView.context
            tvCommand.setMaxLineCount(5)
            tvCommand.setMarginEndPX(100)
            tvCommand.setMarginStartPX(100)
            tvCommand.setUnderlineEnable(false)
            tvCommand.setCollapseText(context.getString(R.string.collapse_text))
            tvCommand.setCollapseTextColor(Color.parseColor("#FF8E8FF4"))
            tvCommand.setExpandText(context.getString(R.string.expand_text))
            tvCommand.setExpandTextColor(Color.parseColor("#FF8E8FF4"))
            tvCommand.setUnderlineEnable(false)
            tvCommand.setCollapseEnable(true)
            // The stored expand flag sets the starting state. Each handler flips the flag and
            // passes the new value to setChanged, so the view and the data stay in step.
            tvCommand.setText(item.prompt, item.expand, object :
                ExpandListener {
                override fun onExpand() {
                    item.expand = !item.expand
                    tvCommand.setChanged(item.expand)
                }
                override fun onToggle() {
                    item.expand = !item.expand
                    tvCommand.setChanged(item.expand)
                }

                override fun onCollapse() {

                }

                override fun onTextClick() {
                }

                override fun onTextLongClick() {
                }

            })
        }
    }
}
