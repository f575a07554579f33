package tracking

import android.view.View
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent

/** Logs a tap on a view as the analytics event "click", named by the view's id. */
object ClickUtils {
    fun trackClick(view: View) {
        val name = if (view.id == View.NO_ID) "none" else
            runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString())
        Firebase.analytics.logEvent("click") { param("view", name) }
    }
}
