package com.veldavia.mateai

import android.app.Application

/**
 * The app's Application. Keeps itself reachable for code that needs the app Context outside any
 * component.
 */
class MateAiApp : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
    }

    companion object {
        private lateinit var app: MateAiApp

        fun get(): MateAiApp = app
    }
}
