/*
 * Models the chat screen's items and events as one sealed hierarchy, so a `when` over it can be
 * exhaustive. It covers loading, question and reply messages, input, file analysis, settings,
 * images, tips, an expand toggle and native ads. Most fields are `var`, so `equals` and `hashCode`
 * reflect later mutation.
 */
package app.chat.model

import com.google.android.gms.ads.nativead.NativeAd

sealed class ChatUiState {

    /**
     * 会话加载状态
     */
    data object LoadingState : ChatUiState()

    /**
     * 回复消息状态
     */
    sealed class MessageState : ChatUiState() {

        data class QuestionState(
            var content: String,
            // 正在朗读消息
            var isSpeeching: Boolean = false
        ) : MessageState()

        /**
         * `isCompleted` defaults to true unless a caller passes false. `reasonContent` is kept
         * apart from `content`.
         */
        data class ReplyState(
            // ai消息
            var reasonContent: String,
            var content: String,
            var isCompleted: Boolean = true,
            // 正在朗读消息
            var isSpeeching: Boolean = false,
        ) : MessageState()

    }

    /**
     * 更新输入内容状态
     */
    data class VisualInputState(
        var photoPath: String,
        var userInput: String
    ) : ChatUiState()

    /**
     * 文件分析状态
     */
    data class AnalyseFileState(
        var fileName: String,
    ) : ChatUiState()

    /**
     * 更新聊天配置
     */
    data object ChatSettingState : ChatUiState()

    /**
     * Pairs the prompt with its image URL.
     */
    data class ImageState(
        var prompt: String,
        var imgUrl: String,
    ) : ChatUiState()

    /**
     * AI默认提示信息
     */
    sealed class TipState : ChatUiState() {
        // 次数用尽
        data object ExhaustedState : TipState()

        // 正常提示信息
        data class NormalTipState(var tip: String) : TipState()
    }

    /**
     * Starts expanded unless false is passed.
     */
    data class ExpandState(
        var isExpand: Boolean = true
    ) : ChatUiState()

    /**
     * Holds the ad as a read-only `val`, unlike the other states.
     */
    data class AdState(val nativeAd: NativeAd) : ChatUiState()


}
