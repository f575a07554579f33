/*
 * Starts the app under Robolectric, waits with awaitAppReady until its start-up finishes, and
 * checks that the device got a uid.
 */
package com.veldavia.mateai

import com.veldavia.mateai.ui.awaitAppReady
import com.veldavia.mateai.utils.AppPreferenceStore
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class MateAiAppTest {

    @Test
    fun startUpCompletesAndLogsTheDeviceIn() {
        awaitAppReady()
        assertTrue(AppPreferenceStore.uid.isNotEmpty())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Called once before the class's tests, so the shared BackendStandIn exists first.
            BackendStandIn.shared()
        }
    }
}
