/*
 * Removes deprecated app events and deprecated event parameters using rules parsed from fetched
 * app settings JSON. enable() switches filtering on and loads the rules. Until then,
 * filterParameters and filterEvents return without changing anything. loadRules fills two shared
 * collections. Names marked is_deprecated_event go into a set that filterEvents checks. Every
 * other entry becomes a per-event rule listing the parameter keys that filterParameters strips.
 * Each method first asks CrashShieldHandler whether this object is flagged and hands it any
 * Throwable instead of letting it propagate.
 */
package app.analytics.deprecation

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONObject

internal object DeprecatedEventFilter {
    /**
     * Per-event parameter rules, emptied and refilled whenever a non-empty settings JSON string is
     * parsed.
     */
    private val rules: MutableList<DeprecatedEventRule> = mutableListOf()
    /**
     * Names of whole events that filterEvents drops from a batch.
     */
    private val deprecatedEvents: MutableSet<String> = mutableSetOf()
    /**
     * Gate for both filters; stays false until enable() runs.
     */
    private var enabled = false

    @JvmStatic
    fun enable() {
        if (CrashShieldHandler.isObjectCrashing(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            // Set before loading, so the filters are active even if no rules load; they then
            // simply match nothing.
            enabled = true
            loadRules()
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, DeprecatedEventFilter::class.java)
        }
    }

    /**
     * Filter the input parameters for deprecated events.
     *
     * @param parameters the parameters to filter
     * @param eventName  the name of the event
     */
    @JvmStatic
    fun filterParameters(parameters: MutableMap<String, String?>, eventName: String) {
        if (CrashShieldHandler.isObjectCrashing(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }

            // Keys are copied first, so removing entries from parameters does not disturb this
            // iteration.
            val keys: MutableList<String> = ArrayList(parameters.keys)
            // Iterates a copy of rules rather than the shared list itself.
            for (rule in ArrayList(rules)) {
                if (rule.eventName != eventName) {
                    continue
                }
                for (key in keys) {
                    // Example: for a rule on purchase listing [coupon], parameters {coupon=a,
                    // value=1} become {value=1}.
                    if (rule.deprecatedParams.contains(key)) {
                        parameters.remove(key)
                    }
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, DeprecatedEventFilter::class.java)
        }
    }

    @JvmStatic
    fun filterEvents(events: MutableList<AppEvent>) {
        if (CrashShieldHandler.isObjectCrashing(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // An explicit iterator lets matching events be removed in place; the caller's list is
            // changed directly.
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEvents.contains(event.name)) {
                    iterator.remove()
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, DeprecatedEventFilter::class.java)
        }
    }

    /**
     * Synchronized so that concurrent enable() calls do not interleave clearing and refilling
     * rules.
     */
    @Synchronized
    private fun loadRules() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            // Missing settings leave the existing rules and deprecated event names as they were.
            val appSettings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.o(), false) ?: return
            val jsonString = appSettings.s
            // A null or empty string also keeps the previous state.
            if (jsonString != null && jsonString.isNotEmpty()) {
                val jsonObject = JSONObject(jsonString)
                rules.clear()
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // A value that is not a JSON object makes getJSONObject throw, which ends the
                    // whole parse through the Exception branch below.
                    val filter = jsonObject.getJSONObject(key) ?: continue

                    // Example: {"old_event": {"is_deprecated_event": true}} adds old_event to the
                    // event set and creates no parameter rule for it.
                    if (filter.optBoolean("is_deprecated_event")) {
                        deprecatedEvents.add(key)
                        continue
                    }

                    val v1ParamWrapper = filter.optJSONArray("deprecated_param")
                    val deprecatedParamsList: MutableList<String> = mutableListOf()
                    // Each remaining entry yields a rule, with an empty parameter list when
                    // deprecated_param is absent.
                    val rule = DeprecatedEventRule(key, deprecatedParamsList)

                    if (v1ParamWrapper != null) {
                        rule.deprecatedParams = Utility.m(v1ParamWrapper)
                    }
                    rules.add(rule)
                }
            }
        } catch (e: Exception) {
            // Ignored
        } catch (t: Throwable) {
            // Only non-Exception throwables reach here; JSON and other exceptions were already
            // swallowed above.
            CrashShieldHandler.handleThrowable(t, this)
        }
    }

    /**
     * Pairs an event name with the parameter keys to strip from it.
     */
    internal class DeprecatedEventRule(var eventName: String, var deprecatedParams: List<String>)
}
