/*
 * Robolectric tests of text recognition from a photo. In the first, the bot chat's OCR button
 * opens SelectPhotoDialog, whose gallery choice starts an ACTION_GET_CONTENT request for a result.
 * The test answers it with a content Uri whose stream is a PNG drawn with AWT, and the chat then
 * starts OcrActivity for a result. The test builds that activity from the intent and passes its
 * result back, after which the chat input must hold the recognized line. The second test feeds a
 * blank image and expects OcrFailDialog, whose retake button finishes the screen.
 */
package com.veldavia.mateai.ui.ocr

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.veldavia.mateai.R
import com.veldavia.mateai.bean.chatbot.BotBean
import com.veldavia.mateai.dialog.OcrFailDialog
import com.veldavia.mateai.dialog.SelectPhotoDialog
import com.veldavia.mateai.ui.awaitAppReady
import com.veldavia.mateai.ui.chatbot.ChatbotChatActivity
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
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import java.awt.Color as AwtColor

@RunWith(RobolectricTestRunner::class)
class OcrActivityTest {

    /**
     * A gallery photo of a printed line goes from the bot chat's OCR button through OcrActivity
     * (Tesseract reads it); the recognized words come back into the chat's input.
     */
    @Test
    fun aPhotoOfAPrintedLineFromTheBotChatComesBackAsTheChatInput() {
        awaitAppReady()
        val app = RuntimeEnvironment.getApplication()
        val bot = BotBean(id = 9001, bot_id = "7390000000000000001", bot_name = "Luna", description = "A calm night-sky guide",
            prologue = "Hello, I am Luna.", suggested_questions = listOf("What can you see tonight?"), is_vip = 0)
        // The bot travels as a BotBean extra, as the chat screen expects.
        val chatIntent = Intent(app, ChatbotChatActivity::class.java).putExtra(ChatbotChatActivity.EXTRA_BOT_BEAN, bot)
        val chat = Robolectric.buildActivity(ChatbotChatActivity::class.java, chatIntent).setup().get()
        chat.binding.clBottom.ivOcr.performClick()
        // Idling commits the dialog's fragment transaction; single() then fails if there is no
        // SelectPhotoDialog or more than one.
        shadowOf(Looper.getMainLooper()).idle()
        val selectPhoto = chat.supportFragmentManager.fragments.filterIsInstance<SelectPhotoDialog>().single()
        selectPhoto.requireView().findViewById<View>(R.id.clOpenGallery)!!.performClick()
        // Gives the recorded intent and request code, which receiveResult uses to route the answer
        // back to the chat.
        val galleryRequest = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, galleryRequest.intent.action)

        val photo = galleryPhoto("Bright stars over the harbor")
        // RESULT_OK with the photo Uri as data, the shape of a gallery pick.
        shadowOf(chat).receiveResult(galleryRequest.intent, Activity.RESULT_OK, Intent().setData(photo))
        val ocrIntent = shadowOf(chat).nextStartedActivityForResult.intent
        assertEquals(OcrActivity::class.java.name, ocrIntent.component!!.className)

        val ocr = Robolectric.buildActivity(OcrActivity::class.java, ocrIntent).setup().get()
        // Finishing marks that recognition is done and a result has been set.
        idleUntil("recognized") { ocr.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(ocr).resultCode)
        // Hands OcrActivity's result code and intent back to the chat that asked for it.
        shadowOf(chat).receiveResult(ocrIntent, shadowOf(ocr).resultCode, shadowOf(ocr).resultIntent)
        assertEquals("Bright stars over the harbor", chat.binding.clBottom.etInput.text.toString())
    }

    /** A photo with no text in it ends in OcrFailDialog; its retake closes the screen. */
    @Test
    fun aPhotoWithoutTextShowsTheFailDialog() {
        awaitAppReady()
        // The Uri goes straight into the "photo_url" extra, skipping the chat.
        val ocrIntent = Intent(RuntimeEnvironment.getApplication(), OcrActivity::class.java).putExtra("photo_url", galleryPhoto(""))
        val ocr = Robolectric.buildActivity(OcrActivity::class.java, ocrIntent).setup().get()
        idleUntil("fail dialog") { ocr.supportFragmentManager.fragments.any { it is OcrFailDialog } }
        val fail = ocr.supportFragmentManager.fragments.filterIsInstance<OcrFailDialog>().single()
        // Retake must finish OcrActivity once the click's main-looper work has run.
        fail.requireView().findViewById<View>(R.id.tvRetake)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ocr.isFinishing)
    }

    /** A PNG of [line] printed black on white in a large font, served as a gallery content Uri. */
    private fun galleryPhoto(line: String): Uri {
        // A wide, white, RGB image with room for one line of 60-point text.
        val image = BufferedImage(1000, 160, BufferedImage.TYPE_INT_RGB)
        with(image.createGraphics()) {
            color = AwtColor.WHITE
            fillRect(0, 0, image.width, image.height)
            color = AwtColor.BLACK
            setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
            font = Font(Font.SANS_SERIF, Font.PLAIN, 60)
            // An empty line draws nothing, leaving a plain white image.
            if (line.isNotEmpty()) drawString(line, 40, 100)
            dispose()
        }
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        // The Uri path is derived from the line's hash code, so different lines get different
        // Uris.
        val photo = Uri.parse("content://gallery.example/photos/${line.hashCode()}")
        // The supplier makes a new stream on each open, so the image can be read more than once.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(png) }
        return photo
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Set before any AWT use, so drawing works without a display.
            System.setProperty("java.awt.headless", "true")
            BackendStandIn.shared()
        }
    }
}
