/*
 * Robolectric tests of ChatbotChatActivity, the chat with one bot passed as a BotBean extra.
 * chatAndSend drives the whole exchange. It opens the chat inside withChatSocketOpen and waits
 * until the welcome is saved and the chat is idle. It then types and sends a message and waits
 * until the last adapter item is a completed TextReplyState. The tests check the reply text,
 * suggestions and saved records, read-aloud playback, a bot with no prologue, and the history
 * window that CharacterChatUtil.buildMessageList sends. As the assertions show, the backend's
 * replies end with the question's words in reverse order.
 */
package com.veldavia.mateai.ui.chatbot

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.MessageContent
import app.chat.model.ChatState
import com.veldavia.mateai.R
import com.veldavia.mateai.bean.chatbot.AdditionalMessage
import com.veldavia.mateai.bean.chatbot.BotBean
import com.veldavia.mateai.bean.chatbot.VoiceInfo
import com.veldavia.mateai.constant.ChatStatus
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.ui.awaitAppReady
import com.veldavia.mateai.ui.idleUntil
import com.veldavia.mateai.ui.withChatSocketOpen
import com.veldavia.mateai.utils.CharacterChatUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class ChatbotChatActivityTest {

    /**
     * Base bot for the tests; the later tests copy it with their own id and bot_id values.
     */
    private val bot = BotBean(id = 9001, bot_id = "7390000000000000001", bot_name = "Luna", description = "A calm night-sky guide",
        prologue = "Hello, I am Luna.", suggested_questions = listOf("What can you see tonight?"), is_vip = 0)

    /**
     * Records are read by session id, using the chat's chatId, to check what was saved.
     */
    private val dao = MyDataBase.getInstance().getCharacterChatDao()

    /** Opens the chat with [bot] and sends [message] once the welcome is read; returns the screen. */
    private fun chatAndSend(bot: BotBean, message: String): ChatbotChatActivity {
        awaitAppReady()
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatbotChatActivity::class.java).putExtra(ChatbotChatActivity.EXTRA_BOT_BEAN, bot)
        // The wait below needs both an idle chat status and a saved welcome record, so the
        // question is saved after the welcome, the order checked later.
        val chat = withChatSocketOpen { Robolectric.buildActivity(ChatbotChatActivity::class.java, intent).setup().get() }
        // The welcome is typed out, then saved.
        idleUntil { chat.chatStatus == ChatStatus.IDLE && runBlocking { dao.getRecordsBySessionId(chat.chatId) }.isNotEmpty() }

        chat.binding.clBottom.etInput.setText(message)
        // The text in etInput is what gets sent; the click starts the streamed reply.
        chat.binding.clBottom.ivSend.performClick()

        // The reply streams in, so only isCompleted on the last item marks the full text as
        // present.
        idleUntil { (chat.chatAdapter.data.lastOrNull() as? ChatState.TextReplyState)?.isCompleted == true }
        return chat
    }

    @Test
    fun aMessageGetsTheStreamedReplyAndTheExchangeIsSaved() {
        val chat = chatAndSend(bot, "how are you today")
        val reply = chat.chatAdapter.data.last() as ChatState.TextReplyState
        // "how are you today" reversed word by word gives "today you are how"; the content is
        // passed as the failure message.
        assertTrue(reply.content, reply.content.endsWith("Backwards: today you are how"))
        assertEquals(listOf("Tell me more about today?"), reply.suggestions)
        // The reply must also appear among the texts of the on-screen list, not only in the
        // adapter data.
        assertTrue(texts(chat.binding.rlvChats).contains(reply.content))

        val saved = runBlocking { dao.getRecordsBySessionId(chat.chatId) }.map { it.content }
        // takeLast(3) ignores any earlier records of the session; the last three must be welcome,
        // question and reply, in that order.
        assertEquals(listOf(MessageContent.Welcome(desc = bot.description, welcome = bot.prologue),
            MessageContent.Question(content = "how are you today"), MessageContent.TextReply(content = reply.content)), saved.takeLast(3))
    }

    /** Read aloud on a reply of a bot with a voice: the reply's audio (a WAV from the stand-in) is fetched and played. */
    @Test
    fun readAloudPlaysTheRepliesAudio() {
        // voice_switch set to 1 with one VoiceInfo enables read-aloud for this bot.
        val chat = chatAndSend(bot.copy(id = 9002, bot_id = "7390000000000000002", voice_switch = 1, voice_info_list = listOf(VoiceInfo("standin-voice", "en"))), "read this aloud")
        val reply = chat.chatAdapter.data.last() as ChatState.TextReplyState
        // The !! fails if the last row has no view holder, which happens when it is not laid out.
        val row = chat.binding.rlvChats.findViewHolderForAdapterPosition(chat.chatAdapter.data.lastIndex)!!.itemView

        val redrawnSpeaking = mutableListOf<Boolean>()
        // Each change notification from the adapter records whether the reply was speaking at that
        // moment.
        chat.chatAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                redrawnSpeaking += reply.isSpeeching
            }
        })

        row.findViewById<View>(R.id.ivStartVoice)!!.performClick()

        // The wait needs at least one redraw and the speaking flag off again, so it cannot end
        // before playback has started.
        idleUntil("reply played") { redrawnSpeaking.isNotEmpty() && !reply.isSpeeching }
        // The row was redrawn speaking when playback started, then not speaking when it ended.
        assertEquals(listOf(true, false), redrawnSpeaking)
        // The audio URL must start with the API base URL from the mateai.api.url system property
        // and end in .wav.
        assertTrue(reply.audioUrl, reply.audioUrl.startsWith(System.getProperty("mateai.api.url")!!) && reply.audioUrl.endsWith(".wav"))
    }

    /** A bot with no prologue opens with an empty welcome and still answers. */
    @Test
    fun aBotWithNoPrologueStillAnswers() {
        // "hello there" reversed gives "there hello", so the empty prologue still yields the usual
        // reply.
        val chat = chatAndSend(bot.copy(id = 9003, bot_id = "7390000000000000003", prologue = ""), "hello there")
        val reply = chat.chatAdapter.data.last() as ChatState.TextReplyState
        assertTrue(reply.content, reply.content.endsWith("Backwards: there hello"))
    }

    /** A long chat sends its latest twenty messages, oldest first, before the new question. */
    @Test
    fun aLongChatSendsItsLatestTwentyMessages() {
        // Thirty questions, q0 through q29, oldest first.
        val history = (0 until 30).map { ChatState.QuestionState(content = "q$it") }
        val sent = CharacterChatUtil.buildMessageList("new", history, "")
        // Twenty kept means q10 to q29, followed by "new"; every entry is cast to
        // AdditionalMessage.User, so any other kind fails the test.
        assertEquals((10 until 30).map { "q$it" } + "new", sent.map { (it as AdditionalMessage.User).content })
    }

    /**
     * Walks the view tree depth first and collects the text of every TextView, EditText included;
     * other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Starts the shared backend once, before any test in the class.
            BackendStandIn.shared()
        }
    }
}
