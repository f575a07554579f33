package com.veldavia.mateai.ui.aivideo

import android.os.Looper
import androidx.fragment.app.Fragment
import com.android.billingclient.api.Purchase
import com.veldavia.mateai.MateAiApp
import com.veldavia.mateai.R
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.PayRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.MainActivity
import com.veldavia.mateai.utils.AppPreferenceStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/** Start-up against the stand-in backend, purchases reported to it, and the AI video tab of MainActivity. */
object AiVideoHost {

    fun waitFor(seconds: Long = 20, step: Duration = Duration.ofMillis(20), done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000
        var ok = done()
        while (!ok && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(20)
            ok = done()
        }
        assertTrue(ok)
    }

    private var sharedDevice: String? = null

    /**
     * Waits for start-up, then logs in as a new device: the device id is the same in every test of
     * this JVM and the preferences outlive each test, so the user would otherwise carry VIP and
     * diamonds from one test to the next.
     */
    fun appReady() {
        val app = RuntimeEnvironment.getApplication() as MateAiApp
        waitFor { app.ready && AppPreferenceStore.aiModelPrice != null }
        sharedDevice = AppPreferenceStore.customDeviceUuid
        logInAs(UUID.randomUUID().toString().replace("-", ""))
    }

    /** Logs back in as the device the other tests share. */
    fun leave() = logInAs(sharedDevice)

    private fun logInAs(device: String?) = runBlocking {
        AppPreferenceStore.customDeviceUuid = device
        UserRepository.deviceLogin()
        UserRepository.refreshVipAndGoldInfo()
    }

    /** Reports a paid purchase of [productId] (package type 1: VIP, 2: diamonds) and refreshes the user's VIP and balance. */
    fun buy(productId: String, packageType: String) = runBlocking {
        val paid = Purchase("""{"orderId":"GPA.$productId","productId":"$productId","purchaseTime":1,"purchaseToken":"$productId-${AppPreferenceStore.uid}"}""", "")
        PayRepository.handlePurchaseOnServer(paid, packageType).first { it !is ApiResponse.Loading }
        UserRepository.refreshVipAndGoldInfo()
    }

    /** Opens MainActivity's AI video tab and returns the page fragment at [page] (0 image, 1 text to video, 2 image to video). */
    fun <F : Fragment> openPage(page: Int): F {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigation.selectedItemId = R.id.navAiVideo
        waitFor { main.supportFragmentManager.findFragmentByTag("aiVideoFragment")?.isResumed == true }
        val tab = main.supportFragmentManager.findFragmentByTag("aiVideoFragment") as AiVideoFragment
        tab.selectPage(page)
        waitFor { tab.childFragmentManager.findFragmentByTag("f$page")?.isResumed == true }
        @Suppress("UNCHECKED_CAST")
        return tab.childFragmentManager.findFragmentByTag("f$page") as F
    }
}
