/*
 * Parcelable rating state: the score, whether a rating was given and the pop-up count.
 */
package app.manager

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppRateUsageRecord(
    var score: Int = 0,
    var hasRate: Boolean = false,
    var popUpTimes: Int = 0,
) : Parcelable
