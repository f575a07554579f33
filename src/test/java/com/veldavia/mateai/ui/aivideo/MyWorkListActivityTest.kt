/*
 * Checks the work list against an image task made through HuoShanRepository instead of the UI. The
 * finished image's row opens ImageSuccessActivity with the URL the generation returned. Its delete
 * button empties both the adapter and the backend's first page of image works. Each test runs as a
 * new device that buys VIP and then diamonds, and the shared device is logged back in afterwards.
 */
package com.veldavia.mateai.ui.aivideo

import app.chat.model.GenerateParams
import app.chat.ui.WorkAdapter
import com.veldavia.mateai.bean.huoshan.GenerateImgResult
import com.veldavia.mateai.bean.huoshan.TaskStatus
import com.veldavia.mateai.bean.huoshan.getStatus
import com.veldavia.mateai.constant.ImageModel
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.HuoShanRepository
import com.veldavia.mateai.ui.awaitAppReady
import com.veldavia.mateai.ui.buy
import com.veldavia.mateai.ui.idleUntil
import com.veldavia.mateai.ui.logInAsNewDevice
import com.veldavia.mateai.ui.restoreSharedDevice
import kotlinx.coroutines.flow.first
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
class MyWorkListActivityTest {

    @Before
    fun ready() {
        awaitAppReady()
        logInAsNewDevice()
    }

    @After
    fun leave() = restoreSharedDevice()

    @Test
    fun finishedImageOpensItsScreenAndDeleteRemovesIt() {
        // Weekly VIP comes first because the diamond page sells only to VIPs.
        buy("vip_weekly", "1")
        buy("diamonds_500", "2")
        // generateImage returns a flow. Its first value that is not Loading is taken, and the cast
        // fails the test if that value is not a success.
        val made = runBlocking {
            HuoShanRepository.generateImage(GenerateParams.ImageParams(1024, 1024, "a lighthouse at dusk", imageModel = ImageModel.ReveImage))
                .first { it !is ApiResponse.Loading }
        } as ApiResponse.Success<GenerateImgResult>
        // Built with no extras; the activity loads the device's works itself.
        val works = Robolectric.buildActivity(MyWorkListActivity::class.java).setup().get()
        val list = works.binding.rcyWorks
        val adapter = list.adapter as WorkAdapter
        // The row must also be laid out, or findViewHolderForAdapterPosition returns null and the
        // cast below fails.
        idleUntil { adapter.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(TaskStatus.SUCCEEDED, adapter.works[0].getStatus())
        val row = list.findViewHolderForAdapterPosition(0) as WorkAdapter.SuccessViewHolder

        row.binding.ivCover.performClick()
        val opened = shadowOf(works).nextStartedActivity
        assertEquals(ImageSuccessActivity::class.java.name, opened.component!!.className)
        val shown = Robolectric.buildActivity(ImageSuccessActivity::class.java, opened).setup().get()
        // The image screen must show the exact URL the generation returned.
        assertEquals(made.content.media_url, shown.imageUrl)

        // The same holder is reused after the image screen was opened; the list activity stays set
        // up in the meantime.
        row.binding.ivDel.performClick()
        idleUntil { adapter.itemCount == 0 }
        // Page 1 is read from the backend after the adapter empties, to show that the delete
        // reached the server and not only the list.
        val left = runBlocking { HuoShanRepository.getImageWorkList(1).first { it !is ApiResponse.Loading } }
        assertTrue((left as ApiResponse.Success).content.list.isEmpty())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStandIn.shared()
        }
    }
}
