/*
 * Robolectric test of reopening a saved chat session. Each test first waits for app startup and
 * then clears the database, so only the rows it saves exist. saveSession writes a question
 * (isReceive false) and its answer (isReceive true) under one session id. The test opens
 * ChatActivity through ChatActivity.start with HomePageHistory(12), builds the activity from the
 * intent that was started, and waits for exactly two rows: the question in tvSend and the answer
 * in tvReceive.
 */
package com.veldavia.mateai.ui.history

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatRecordEntity
import app.chat.model.ChatItem
import com.veldavia.mateai.R
import com.veldavia.mateai.constant.ChatType
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.ui.MainActivity
import com.veldavia.mateai.ui.awaitAppReady
import com.veldavia.mateai.ui.chat.ChatActivity
import com.veldavia.mateai.ui.idleUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {

    private val dao = MyDataBase.getInstance().getChatRecordDao()

    /**
     * Writes on Dispatchers.IO and blocks until both rows are in, so the screen built afterwards
     * sees them.
     */
    private fun saveSession(sessionId: Int, question: String, answer: String) = runBlocking(Dispatchers.IO) {
        // The question is inserted first, then the answer; the test expects this order on screen.
        dao.insert(ChatRecordEntity(type = ChatType.CHAT, content = question, isReceive = false, sessionId = sessionId))
        dao.insert(ChatRecordEntity(type = ChatType.CHAT, content = answer, isReceive = true, sessionId = sessionId))
    }

    /**
     * Reads the content TextView of each laid-out row; the !! fails on a row without one.
     */
    private fun rowTexts(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.content)!!.text.toString() }

    @Before
    fun freshDatabaseAfterStartUp() {
        awaitAppReady()
        // Cleared after awaitAppReady, so rows written during startup are removed too.
        runBlocking(Dispatchers.IO) { MyDataBase.getInstance().clearAllTables() }
    }

    /** The entry a history row opens (ChatActivity.start with HomePageHistory) shows that session's saved messages. */
    @Test
    fun reopenedSessionShowsItsSavedMessages() {
        saveSession(12, "newer question", "newer answer")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // Under Robolectric, start only records the intent on main; the next line builds
        // ChatActivity from it.
        ChatActivity.start(main, ChatItem.HomePageHistory(12))

        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val messages = chat.findViewById<RecyclerView>(R.id.rlvChats)!!
        // Two rows means exactly the question and the answer of session 12 are shown.
        idleUntil { messages.childCount == 2 }
        assertEquals("newer question", messages.getChildAt(0).findViewById<TextView>(R.id.tvSend)!!.text.toString())
        assertEquals("newer answer", messages.getChildAt(1).findViewById<TextView>(R.id.tvReceive)!!.text.toString())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStandIn.shared()
        }
    }
}
