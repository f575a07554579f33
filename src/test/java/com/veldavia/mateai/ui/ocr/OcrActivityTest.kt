package com.veldavia.mateai.ui.ocr

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import app.chat.model.ChatItem
import com.veldavia.mateai.R
import com.veldavia.mateai.dialog.OcrFailDialog
import com.veldavia.mateai.dialog.SelectPhotoDialog
import com.veldavia.mateai.ui.awaitAppReady
import com.veldavia.mateai.ui.chat.ChatActivity
import com.veldavia.mateai.ui.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.BackendStandIn
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class OcrActivityTest {

    /**
     * A gallery pick goes from the chat's OCR button to OcrActivity. ML Kit can't start under
     * Robolectric (its MlKitContext is set up by a library content provider Robolectric doesn't
     * run), so recognition fails: OcrActivity shows OcrFailDialog, whose retake closes the screen.
     */
    @Test
    fun galleryPhotoFromChatGoesToOcrAndAFailedRecognitionShowsTheFailDialog() {
        awaitAppReady()
        val app = RuntimeEnvironment.getApplication()
        val chatIntent = Intent(app, ChatActivity::class.java).putExtra(ChatActivity.EXTRA_CHAT_PARAMS, ChatItem.HomePage)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, chatIntent).setup().get()
        chat.findViewById<View>(R.id.ivOcr)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val selectPhoto = chat.supportFragmentManager.fragments.filterIsInstance<SelectPhotoDialog>().single()
        selectPhoto.requireView().findViewById<View>(R.id.clOpenGallery)!!.performClick()
        val galleryRequest = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, galleryRequest.intent.action)

        val photo = Uri.parse("content://gallery.example/photos/1")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(png.toByteArray()) }
        shadowOf(chat).receiveResult(galleryRequest.intent, Activity.RESULT_OK, Intent().setData(photo))
        val ocrIntent = shadowOf(chat).nextStartedActivityForResult.intent
        assertEquals(OcrActivity::class.java.name, ocrIntent.component!!.className)

        val ocr = Robolectric.buildActivity(OcrActivity::class.java, ocrIntent).setup().get()
        idleUntil { ocr.supportFragmentManager.fragments.any { it is OcrFailDialog } }
        val fail = ocr.supportFragmentManager.fragments.filterIsInstance<OcrFailDialog>().single()
        fail.requireView().findViewById<View>(R.id.tvRetake)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ocr.isFinishing)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStandIn.shared()
        }
    }
}
