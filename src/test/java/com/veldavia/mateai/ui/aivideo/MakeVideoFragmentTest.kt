/*
 * Tests image-to-video on page 2 of the AI video tab, end to end against the backend. A PNG
 * written by the test is picked as the reference frame. Generating charges diamonds and opens the
 * work list, the finished work opens VideoSuccessActivity, and the URL that screen receives is
 * fetched over HTTP and checked as an MP4. @Before logs in as a new device after the app's
 * start-up; @After restores the shared device.
 */
package com.veldavia.mateai.ui.aivideo

import android.graphics.Bitmap
import android.view.View
import app.chat.ui.WorkAdapter
import com.veldavia.mateai.bean.huoshan.TaskDetail
import com.veldavia.mateai.bean.huoshan.TaskStatus
import com.veldavia.mateai.bean.huoshan.getStatus
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.awaitAppReady
import com.veldavia.mateai.ui.buy
import com.veldavia.mateai.ui.idleUntil
import com.veldavia.mateai.ui.logInAsNewDevice
import com.veldavia.mateai.ui.nextStarted
import com.veldavia.mateai.ui.openAiVideoPage
import com.veldavia.mateai.ui.pickFromGallery
import com.veldavia.mateai.ui.restoreSharedDevice
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.BackendStandIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MakeVideoFragmentTest {

    @Before
    fun ready() {
        awaitAppReady()
        logInAsNewDevice()
    }

    @After
    fun leave() = restoreSharedDevice()

    /** Image to video: the picked reference frame is uploaded, the task is charged, runs and succeeds, and its work opens in VideoSuccessActivity with the video's URL. */
    @Test
    fun imageToVideoTaskSucceedsAndOpensItsVideo() {
        // VIP comes first because the diamond page sells only to VIPs.
        buy("vip_monthly", "1")
        buy("diamonds_500", "2")
        val fragment = openAiVideoPage<MakeVideoFragment>(2)
        val activity = shadowOf(fragment.requireActivity())
        // Any decodable PNG serves as the frame; this one is a 32×32 bitmap left blank.
        val frame = File(RuntimeEnvironment.getApplication().cacheDir, "frame.png").apply {
            outputStream().use { Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // pickFromGallery taps the add-image area and then hands the file straight to
        // PictureSelector's result listener.
        pickFromGallery(fragment.binding.clAddHeadImage, frame)
        // Pops the gallery start from the activity's queue, so the nextStarted call below returns
        // the work list and not the gallery.
        activity.nextStartedActivity
        // The frame appears asynchronously after the pick, so it is awaited before the prompt is
        // typed.
        idleUntil("frame shown") { fragment.binding.clHeadReference.visibility == View.VISIBLE }
        fragment.binding.etTextPrompt.setText("the picture slowly comes alive")

        val balance = UserRepository.getBalance2()
        fragment.binding.clGenerate.performClick()
        val next = nextStarted()
        assertEquals(MyWorkListActivity::class.java.name, next.component!!.className)
        // Only a drop is checked here, not an exact amount. The balance read next is compared
        // again at the end to show that the charge stays.
        idleUntil("diamonds charged") { UserRepository.getBalance2() < balance }
        val charged = UserRepository.getBalance2()

        val works = Robolectric.buildActivity(MyWorkListActivity::class.java, next).setup().get()
        val list = works.binding.rcyWorks
        val adapter = list.adapter as WorkAdapter
        // All three conditions must hold together, because the cast below needs a bound view
        // holder for row 0.
        idleUntil("task shown succeeded") {
            adapter.itemCount == 1 && adapter.works[0].getStatus() == TaskStatus.SUCCEEDED && list.findViewHolderForAdapterPosition(0) != null
        }
        (list.findViewHolderForAdapterPosition(0) as WorkAdapter.SuccessViewHolder).binding.ivCover.performClick()
        // Read from the work list's own shadow, so only a start made by that activity counts.
        val opened = shadowOf(works).nextStartedActivity
        assertEquals(VideoSuccessActivity::class.java.name, opened.component!!.className)
        // The TaskDetail carried in the intent must hold the same URL as the listed work.
        val url = opened.getParcelableExtra<TaskDetail>(VideoSuccessActivity.EXTRA_TASK_RESULT)!!.media_url
        assertEquals(adapter.works[0].media_url, url)
        // Setting up the screen checks only that it starts from this intent without throwing.
        Robolectric.buildActivity(VideoSuccessActivity::class.java, opened).setup()
        // An MP4 is served at the URL (its first box is "ftyp"), and the diamonds stay spent.
        val video = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        // String(video, 4, 4) reads bytes 4 to 7, which follow the first box's 4-byte size.
        assertEquals("ftyp", String(video, 4, 4))
        // The balance is refreshed from the backend first, so the comparison uses the server's
        // figure after the task ran.
        runBlocking { UserRepository.refreshVipAndGoldInfo() }
        assertEquals(charged, UserRepository.getBalance2())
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
