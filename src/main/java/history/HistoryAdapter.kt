/*
 * Renders each SessionBean as an item_history row, showing the content of its earliest chat and
 * the date of its latest chat.
 */
package history

import com.veldavia.mateai.R
import com.veldavia.mateai.bean.ai.SessionBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Locale

class HistoryAdapter : BaseQuickAdapter<SessionBean, BaseViewHolder>(R.layout.item_history) {
    override fun convert(holder: BaseViewHolder, item: SessionBean) {
        //找到最早的时间，然后显示其内容 最新的时间显示为日期
        val earliest = item.chats.minByOrNull { it.date }
        val latest = item.chats.maxByOrNull { it.date }

        earliest?.let {
            holder.setText(R.id.content, it.content)
        }

        latest?.let {
            val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.ENGLISH)
            holder.setText(R.id.tvDate, TimeUtils.millis2String(it.date, dateFormat))
        }
    }
}
