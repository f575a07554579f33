package com.veldavia.mateai.ui.search

import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.ui.chatbot.BotScreens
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
        BotScreens.startedApp()
        runBlocking { MyDataBase.getInstance().getItemDao().clearAll() }
        val search = Robolectric.buildActivity(SearchChatBotActivity::class.java).setup().get()
        val input = search.binding.etSearch
        val results = search.binding.rcySearchResult
        input.setText("tutor")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val dao = MyDataBase.getInstance().getItemDao()
        // The keyword is kept once the stand-in has answered the search.
        assertTrue(BotScreens.idleUntil { runBlocking { dao.getAllItems().first() }.isNotEmpty() })
        assertEquals(listOf("tutor"), runBlocking { dao.getAllItems().first() }.map { it.searchContent })
        val matches = BotScreens.standInData["bot_categories"].asJsonArray.flatMap { it.asJsonObject["bots"].asJsonArray }
            .map { it.asJsonObject }.filter { "tutor" in it["bot_name"].asString.lowercase() || "tutor" in (it["description"]?.asString ?: "").lowercase() }
        assertEquals(matches.size, results.adapter!!.itemCount)

        // Opened again, the screen offers the kept search.
        val again = Robolectric.buildActivity(SearchChatBotActivity::class.java).setup().get()
        val history = again.binding.rcySearchHistory
        assertTrue(BotScreens.idleUntil { history.adapter!!.itemCount == 1 })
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
