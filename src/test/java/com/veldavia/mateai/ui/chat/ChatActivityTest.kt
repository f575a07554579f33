/*
 * Tests ChatActivity as a free user against the backend: a streamed and saved reply, reading
 * aloud, voice input, a photo question, a document chat with no file, and the daily free limit.
 * The backend's replies end with "Backwards:" and the prompt's words in reverse, and the
 * assertions match on that. Before each test the app's start-up is awaited, then the Room tables,
 * VIP info, chat usage and task record are reset, since these outlive each test. Each chat screen
 * is built through withChatSocketOpen, so nothing is typed before its socket is open.
 */
package com.veldavia.mateai.ui.chat

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.ChatItem
import app.chat.model.ChatUiState
import app.manager.AdTracker
import app.manager.ChatUsageRecord
import com.veldavia.mateai.R
import com.veldavia.mateai.bean.remoteconfig.TaskRecord
import com.veldavia.mateai.bean.user.UserVipBean
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.dialog.DailyLimitDialog
import com.veldavia.mateai.dialog.VisualInputDialog
import com.veldavia.mateai.ui.MainActivity
import com.veldavia.mateai.ui.awaitAppReady
import com.veldavia.mateai.ui.idleUntil
import com.veldavia.mateai.ui.pickFromGallery
import com.veldavia.mateai.ui.withChatSocketOpen
import com.veldavia.mateai.utils.AppPreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import standin.BackendStandIn
import java.awt.image.BufferedImage
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {

    /**
     * The app's singleton database; tests read saved messages by the chat's session id through
     * this DAO.
     */
    private val dao = MyDataBase.getInstance().getChatRecordDao()

    @Before
    fun freeUserAfterStartUp() {
        awaitAppReady()
        // Room rejects clearAllTables on the main thread, so it runs on the IO dispatcher.
        runBlocking(Dispatchers.IO) { MyDataBase.getInstance().clearAllTables() }
        // Overwrites whatever VIP info an earlier test or login left, so every test starts from
        // the same state.
        AppPreferenceStore.userVipBean = UserVipBean(0, UserVipBean.VipInfo("", 0))
        // A fresh record resets the free chats used; the quota test replaces it again before
        // opening the chat.
        AppPreferenceStore.setChatUsageRecord(ChatUsageRecord())
        AppPreferenceStore.taskRecord = TaskRecord()
    }

    /** The Ask tab's input box opens ChatActivity for a new home-page chat. */
    private fun openChatFromAskTab(): ChatActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling attaches the Ask fragment, so the tag lookup below finds it.
        shadowOf(Looper.getMainLooper()).idle()
        val ask = main.supportFragmentManager.findFragmentByTag("askFragment") as AskFragment
        ask.requireView().findViewById<View>(R.id.clInput)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        // The input box must start a HomePage chat; the same intent then builds the chat screen.
        assertEquals(ChatItem.HomePage, intent.getParcelableExtra<ChatItem>(ChatActivity.EXTRA_CHAT_PARAMS))
        return withChatSocketOpen { Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get() }
    }

    /** Types and sends as a user would. */
    private fun send(chat: ChatActivity, prompt: String) {
        chat.findViewById<EditText>(R.id.etInput)!!.setText(prompt)
        chat.findViewById<View>(R.id.ivSend)!!.performClick()
        // Idling runs the send's main-thread work only; the reply arrives later, and each test
        // waits for it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A document chat whose file was never picked sends its question as a plain one. */
    @Test
    fun documentChatWithNoFileSendsAPlainQuestion() {
        // AnalyseData is built with no arguments, so no file is attached.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra(ChatActivity.EXTRA_CHAT_PARAMS, ChatItem.AnalyseData())
        val chat = withChatSocketOpen { Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get() }
        send(chat, "what is in a year")
        // A completed reply shows that the question went out even without a file.
        idleUntil { chat.adapter.messages.any { it is ChatUiState.MessageState.ReplyState && it.isCompleted } }
        assertTrue(chat.adapter.messages.any { it is ChatUiState.MessageState.QuestionState && it.content == "what is in a year" })
    }

    /**
     * Reads only the rows laid out as children, so rows scrolled off screen are missed; rows
     * without the view id are skipped.
     */
    private fun shownTexts(list: RecyclerView, id: Int): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun promptGetsTheStreamedReplyShownAndSavedBySession() {
        val chat = openChatFromAskTab()
        // Free chats left before sending; exactly one must be used by the question.
        val freeChats = AdTracker.loadWatchTimeCount()

        send(chat, "what is a quiet morning")

        val list = chat.findViewById<RecyclerView>(R.id.rlvChats)!!
        idleUntil { shownTexts(list, R.id.tvReceive).any { it.contains("Backwards: morning quiet a is what") } }
        assertTrue(shownTexts(list, R.id.tvSend).contains("what is a quiet morning"))

        // Records are saved asynchronously, so this polls until there are two. The destructuring
        // below takes the first record as the question and the second as the answer.
        idleUntil { runBlocking(Dispatchers.IO) { dao.getRecordsBySessionId(chat.chatId) }.size == 2 }
        val (question, answer) = runBlocking(Dispatchers.IO) { dao.getRecordsBySessionId(chat.chatId) }
        assertEquals("what is a quiet morning" to false, question.content to question.isReceive)
        assertTrue(answer.isReceive)
        assertTrue(answer.content.endsWith("Backwards: morning quiet a is what"))
        // The free trial used for this question is counted.
        assertEquals(freeChats - 1, AdTracker.loadWatchTimeCount())
    }

    /** Read aloud on a finished reply speaks its text through the on-device TextToSpeech engine (Robolectric's shadow). */
    @Test
    fun readAloudSpeaksTheReply() {
        val chat = openChatFromAskTab()
        // The engine the chat created. Its init listener is called with SUCCESS by hand before any
        // reply is read aloud.
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        send(chat, "read this back")
        val list = chat.findViewById<RecyclerView>(R.id.rlvChats)!!
        idleUntil { chat.adapter.messages.any { it is ChatUiState.MessageState.ReplyState && it.isCompleted } }
        // single fails unless exactly one row on screen has a voice button, which makes that row
        // the reply.
        val replyRow = (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<View>(R.id.clVoice) != null }

        replyRow.findViewById<View>(R.id.clVoice)!!.performClick()

        val reply = replyRow.findViewById<TextView>(R.id.tvReceive)!!.text.toString()
        assertTrue(reply.endsWith("Backwards: back this read"))
        assertEquals(reply, shadowOf(tts).lastSpokenText)
        // Robolectric's engine ends the utterance at once, so the speaking mark due a second after
        // the start is skipped and the button offers to read again.
        shadowOf(tts).utteranceProgressListener.onStart("1")
        // 1500 ms of looper time passes the one-second mark described above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        // Exactly one voice label is on screen, and it reads speech_start again.
        assertEquals(listOf(chat.getString(R.string.speech_start)), shownTexts(list, R.id.tvVoice))
    }

    /**
     * Holding the voice button records, letting go sends the recording to be transcribed into the
     * input box. Robolectric's MediaRecorder writes nothing, so the test puts a recording where it
     * records to: 1.5 s of 16-bit WAV, loud, silent, then soft.
     */
    @Test
    fun voiceInputPutsTheTranscriptInTheInput() {
        val chat = openChatFromAskTab()
        // The permission is granted before the hold, so recording can start on the long click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val voice = chat.findViewById<View>(R.id.ivVoice)!!

        voice.performLongClick()
        // The WAV is written under the .m4a name after the hold has started; three segments of 0.5
        // s make 1.5 s.
        File(chat.cacheDir, "audio.m4a").writeBytes(wav(listOf(10000, 0, 1500)))
        // An ACTION_UP with zero times and coordinates is enough to end the hold.
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))

        val input = chat.findViewById<EditText>(R.id.etInput)!!
        idleUntil("transcript in the input") { input.text.isNotEmpty() }
        // The transcript gives the length and one word per half-second segment in order: amplitude
        // 10000 is loud, 0 is silence and 1500 is soft.
        assertEquals("(stand-in transcript) 1.5 s: loud silence soft", input.text.toString())
    }

    /** A question about a photo: the picked photo is uploaded, and the reply tells its size and main colour. */
    @Test
    fun photoQuestionUploadsThePictureAndTheReplyNamesIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra(ChatActivity.EXTRA_CHAT_PARAMS, ChatItem.ImageRecognition())
        val chat = withChatSocketOpen { Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get() }
        // The image recognition chat shows VisualInputDialog on start; single fails unless exactly
        // one is present.
        val dialog = chat.supportFragmentManager.fragments.filterIsInstance<VisualInputDialog>().single()
        val photo = File(chat.cacheDir, "photo.png")
        // Columns 0 to 9 get one colour and columns 10 to 39 get 0xD02020, so three quarters of
        // the 1200 pixels are the colour the reply must call red.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB).apply {
            for (x in 0 until 40) for (y in 0 until 30) setRGB(x, y, if (x < 10) 0x2040D0 else 0xD02020)
        }, "png", photo)
        pickFromGallery(dialog.dialog!!.findViewById(R.id.clChooseImage)!!, photo)
        val mask = chat.findViewById<View>(R.id.mask)!!
        // The mask turning GONE is taken as the sign that the upload has finished.
        idleUntil("photo uploaded") { mask.visibility == View.GONE }

        send(chat, "what is in this picture")

        val list = chat.findViewById<RecyclerView>(R.id.rlvChats)!!
        idleUntil("reply shown") { shownTexts(list, R.id.tvReceive).any { it.endsWith("Backwards: picture this in is what") } }
        // single also checks that only one reply row is shown.
        val reply = shownTexts(list, R.id.tvReceive).single()
        assertTrue(reply, reply.contains("Your picture is 40x30 pixels, mostly red (#"))
    }

    /** A 16 kHz mono 16-bit WAV: half a second of a 440 Hz tone at each of [amplitudes]. */
    private fun wav(amplitudes: List<Int>): ByteArray {
        // 8000 samples per amplitude is half a second at 16000 Hz. Each sample is amplitude ×
        // sin(2π·440·i/16000), truncated to a short; with three amplitudes that makes 24000
        // samples.
        val samples = amplitudes.flatMap { a -> (0 until 8000).map { (a * Math.sin(2 * Math.PI * 440 * it / 16000)).toInt().toShort() } }
        // A 44-byte header, then 2 bytes per sample, little-endian as WAV requires.
        val out = ByteBuffer.allocate(44 + samples.size * 2).order(ByteOrder.LITTLE_ENDIAN)
        // The RIFF size counts everything after this field: 36 header bytes plus the data, so 36 +
        // 48000 = 48036 for 24000 samples.
        out.put("RIFF".toByteArray()).putInt(36 + samples.size * 2).put("WAVE".toByteArray())
        // fmt chunk: 16 bytes long, PCM format 1, one channel, 16000 Hz, a byte rate of 32000
        // (16000 × 2), block align 2, 16 bits per sample.
        out.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(16000).putInt(32000).putShort(2).putShort(16)
        // Data chunk length in bytes: 48000 for 24000 samples.
        out.put("data".toByteArray()).putInt(samples.size * 2)
        samples.forEach { out.putShort(it) }
        return out.array()
    }

    @Test
    fun exhaustedFreeQuotaShowsTheDailyLimitDialogInsteadOfSending() {
        // Today's time with a count equal to the free allowance leaves no free chat for today.
        AppPreferenceStore.setChatUsageRecord(ChatUsageRecord(System.currentTimeMillis(), AppPreferenceStore.freeNum))
        val chat = openChatFromAskTab()

        send(chat, "hello there")

        // The dialog is shown instead of sending: no record is saved and no question row appears.
        assertTrue(chat.supportFragmentManager.findFragmentByTag("DailyLimitDialog") is DailyLimitDialog)
        assertEquals(emptyList<Any>(), runBlocking(Dispatchers.IO) { dao.getRecordsBySessionId(chat.chatId) })
        val list = chat.findViewById<RecyclerView>(R.id.rlvChats)!!
        assertTrue(shownTexts(list, R.id.tvSend).isEmpty())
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
