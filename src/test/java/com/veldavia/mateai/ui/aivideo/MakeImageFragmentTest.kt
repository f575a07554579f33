/*
 * Drives the image page of the AI video tab against the backend, as a new device in each test.
 * Generating without VIP opens the paywall, generating as a VIP without enough diamonds opens the
 * diamond page, and a VIP with diamonds is charged and sees the work listed as succeeded. @Before
 * awaits the app's start-up and then logs in as a new device; @After logs the shared device back
 * in, so nothing bought here stays with it.
 */
package com.veldavia.mateai.ui.aivideo

import app.chat.ui.WorkAdapter
import com.veldavia.mateai.bean.huoshan.TaskStatus
import com.veldavia.mateai.bean.huoshan.getStatus
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.awaitAppReady
import com.veldavia.mateai.ui.buy
import com.veldavia.mateai.ui.idleUntil
import com.veldavia.mateai.ui.logInAsNewDevice
import com.veldavia.mateai.ui.nextStarted
import com.veldavia.mateai.ui.openAiVideoPage
import com.veldavia.mateai.ui.purchase.PurchaseDiamondActivity
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.ui.restoreSharedDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class MakeImageFragmentTest {

    /**
     * Each test starts as a device with nothing bought.
     */
    @Before
    fun ready() {
        awaitAppReady()
        logInAsNewDevice()
    }

    @After
    fun leave() = restoreSharedDevice()

    @Test
    fun generateGoesToVipThenToDiamondsUntilBothArePaid() {
        // Page 0 of the AI video tab is the image page.
        val fragment = openAiVideoPage<MakeImageFragment>(0)
        val activity = shadowOf(fragment.requireActivity())
        fragment.binding.etTextPrompt.setText("a red fox in snow")

        fragment.binding.clGenerate.performClick()
        // nextStartedActivity is read without waiting, so the paywall must already be started when
        // the click returns; if none was started, the !! fails.
        assertEquals(VipActivity::class.java.name, activity.nextStartedActivity.component!!.className)

        // buy returns only once the user is VIP and the paywall is finishing, so the next tap sees
        // a VIP.
        buy("vip_weekly", "1") // its gift is less than an image costs
        fragment.binding.clGenerate.performClick()
        assertEquals(PurchaseDiamondActivity::class.java.name, activity.nextStartedActivity.component!!.className)
    }

    @Test
    fun vipWithDiamondsGeneratesAnImageThatTheWorkListShows() {
        // VIP is bought before diamonds because the diamond page sells only to VIPs.
        buy("vip_monthly", "1")
        buy("diamonds_500", "2")
        val fragment = openAiVideoPage<MakeImageFragment>(0)
        val activity = shadowOf(fragment.requireActivity())
        fragment.binding.etTextPrompt.setText("a red fox in snow")

        // The charge is checked as a difference: afterwards the balance must be exactly this minus
        // 10.
        val balance = UserRepository.getBalance2()
        fragment.binding.clGenerate.performClick()
        // Unlike the first test, this polls until a start happens, so a start made after the click
        // returns is still caught.
        val next = nextStarted()
        assertEquals(MyWorkListActivity::class.java.name, next.component!!.className)
        idleUntil { UserRepository.getBalance2() == balance - 10 }

        // The work list is built from the very intent the fragment started, extras included.
        val works = Robolectric.buildActivity(MyWorkListActivity::class.java, next).setup().get()
        val adapter = works.binding.rcyWorks.adapter as WorkAdapter
        // The list fills asynchronously, so this polls up to 20 s for exactly one work.
        idleUntil { adapter.itemCount == 1 }
        assertEquals(TaskStatus.SUCCEEDED, adapter.works[0].getStatus())
        // The row must also be bound with the success layout, not merely carry the status.
        assertTrue(works.binding.rcyWorks.findViewHolderForAdapterPosition(0) is WorkAdapter.SuccessViewHolder)
    }

    /**
     * Starts the shared backend once, before any test in the class.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStandIn.shared()
        }
    }
}
