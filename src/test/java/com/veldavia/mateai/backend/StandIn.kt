package com.veldavia.mateai.backend

import app.device.AppContextHolder
import org.robolectric.RuntimeEnvironment
import standin.BackendStandIn

/** The stand-in backend on 127.0.0.1, started once per test class loader, before the app's clients read its URLs. */
object StandIn {
    private val server: BackendStandIn by lazy { BackendStandIn().start().also { it.pointAppHere() } }

    fun connect() {
        server
        AppContextHolder.context = RuntimeEnvironment.getApplication()
    }
}
