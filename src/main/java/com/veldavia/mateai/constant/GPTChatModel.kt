/*
 * Chat model choices, Parcelable so a choice can travel in an Intent or Bundle.
 */
package com.veldavia.mateai.constant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class GPTChatModel : Parcelable {
    GPT4oMini,
    GPT4o,
    DEEPSEEK,
    Claude,
    Gemini,
    Llama
}
