package com.veldavia.mateai.ui

import android.os.Looper
import com.veldavia.mateai.MateAiApp
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper (its clock 50 ms a turn) while sockets, Room and coroutines finish, until
 * [done] holds or the real-time deadline passes, and fails if it never does.
 */
fun idleUntil(what: String = "condition", timeoutMs: Long = 20_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
    assertTrue("$what not reached in $timeoutMs ms", done())
}

/** Waits for the app's start-up (device login against the stand-in) to finish. */
fun awaitAppReady() = idleUntil("app ready") { (RuntimeEnvironment.getApplication() as MateAiApp).ready }
