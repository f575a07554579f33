// Stand-in for Firebase Remote Config (firebase-config), whose client fetches only from Google's
// server, which can't be had here: only the members the app calls. fetchAndActivate GETs the values
// from the address in the system property mateai.remoteconfig.url (the stand-in backend); with no
// setting the fetch fails. Fetches within the minimum fetch interval of the last successful one are
// served from memory. Absent keys read as the static defaults (0, false, "", 0.0).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

class FirebaseRemoteConfig private constructor() {

    // One thread, so settings and fetches apply in the order they were asked for.
    private val worker = Executors.newSingleThreadExecutor { Thread(it, "remote-config").apply { isDaemon = true } }

    @Volatile private var settings = FirebaseRemoteConfigSettings.Builder().build()
    @Volatile private var active = emptyMap<String, String>()
    private var fetched: Map<String, String>? = null
    private var fetchedAt = 0L

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> =
        Tasks.call(worker) { this.settings = settings; null }

    /** True when newly fetched values were activated, false when the active ones were already the last fetched. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.call(worker) {
        val now = System.currentTimeMillis()
        val last = fetched
        val values = if (last != null && now - fetchedAt < settings.minimumFetchIntervalInSeconds * 1000) last
            else fetch().also { fetched = it; fetchedAt = now }
        (values !== active).also { active = values }
    }

    private fun fetch(): Map<String, String> {
        val url = System.getProperty("mateai.remoteconfig.url") ?: throw IOException("no Remote Config server (mateai.remoteconfig.url)")
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 60_000
        connection.readTimeout = 60_000
        try {
            if (connection.responseCode != 200) throw IOException("Remote Config fetch: HTTP ${connection.responseCode}")
            val entries = JSONObject(connection.inputStream.reader().readText()).optJSONObject("entries") ?: JSONObject()
            return entries.keys().asSequence().associateWith { entries.getString(it) }
        } finally {
            connection.disconnect()
        }
    }

    fun getString(key: String?): String = active[key] ?: DEFAULT_VALUE_FOR_STRING

    fun getBoolean(key: String?): Boolean = when (active[key]?.lowercase()) {
        "1", "true", "t", "yes", "y", "on" -> true
        else -> DEFAULT_VALUE_FOR_BOOLEAN
    }

    fun getLong(key: String?): Long = active[key]?.toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    fun getDouble(key: String?): Double = active[key]?.toDoubleOrNull() ?: DEFAULT_VALUE_FOR_DOUBLE

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_DOUBLE = 0.0
        const val DEFAULT_VALUE_FOR_BOOLEAN = false

        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        /** The real client's default: 12 hours. */
        var minimumFetchIntervalInSeconds = 12 * 60 * 60L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
