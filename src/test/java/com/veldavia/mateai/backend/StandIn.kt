package com.veldavia.mateai.backend

import app.device.AppContextHolder
import org.robolectric.RuntimeEnvironment
import standin.BackendStandIn

object StandIn {
    fun connect() {
        BackendStandIn.shared()
        AppContextHolder.context = RuntimeEnvironment.getApplication()
    }
}
