package com.veldavia.mateai

import android.os.Looper
import com.veldavia.mateai.utils.AppPreferenceStore
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class MateAiAppTest {

    @Test
    fun startUpCompletesAndLogsTheDeviceIn() {
        val app = RuntimeEnvironment.getApplication() as MateAiApp
        val deadline = System.currentTimeMillis() + 20_000
        while (!app.ready && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(app.ready)
        assertTrue(AppPreferenceStore.uid.isNotEmpty())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStandIn.shared()
        }
    }
}
