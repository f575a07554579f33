/*
 * Holds one chat tone, its icon resource and whether it is selected.
 */
package app.chat.ui

import com.veldavia.mateai.constant.ChatTone

data class ChatToneItem(
    val chatTone: ChatTone,
    val imgRes: Int,  // 图标
    var isSelected: Boolean = false
)
