package app.manager

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The daily free trials used on the day of timeStamp.
 */
@Parcelize
data class ChatUsageRecord(
    var timeStamp: Long = 0L,
    var freeTrialTimesToday: Int = 0,
) : Parcelable
