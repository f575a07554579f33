package tracking

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/** Logs that the user picked a star rating in the rating dialog. */
object RatingTracker {
    fun logRatingSelected() {
        Firebase.analytics.logEvent("rating_selected", null)
    }
}
