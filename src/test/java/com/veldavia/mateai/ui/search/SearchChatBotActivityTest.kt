/*
 * Checks the chatbot search screen end to end. It types "tutor", submits it through the IME search
 * action, and expects the keyword to be kept once in the search-history database. The results must
 * show the one matching bot, Study Tutor. A second copy of the screen must then show that history
 * entry with its history section visible. The history table is emptied first so that the counts do
 * not depend on earlier runs.
 */
package com.veldavia.mateai.ui.search

import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import app.chat.ui.ChatBotAdapter
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.ui.awaitAppReady
import com.veldavia.mateai.ui.idleUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class SearchChatBotActivityTest {

    @Test
    fun searchShowsTheStandInsMatchesAndKeepsTheKeywordInHistory() {
        awaitAppReady()
        // Empties the history table, so that the single "tutor" entry and the history count of 1
        // below hold whatever ran before.
        runBlocking { MyDataBase.getInstance().getItemDao().clearAll() }
        val search = Robolectric.buildActivity(SearchChatBotActivity::class.java).setup().get()
        val input = search.binding.etSearch
        val results = search.binding.rcySearchResult
        input.setText("tutor")
        // The search starts from the keyboard's search action, not from a button, so this call is
        // what sends the keyword.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val dao = MyDataBase.getInstance().getItemDao()
        // The keyword is kept once the stand-in has answered the search.
        idleUntil { runBlocking { dao.getAllItems().first() }.isNotEmpty() }
        // first() reads one snapshot of the DAO's flow; the history must hold exactly the one
        // keyword.
        assertEquals(listOf("tutor"), runBlocking { dao.getAllItems().first() }.map { it.searchContent })
        idleUntil("the matching bot shown") { (results.findViewHolderForAdapterPosition(0) as? ChatBotAdapter.ChatBotViewHolder) != null }
        // The backend matches the keyword case-insensitively against bot names and descriptions,
        // and exactly one bot in its data matches "tutor".
        assertEquals(1, results.adapter!!.itemCount)
        assertEquals("Study Tutor", (results.findViewHolderForAdapterPosition(0) as ChatBotAdapter.ChatBotViewHolder).binding.tvCharacterName.text.toString())

        // Opened again, the screen offers the kept search.
        val again = Robolectric.buildActivity(SearchChatBotActivity::class.java).setup().get()
        val history = again.binding.rcySearchHistory
        // The history list is filled from the database after the screen starts, so the test waits
        // for its single entry before checking the section.
        idleUntil { history.adapter!!.itemCount == 1 }
        assertTrue(again.binding.clHistory.isVisible)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStandIn.shared()
        }
    }
}
