/*
 * Two kinds of picker row: a model choice with icon, title and description resources and a mutable
 * selection flag, or a wrapped native ad.
 */
package app.chat.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.veldavia.mateai.constant.GPTChatModel
import com.google.android.gms.ads.nativead.NativeAd

sealed class ChatModelRow {
    data class ChatModelItem(
        val chatModel: GPTChatModel,
        @DrawableRes val iconRes: Int,
        @StringRes val titleRes: Int,
        @StringRes val descRes: Int,
        var isSelected: Boolean = false
    ) : ChatModelRow()

    data class ChatModelAd(val nativeAd: NativeAd) : ChatModelRow()
}
