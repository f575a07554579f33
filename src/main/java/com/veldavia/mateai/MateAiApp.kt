package com.veldavia.mateai

import android.app.Application
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class MateAiApp : Application() {

    @Volatile
    var ready = false

    var lastForegroundTime = 0L

    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        super.onCreate()
        app = this
        MMKV.initialize(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                lastForegroundTime = System.currentTimeMillis()
            }
        })
    }

    companion object {
        private lateinit var app: MateAiApp

        val instance: MateAiApp
            @JvmName("instance") get() = app

        @JvmStatic
        fun getInstance(): MateAiApp = app

        @JvmStatic
        fun get(): MateAiApp = app

        @JvmStatic
        fun getContext(): Application = app

        @JvmStatic
        fun getAppContext(): Context = app.applicationContext
    }
}
