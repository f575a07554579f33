/*
 * Holds one AI command's title, detail, prompt and icon as a Parcelable record, so it can be
 * passed in a Bundle or Intent.
 */
package app.chat

import android.os.Parcelable
import com.veldavia.mateai.constant.DiyIcon
import kotlinx.parcelize.Parcelize

/**
 * sessionId has no default and must be given; timeStamp is the current epoch milliseconds as text.
 */
@Parcelize
data class AiCommandEntity(
    @JvmField val id: Int = 0,
    @JvmField var title: String = "",
    @JvmField var detail: String = "",
    @JvmField var prompt: String = "",
    @JvmField var diyIcon: DiyIcon = DiyIcon.ICON1,
    @JvmField var isExample: Boolean = false,
    @JvmField var sessionId: Int,
    @JvmField var timeStamp: String = System.currentTimeMillis().toString()
) : Parcelable
