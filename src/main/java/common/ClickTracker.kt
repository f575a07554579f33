package common

import android.view.View
import tracking.ClickUtils

/** The task screen's name for ClickUtils.trackClick. */
object ClickTracker {
    fun trackClick(view: View) = ClickUtils.trackClick(view)
}
