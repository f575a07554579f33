/*
 * A popular-characters entry: a server bot or a user-made character.
 */
package app.chat.ui

import app.chat.CustomCharacter
import com.veldavia.mateai.bean.chatbot.BotBean

sealed class PopularCharacter {
    data class Preset(val bot: BotBean) : PopularCharacter()
    data class Custom(val character: CustomCharacter) : PopularCharacter()
}
