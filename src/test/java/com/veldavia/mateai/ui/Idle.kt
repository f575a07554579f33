package com.veldavia.mateai.ui

import android.os.Looper
import com.veldavia.mateai.MateAiApp
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds or 20 s pass, and fails if it never does. */
fun idleUntil(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    assertTrue(what, done())
}

/** Waits for the app's start-up (device login against the stand-in) to finish. */
fun awaitAppReady() = idleUntil("app ready") { (RuntimeEnvironment.getApplication() as MateAiApp).ready }
