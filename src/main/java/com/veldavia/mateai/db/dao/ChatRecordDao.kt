/*
 * Room data access for general chat records, which are grouped by integer session ID and tagged
 * with a ChatType. Session IDs are drawn at random and checked against the stored ones. Records
 * are read by session or by a set of types, always oldest timestamp first. The type query is
 * available both as a one-shot suspend call and as a Flow. Old records of one type can be pruned
 * by a timestamp cutoff.
 */
package com.veldavia.mateai.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.chat.ChatRecordEntity
import com.veldavia.mateai.constant.ChatType
import kotlinx.coroutines.flow.Flow
import kotlin.random.Random

/**
 * 聊天记录表操作
 *
 */
@Dao
interface ChatRecordDao : BaseDao<ChatRecordEntity> {

    /**
     * 生成唯一的 int session ID
     *
     * @return Int
     */
    @Transaction
    suspend fun generateSessionId(): Int {
        // Runs inside a Room transaction. It reads all session IDs and retries random ints until
        // it finds one not in use.
        val existingIds = getAllSessionIds()
        var newId: Int
        do {
            newId = Random.nextInt()
        } while (newId in existingIds)
        return newId
    }

    /**
     * Returns each session ID once.
     */
    @Query("SELECT DISTINCT session_id FROM ${DB.Table.CHAT_RECORDS}")
    suspend fun getAllSessionIds(): List<Int>

    /**
     * 根據 session ID 刪除消息記錄
     *
     * @param sessionId 會話 ID
     */
    @Query("DELETE FROM ${DB.Table.CHAT_RECORDS} WHERE session_id = :sessionId")
    suspend fun deleteBySessionId(sessionId: Int)

    /**
     * 根據 session ID 獲取消息記錄
     *
     * @param sessionId 會話 ID
     * @return List<ChatRecordEntity>
     */
    @Query("SELECT * FROM ${DB.Table.CHAT_RECORDS} WHERE session_id = :sessionId ORDER BY timestamp ASC")
    suspend fun getRecordsBySessionId(sessionId: Int): List<ChatRecordEntity>

    /**
     * The cutoff is strict, so a record whose timestamp equals time is kept. Only rows of the
     * given chatType are deleted.
     */
    @Query("DELETE FROM ${DB.Table.CHAT_RECORDS} WHERE timestamp < :time AND type = :chatType")
    suspend fun deleteBefore(time: Long, chatType: ChatType)

    /**
     * 根據類型數組獲取消息記錄
     *
     * @param types 消息類型
     * @return List<ChatRecordEntity>
     */
    @Query("SELECT * FROM ${DB.Table.CHAT_RECORDS} WHERE type IN (:types) ORDER BY timestamp ASC")
    suspend fun getRecordsByTypes(types: List<ChatType>): List<ChatRecordEntity>

    /**
     * Room emits a fresh list whenever the records table changes, in the same timestamp order as
     * getRecordsByTypes.
     */
    @Query("SELECT * FROM ${DB.Table.CHAT_RECORDS} WHERE type IN (:types) ORDER BY timestamp ASC")
    fun observeRecordsByTypes(types: List<ChatType>): Flow<List<ChatRecordEntity>>

    /**
     * Log tag string used with this DAO.
     */
    companion object {
        const val TAG = "ChatRecordDao"
    }
}
