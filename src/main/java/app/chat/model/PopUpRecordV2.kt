/*
 * Holds PopUpRecord's timestamp and count, plus a nullable Int version code.
 */
package app.chat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PopUpRecordV2(
    var timeStamp: Long = 0L,
    var todayPopUpTimes: Int = 0,
    var hasRateVersionCode:Int?=null
) : Parcelable
