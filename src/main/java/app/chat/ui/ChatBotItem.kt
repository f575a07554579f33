/*
 * One row of a chat-bot list: a native ad, a server bot or a user-made character, matched
 * exhaustively in a when.
 */
package app.chat.ui

import app.chat.CustomCharacter
import com.veldavia.mateai.bean.chatbot.BotBean
import com.google.android.gms.ads.nativead.NativeAd

sealed class ChatBotItem {
    data class Ad(val nativeAd: NativeAd) : ChatBotItem()
    data class ChatBot(val bot: BotBean) : ChatBotItem()
    data class Custom(val character: CustomCharacter) : ChatBotItem()
}
