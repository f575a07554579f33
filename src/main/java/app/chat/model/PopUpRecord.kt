/*
 * A Parcelable timestamp, pop-up count and rated flag, defaulting to zero and false.
 */
package app.chat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PopUpRecord(
    var timeStamp: Long = 0L,
    var todayPopUpTimes: Int = 0,
    var userHasRated:Boolean = false
) : Parcelable
