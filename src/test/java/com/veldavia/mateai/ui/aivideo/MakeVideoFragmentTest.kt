package com.veldavia.mateai.ui.aivideo

import android.content.Intent
import app.chat.ui.WorkAdapter
import com.veldavia.mateai.bean.huoshan.TaskStatus
import com.veldavia.mateai.bean.huoshan.getStatus
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.awaitAppReady
import com.veldavia.mateai.ui.buy
import com.veldavia.mateai.ui.idleUntil
import com.veldavia.mateai.ui.logInAsNewDevice
import com.veldavia.mateai.ui.openAiVideoPage
import com.veldavia.mateai.ui.restoreSharedDevice
import kotlinx.coroutines.runBlocking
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
class MakeVideoFragmentTest {

    @Before
    fun ready() {
        awaitAppReady()
        logInAsNewDevice()
    }

    @After
    fun leave() = restoreSharedDevice()

    /** No video model stands behind the backend here: the task fails, the list shows it failed and the diamonds come back. */
    @Test
    fun textToVideoTaskIsChargedThenShownFailedAndRefunded() {
        buy("vip_monthly", "1")
        buy("diamonds_500", "2")
        val fragment = openAiVideoPage<MakeVideoFragment>(1)
        val activity = shadowOf(fragment.requireActivity())
        fragment.binding.etTextPrompt.setText("waves rolling onto a beach")

        fragment.binding.clGenerate.performClick()
        var next: Intent? = null
        idleUntil { activity.nextStartedActivity?.also { next = it } != null }
        assertEquals(MyWorkListActivity::class.java.name, next!!.component!!.className)
        idleUntil { UserRepository.getBalance2() == 440 }

        val works = Robolectric.buildActivity(MyWorkListActivity::class.java, next).setup().get()
        val adapter = works.binding.rcyWorks.adapter as WorkAdapter
        idleUntil("task shown failed") {
            adapter.itemCount == 1 && adapter.works[0].getStatus() == TaskStatus.FAILED
        }
        assertTrue(works.binding.rcyWorks.findViewHolderForAdapterPosition(0) is WorkAdapter.FailureViewHolder)

        runBlocking { UserRepository.refreshVipAndGoldInfo() }
        assertEquals(500, UserRepository.getBalance2())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStandIn.shared()
        }
    }
}
