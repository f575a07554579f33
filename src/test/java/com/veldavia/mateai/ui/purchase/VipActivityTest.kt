/*
 * Tests the VIP paywall against the shared BackendStandIn, each on its own freshly logged-in
 * device. The first test checks that the three backend packages are listed with their Play prices
 * in order. It then checks that a subscribe which is not paid, followed by a restore, leaves the
 * user without VIP. The second test buys the yearly plan through buy and checks the toast, the VIP
 * flag, the diamond gift and the expiry date.
 */
package com.veldavia.mateai.ui.purchase

import android.content.Intent
import android.widget.TextView
import com.veldavia.mateai.R
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.ItemVipPackageBinding
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.awaitAppReady
import com.veldavia.mateai.ui.buy
import com.veldavia.mateai.ui.idleUntil
import com.veldavia.mateai.ui.logInAsNewDevice
import com.veldavia.mateai.ui.restoreSharedDevice
import com.veldavia.mateai.utils.AppPreferenceStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.BackendStandIn
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class VipActivityTest {

    @Before
    fun ownDevice() {
        awaitAppReady()
        logInAsNewDevice()
    }

    @After
    fun sharedDeviceAgain() = restoreSharedDevice()

    /**
     * Reads the text of the most recent toast through its android.R.id.message view; the !! throws
     * if no toast was shown or its view has no such TextView.
     */
    private fun latestToast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun thePaywallListsTheBackendsPackagesAtPlayPricesAndAnUnpaidSubscribeLeavesTheUserFree() {
        // The pay scene extra is required input here; FromChat is passed as the scene the paywall
        // was opened from.
        val vip = Robolectric.buildActivity(VipActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), VipActivity::class.java)
                .putExtra(VipActivity.EXTRA_PAY_SCENE_KEY, PayScene.FromChat)).setup().get()
        val list = vip.binding.rcyVipPackage
        // Polls until the adapter holds exactly three packages, since they come from the backend
        // after the screen starts.
        idleUntil("packages listed") { list.adapter!!.itemCount == 3 }
        // A manual measure and layout binds the rows so their view holders can be read below.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val rows = (0 until 3).map { ItemVipPackageBinding.bind(list.findViewHolderForAdapterPosition(it)!!.itemView) }
            .map { "${it.tvMainText.text} ${it.tvPrice.text}" }
        assertEquals(listOf("Weekly $4.99", "Monthly $9.99", "Yearly $59.99"), rows)

        // Play declines the payment; the restore that follows finds no purchase.
        vip.binding.clSubscribe.performClick()
        // The count is taken after the subscribe tap, so only a toast raised by the restore can
        // end the next wait.
        val toasts = ShadowToast.shownToastCount()
        vip.binding.tvRestore.performClick()
        idleUntil("restore answered") { ShadowToast.shownToastCount() > toasts }
        // A restore that finds no purchase must show the no_subscription message and leave the
        // paywall open.
        assertEquals(vip.getString(R.string.no_subscription), latestToast())
        assertFalse(vip.isFinishing)
        assertFalse(UserRepository.isVip())
    }

    @Test
    fun aPaidSubscriptionMakesTheUserVipForItsPeriodWithItsGift() {
        buy("vip_yearly", "1")
        // buy itself leads to the vip_open toast, so it is read straight after the purchase with
        // no wait.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.vip_open), latestToast())
        assertTrue(UserRepository.isVip())
        // On the fresh device the balance is only the yearly package's gift, 200 diamonds.
        assertEquals(200, UserRepository.getBalance2())
        // Only the date part of vip_expire is compared, which must be 365 days from today for the
        // yearly plan.
        assertTrue(AppPreferenceStore.userVipBean.vip_info.vip_expire.startsWith(LocalDate.now().plusDays(365).toString()))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStandIn.shared()
        }
    }
}
