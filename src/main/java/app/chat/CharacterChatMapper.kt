/*
 * Turns a stored chat row into the ChatState that draws it, picking the state subtype from the
 * row's MessageContent variant.
 */
package app.chat

import app.chat.model.ChatState

/**
 * Questions get an empty second string, and text replies an empty list with flags true and false;
 * welcome and error states carry no row id.
 */
fun CharacterChatTable.toMessage(): ChatState {
    // As an expression with no else branch, this when must cover every MessageContent variant.
    return when (val content = this.content) {
        is MessageContent.Welcome -> ChatState.WelcomeState(
            content.desc, content.descCollapsed, content.welcome
        )

        is MessageContent.Question -> ChatState.QuestionState(
            this.id, content.getText(), ""
        )

        is MessageContent.TextReply -> ChatState.TextReplyState(
            this.id, content.getText(), emptyList(), true, false
        )

        is MessageContent.ImageReply -> ChatState.ImageReplyState(
            this.id, content.getText(), content.unlocked
        )

        is MessageContent.VoiceChatInterrupted -> ChatState.ErrorState.InterruptedState
        is MessageContent.VoiceChatConnectFailed -> ChatState.ErrorState.ConnectFailedState
        is MessageContent.VoiceChatHangUp -> ChatState.ErrorState.HangUpState(content.getDuration())
    }
}
