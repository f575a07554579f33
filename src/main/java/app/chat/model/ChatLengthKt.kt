/*
 * Maps each ChatLength case to a fixed English display label.
 */
package app.chat.model

import com.veldavia.mateai.constant.ChatLength

/**
 * 描述
 */
internal fun ChatLength.toDisplayName(): String = when (this) {
    ChatLength.Auto -> "Auto"
    ChatLength.Short -> "Short"
    ChatLength.Long -> "Long"
}
