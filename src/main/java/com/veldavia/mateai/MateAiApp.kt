/*
 * Application class doing process-wide setup in onCreate: static context holders, storage,
 * Firebase, image loading, a foreground timestamp, remote config and ads, then one coroutine that
 * runs the network start-up in sequence and sets ready. Every companion accessor returns the same
 * instance, assigned in onCreate, so none works earlier. appScope lives as long as the process,
 * and its SupervisorJob keeps one failed child from cancelling the others.
 */
package com.veldavia.mateai

import android.app.Application
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.device.AppContextHolder
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.tencent.mmkv.MMKV
import com.veldavia.mateai.ad.AdManager
import com.veldavia.mateai.ad.InterAdManager
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.PayRepository
import com.veldavia.mateai.respository.RemoteConfigRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.utils.AppPreferenceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MateAiApp : Application() {

    /**
     * True once the start-up in onCreate has run: remote config requested, device logged in and
     * its config fetched, pending charges reported, ads initialised and preloading.
     */
    @Volatile
    var ready = false

    /**
     * Set each time the process comes to the foreground, when the first activity starts after all
     * were stopped.
     */
    var lastForegroundTime = 0L

    /**
     * Dispatchers.Main runs these coroutines on the main thread, so their steps must suspend
     * rather than block.
     */
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        super.onCreate()
        // Both holders are assigned before anything else, so the calls below and anything they
        // start can use the static accessors.
        app = this
        AppContextHolder.context = this
        // MMKV must be initialised before any of its stores is opened.
        MMKV.initialize(this)
        FirebaseApp.initializeApp(this)
        Fresco.initialize(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                lastForegroundTime = System.currentTimeMillis()
            }
        })
        RemoteConfigRepository.fetchAndActivate()
        MobileAds.initialize(this)
        // Steps run one after another: login precedes getConfig, and ready turns true only after
        // loadAd returns. fetchAiModelPrice launches its own job, so its price may be stored after
        // ready.
        appScope.launch {
            UserRepository.deviceLogin()
            UserRepository.getConfig()
            fetchAiModelPrice()
            PayRepository.reportPendingVoiceCharge()
            AdManager.preloadAds()
            InterAdManager.loadAd()
            // Volatile, so a read on another thread sees this write.
            ready = true
        }
    }

    /**
     * Only a Success result is stored; other responses leave the saved price unchanged. Returns at
     * once while collection continues in appScope.
     */
    fun fetchAiModelPrice() {
        PayRepository.getModelPrice()
            .onEach {
                if (it is ApiResponse.Success) {
                    AppPreferenceStore.aiModelPrice = it.content.aiModel
                }
            }
            .launchIn(appScope)
    }

    companion object {
        /**
         * Reading it before onCreate throws UninitializedPropertyAccessException.
         */
        private lateinit var app: MateAiApp

        val instance: MateAiApp
            /**
             * Java sees the getter as instance(), avoiding a clash with the JvmStatic getInstance
             * function on the companion.
             */
            @JvmName("instance") get() = app

        @JvmStatic
        fun getInstance(): MateAiApp = app

        @JvmStatic
        fun get(): MateAiApp = app

        /**
         * Returns the Application itself; getAppContext returns its applicationContext.
         */
        @JvmStatic
        fun getContext(): Application = app

        @JvmStatic
        fun getAppContext(): Context = app.applicationContext
    }
}
