package app.chat

import android.os.Parcelable
import com.veldavia.mateai.constant.ChatType
import com.veldavia.mateai.constant.PromptTool
import kotlinx.parcelize.Parcelize

/**
 * content and isReceive have no defaults; date defaults to creation time in milliseconds, and
 * promptTool to null.
 */
@Parcelize
data class ChatRecordEntity(
    val id: Int = 0,
    var type: ChatType = ChatType.CHAT,
    var reasonContent: String = "",
    var content: String,
    var isReceive: Boolean,
    var date: Long = System.currentTimeMillis(),
    var sessionId: Int = 0,
    var funcId: Int = 0,
    var promptTool: PromptTool? = null,
) : Parcelable
