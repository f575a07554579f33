/*
 * Models each kind of row the bot chat can show as a subtype of one sealed class, so a when over
 * ChatState covers every row kind without an else branch. Several fields are var, so a row can be
 * updated in place, for example isCompleted or unlocked, instead of being replaced by a copy.
 */
package app.chat.model

import android.os.Parcelable
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.parcelize.Parcelize

/**
 * A row of the bot chat: stored rows carry their CharacterChatTable id as messageId, NONE until saved.
 */
sealed class ChatState {

    data class AdState(val nativeAd: NativeAd) : ChatState()

    /**
     * A data object: one shared instance, equal only to itself.
     */
    data object LoadingState : ChatState()

    data class WelcomeState(
        var desc: String,
        var descCollapsed: Boolean = true,
        var welcome: String,
        var presetQuestions: List<String> = emptyList(),
        val showPresetQuestions: Boolean = true
    ) : ChatState()

    sealed class TipState : ChatState() {
        data class NormalTipState(val tip: String) : TipState()
        data object ExhaustedState : TipState()
    }

    /**
     * followupContent defaults to empty when there is none.
     */
    data class QuestionState(
        var messageId: Int = NONE,
        val content: String,
        val followupContent: String = ""
    ) : ChatState()

    /**
     * content and suggestions are fixed at creation; completion, speech and audio state can change
     * on the same row object.
     */
    data class TextReplyState(
        var messageId: Int = NONE,
        val content: String,
        val suggestions: List<String> = emptyList(),
        var isCompleted: Boolean = false,
        var isSpeeching: Boolean = false,
        var showSuggestion: Boolean = true,
        var audioUrl: String = ""
    ) : ChatState()

    data class ImageReplyState(
        var messageId: Int = NONE,
        val originalText: String,
        var unlocked: Boolean = false
    ) : ChatState()

    /**
     * Voice call results, handed back from VoiceChatActivity in its result Intent.
     */
    sealed class ErrorState : ChatState(), Parcelable {
        /**
         * Parcelize writes callDuration; the two data objects carry no fields and restore equal to
         * themselves.
         */
        @Parcelize
        data class HangUpState(val callDuration: Long) : ErrorState()

        @Parcelize
        data object InterruptedState : ErrorState()

        @Parcelize
        data object ConnectFailedState : ErrorState()
    }
}
