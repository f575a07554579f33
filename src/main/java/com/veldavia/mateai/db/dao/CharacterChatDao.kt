/*
 * Room data access for character chat records, where every message row belongs to an integer
 * session. A new session gets a random ID that is checked against the distinct IDs already stored.
 * Messages can then be read back in insertion-ID order, or deleted by session, by one ID or by a
 * list of IDs. Unlocking an image reads the row, copies its ImageReply content with unlocked set,
 * and writes the row back through the inherited update.
 */
package com.veldavia.mateai.db.dao

import androidx.room.Dao
import androidx.room.Query
import app.chat.CharacterChatTable
import app.chat.MessageContent
import kotlin.random.Random

/**
 * AI 伴侶聊天紀錄表操作
 *
 */
@Dao
interface CharacterChatDao : BaseDao<CharacterChatTable> {

    /**
     * 生成唯一的 int session ID
     *
     * @return Int
     */
    suspend fun generateSessionId(): Int {
        // Loads every existing session ID, then draws random ints until one is not among them.
        // Each membership check scans the list.
        val existingIds = getAllSessionIds()
        var newId: Int
        do {
            newId = Random.nextInt()
        } while (newId in existingIds)
        return newId
    }

    /**
     * DISTINCT gives one entry per session, however many messages that session holds.
     */
    @Query("SELECT DISTINCT session_id FROM ${DB.Table.CHARACTER_CHAT_RECORDS}")
    suspend fun getAllSessionIds(): List<Int>

    /**
     * 根據 session ID 刪除消息記錄
     *
     * @param sessionId 會話 ID
     */
    @Query("DELETE FROM ${DB.Table.CHARACTER_CHAT_RECORDS} WHERE session_id = :sessionId")
    suspend fun deleteBySessionId(sessionId: Int)

    /**
     * 根據 session ID 獲取消息記錄
     *
     * @param sessionId 會話 ID
     * @return List<CharacterChatTable>
     */
    @Query("SELECT * FROM ${DB.Table.CHARACTER_CHAT_RECORDS} WHERE session_id = :sessionId ORDER BY id ASC")
    suspend fun getRecordsBySessionId(sessionId: Int): List<CharacterChatTable>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM ${DB.Table.CHARACTER_CHAT_RECORDS} WHERE id = :id")
    suspend fun getRecordById(id: Int): CharacterChatTable?

    @Query("DELETE FROM ${DB.Table.CHARACTER_CHAT_RECORDS} WHERE id = :id")
    suspend fun deleteById(id: Int)

    /**
     * Removes all rows whose id is in the given list in a single statement.
     */
    @Query("DELETE FROM ${DB.Table.CHARACTER_CHAT_RECORDS} WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<Int>)

    /**
     * Returns without writing if the row is missing or its content is not an ImageReply. Otherwise
     * it saves a copy whose content has unlocked = true.
     */
    suspend fun unlockImageById(id: Int) {
        val message = getRecordById(id) ?: return
        val imageReply = message.content as? MessageContent.ImageReply ?: return
        update(message.copy(content = imageReply.copy(unlocked = true)))
    }

    /**
     * Log tag string for this DAO.
     */
    companion object {
        const val TAG = "ChatRecordDao"
    }
}
