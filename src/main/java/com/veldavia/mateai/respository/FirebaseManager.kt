/*
 * Loads two Remote Config parameters, the free-trial count and the review-popup count, into
 * AppPrefs. fetchRemoteConfig starts a fetch-and-activate whose result goes to
 * onRemoteConfigFetched. It also registers a real-time listener that activates pushed updates,
 * after which onConfigFetchComplete copies the same two keys. Every access goes through
 * getRemoteConfig, which reapplies the fetch interval and the XML defaults to the shared instance
 * before returning it.
 */
package com.veldavia.mateai.respository

import android.app.Activity
import android.util.Log
import com.veldavia.mateai.R
import com.veldavia.mateai.utils.AppPrefs
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.veldavia.mateai.respository.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

object FirebaseManager {
    private const val TAG="FirebaseManager"
    fun fetchRemoteConfig(activity: Activity) {
        // The completion listener is tied to the activity and is removed when the activity stops,
        // so a result arriving after that is not copied into AppPrefs. The update listener
        // registered next is not tied to the activity.
        getRemoteConfig().fetchAndActivate().addOnCompleteListener(activity) { onRemoteConfigFetched(it) }
        getRemoteConfig().addOnConfigUpdateListener(RemoteConfigUpdateListener())
    }

    private fun onRemoteConfigFetched(task: Task<Boolean>) {
        if (task.isSuccessful) {
            // Get the value of the parameter
            AppPrefs.setFreeTrials(getRemoteConfig().getLong("NumberOfFreeTrials").toInt())
            AppPrefs.setReviewPopupCount(getRemoteConfig().getLong("NumberOfReviewPopup").toInt())
            Log.d(TAG, "Remote config fetch and activate succeeded, freeUser: ${AppPrefs.isFreeUser()}, reviewPopupRequest: ${AppPrefs.isReviewPopupRequest()}")

        } else {
            Log.e(TAG, "Remote config fetch failed")
        }
    }

    private class RemoteConfigUpdateListener : ConfigUpdateListener {
        override fun onError(error: FirebaseRemoteConfigException) {
            Log.e(TAG, "Config update error with code: ${error.code}", error)
        }

        override fun onUpdate(configUpdate: ConfigUpdate) {
            // Only activate is called here because the real-time listener has already fetched the
            // new values before onUpdate runs.
            getRemoteConfig().activate().addOnCompleteListener { onConfigFetchComplete(it) }
        }

        companion object {
            private fun onConfigFetchComplete(it: Task<Boolean>) {
                if (it.isSuccessful) {
                    // Get the value of the parameter
                    AppPrefs.setFreeTrials(getRemoteConfig().getLong("NumberOfFreeTrials").toInt())
                    AppPrefs.setReviewPopupCount(getRemoteConfig().getLong("NumberOfReviewPopup").toInt())
                    Log.d(TAG, "Remote config  updated succeeded, freeUser: ${AppPrefs.isFreeUser()}, reviewPopupRequest: ${AppPrefs.isReviewPopupRequest()}")

                } else {
                    Log.e(TAG, "Remote config  updated failed")
                }
            }
        }
    }

    fun getRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600 // Fetch every 60 minutes
        }
        // Both setter calls are asynchronous and not awaited, so the returned instance may briefly
        // still use the earlier settings or defaults.
        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        return remoteConfig

    }
}
