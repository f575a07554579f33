/*
 * Two Parcelable singletons that pass a set or cleared state.
 */
package app.chat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Flag : Parcelable {
    @Parcelize
    object FlagSet : Flag()

    @Parcelize
    object FlagCleared : Flag()
}
