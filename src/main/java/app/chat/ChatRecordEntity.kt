/*
 * Parcelable record of one chat message: its type, optional reasoning text, content, owning
 * session and optional prompt tool.
 */
package app.chat

import android.os.Parcelable
import com.veldavia.mateai.constant.ChatType
import com.veldavia.mateai.constant.PromptTool
import kotlinx.parcelize.Parcelize

/**
 * content and isReceive have no defaults and must be given; date defaults to construction time in
 * epoch milliseconds.
 */
@Parcelize
data class ChatRecordEntity(
    @JvmField val id: Int = 0,
    @JvmField var type: ChatType = ChatType.CHAT,
    @JvmField var reasonContent: String = "",
    @JvmField var content: String,
    @JvmField var isReceive: Boolean,
    @JvmField var date: Long = System.currentTimeMillis(),
    @JvmField var sessionId: Int = 0,
    @JvmField var funcId: Int = 0,
    @JvmField var promptTool: PromptTool? = null,
) : Parcelable
