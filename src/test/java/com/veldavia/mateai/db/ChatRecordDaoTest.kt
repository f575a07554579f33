/*
 * Checks ChatRecordDao's queries on the shared database: reads by session, deletes by session and
 * by date and type, and reads by a set of types. Rows go in through save, which keeps the
 * generated id, so whole entities read back can be compared with equals.
 */
package com.veldavia.mateai.db

import app.chat.ChatRecordEntity
import com.veldavia.mateai.constant.ChatType
import com.veldavia.mateai.constant.PromptTool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatRecordDaoTest {

    private val dao = MyDataBase.getInstance().getChatRecordDao()

    // The database is a process-wide singleton, so rows left by an earlier test are removed.
    @Before
    fun clear() = runBlocking(Dispatchers.IO) { MyDataBase.getInstance().clearAllTables() }

    /**
     * insert returns the new row id; copying it in makes the saved value equal the row read back.
     */
    private suspend fun save(record: ChatRecordEntity) = record.copy(id = dao.insert(record).toInt())

    @Test
    fun recordsAreReadBackBySessionInSavedOrder() = runBlocking {
        // Sessions 7 and 8 are interleaved, so the query must filter by session and keep insertion
        // order.
        val a1 = save(ChatRecordEntity(type = ChatType.AI_TOOL, content = "translate this", isReceive = false, sessionId = 7, funcId = 3, promptTool = PromptTool.Translator))
        val b1 = save(ChatRecordEntity(type = ChatType.CHAT, content = "hello", isReceive = false, sessionId = 8))
        val a2 = save(ChatRecordEntity(type = ChatType.AI_TOOL, reasonContent = "thinking", content = "done", isReceive = true, sessionId = 7, funcId = 3, promptTool = PromptTool.Translator))
        val b2 = save(ChatRecordEntity(type = ChatType.CHAT, content = "hi there", isReceive = true, sessionId = 8))

        assertEquals(listOf(a1, a2), dao.getRecordsBySessionId(7))
        assertEquals(listOf(b1, b2), dao.getRecordsBySessionId(8))
    }

    @Test
    fun deleteBySessionIdKeepsOtherSessions() = runBlocking {
        save(ChatRecordEntity(content = "q", isReceive = false, sessionId = 1))
        val kept = save(ChatRecordEntity(content = "q", isReceive = false, sessionId = 2))

        // Only session 1 goes; session 2's row must stay unchanged.
        dao.deleteBySessionId(1)

        assertEquals(emptyList<ChatRecordEntity>(), dao.getRecordsBySessionId(1))
        assertEquals(listOf(kept), dao.getRecordsBySessionId(2))
    }

    @Test
    fun deleteBeforeRemovesOnlyOlderRecordsOfThatType() = runBlocking {
        save(ChatRecordEntity(type = ChatType.CHAT, content = "old", isReceive = false, date = 999, sessionId = 1))
        val atCutoff = save(ChatRecordEntity(type = ChatType.CHAT, content = "at cutoff", isReceive = false, date = 1000, sessionId = 1))
        val otherType = save(ChatRecordEntity(type = ChatType.EXPLORE, content = "old explore", isReceive = false, date = 999, sessionId = 1))

        // The cutoff of 1000 is exclusive: the CHAT row at 999 goes and the one at 1000 stays. The
        // EXPLORE row at 999 also stays, because only CHAT is targeted.
        dao.deleteBefore(1000, ChatType.CHAT)

        assertEquals(listOf(atCutoff, otherType), dao.getRecordsBySessionId(1))
    }

    @Test
    fun getRecordsByTypesReturnsOnlyThoseTypes() = runBlocking {
        save(ChatRecordEntity(type = ChatType.CHAT, content = "chat", isReceive = false, sessionId = 1))
        val explore = save(ChatRecordEntity(type = ChatType.EXPLORE, content = "explore", isReceive = false, sessionId = 2))
        val tool = save(ChatRecordEntity(type = ChatType.AI_TOOL, content = "tool", isReceive = false, sessionId = 3, promptTool = PromptTool.ItExpert))

        // The CHAT row is left out and the other two come back in insertion order.
        assertEquals(listOf(explore, tool), dao.getRecordsByTypes(listOf(ChatType.EXPLORE, ChatType.AI_TOOL)))
    }
}
