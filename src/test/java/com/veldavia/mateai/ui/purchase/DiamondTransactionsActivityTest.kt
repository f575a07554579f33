/*
 * Checks the diamond transactions screen after two purchases made on a freshly logged-in device.
 * The balance shown must equal UserRepository's balance, which must be the weekly plan's gift plus
 * the 500-diamond pack. The income tab's first row must be the pack's purchase. Each test gets its
 * own device login first and goes back to the shared device afterwards, so the diamonds bought
 * here never reach other tests.
 */
package com.veldavia.mateai.ui.purchase

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldavia.mateai.R
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.awaitAppReady
import com.veldavia.mateai.ui.buy
import com.veldavia.mateai.ui.idleUntil
import com.veldavia.mateai.ui.logInAsNewDevice
import com.veldavia.mateai.ui.restoreSharedDevice
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class DiamondTransactionsActivityTest {

    @Before
    fun ownDevice() {
        awaitAppReady()
        logInAsNewDevice()
    }

    @After
    fun sharedDeviceAgain() = restoreSharedDevice()

    @Test
    fun aPaidDiamondPackRaisesTheBalanceAndTheIncomeTabListsIt() {
        buy("vip_weekly", "1")
        buy("diamonds_500", "2")
        val page = Robolectric.buildActivity(DiamondTransactionsActivity::class.java).setup().get()
        // On the fresh device the balance starts at zero, so it is exactly 5 from the weekly plan
        // plus 500 from the pack.
        assertEquals(5 + 500, UserRepository.getBalance2()) // the weekly plan's gift and the pack
        assertEquals(UserRepository.getBalance2().toString(), page.binding.tvDiamond.text.toString())
        // Page 1 holds the income list; its RecyclerView only exists once that page has been
        // created, so the list is looked up inside the wait.
        page.binding.viewPager.currentItem = 1

        lateinit var list: RecyclerView
        idleUntil("income listed") {
            // findViewById gives null while the page is not yet inflated, and the wait then simply
            // polls again.
            list = page.findViewById(R.id.rcyIncome) ?: return@idleUntil false
            (list.adapter?.itemCount ?: 0) > 0
        }
        // The list is measured and laid out by hand so that view holders are bound and
        // findViewHolderForAdapterPosition can return them.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val newest = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Position 0 is the newest income entry, so it must be the 500-diamond pack bought second,
        // not the weekly plan's gift.
        assertEquals("purchase  500", newest.findViewById<TextView>(android.R.id.text1)!!.text.toString())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStandIn.shared()
        }
    }
}
