/*
 * Resolves each GPTChatModel to a localized display name by reading its string resource through
 * the application instance from MateAiApp.Companion.getInstance().
 */
package app.chat.model

import com.veldavia.mateai.MateAiApp
import com.veldavia.mateai.R
import com.veldavia.mateai.constant.GPTChatModel

fun GPTChatModel.toDisplayName():String{
    return MateAiApp.Companion.getInstance().getString(when(this){
        GPTChatModel.GPT4o -> R.string.gpt_4o
        GPTChatModel.DEEPSEEK -> R.string.deepseek
        GPTChatModel.GPT4oMini -> R.string.gpt_4o_mini
        GPTChatModel.Claude -> R.string.claude
        GPTChatModel.Gemini -> R.string.gemini
        GPTChatModel.Llama -> R.string.llama
    })
}
