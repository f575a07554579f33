package app.chat

import android.os.Parcelable
import com.veldavia.mateai.constant.DiyIcon
import kotlinx.parcelize.Parcelize

/**
 * sessionId has no default and must be given; timeStamp defaults to creation time in milliseconds,
 * stored as a string.
 */
@Parcelize
data class AiCommandEntity(
    val id: Int = 0,
    var title: String = "",
    var detail: String = "",
    var prompt: String = "",
    var diyIcon: DiyIcon = DiyIcon.ICON1,
    var isExample: Boolean = false,
    var sessionId: Int,
    var timeStamp: String = System.currentTimeMillis().toString()
) : Parcelable
