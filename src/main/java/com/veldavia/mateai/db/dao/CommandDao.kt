/*
 * Room DAO for the app_command table of AiCommandEntity rows: it streams the sorted list, seeds a
 * fixed set of example commands from string resources, and deletes a command together with the
 * chat records tied to it. The link between a command and its chat history is the sessionId.
 * Seeding creates that id, and deletion uses it to clear the records. Both default methods fetch
 * the chat record DAO from the MyDataBase singleton, so the database must be usable before either
 * is called. insertList and delete are inherited from BaseDao.
 */
package com.veldavia.mateai.db.dao

import android.content.Context
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.chat.AiCommandEntity
import com.veldavia.mateai.MateAiApp
import com.veldavia.mateai.R
import com.veldavia.mateai.constant.DiyIcon
import com.veldavia.mateai.db.MyDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * Room generates the query method; the two methods with bodies are default interface methods and
 * run exactly as written here.
 */
@Dao
interface CommandDao : BaseDao<AiCommandEntity> {

    /**
     * Rows are sorted by isBuildIn in descending order, so higher values come first, and then by
     * ascending id. Because the return type is a Flow, Room emits a new list whenever app_command
     * changes, and a collector sees every insert or delete made below.
     */
    @Query(value = "select * from app_command order by isBuildIn desc,id asc;")
    fun observeCommands(): Flow<List<AiCommandEntity>>


    /**
     * Builds thirteen example entities on Dispatchers.IO and inserts them in one insertList call.
     * Each entity has isExample set to true and is given its own new session id. Nothing here
     * checks for examples that already exist, so each call builds and inserts another full set of
     * thirteen.
     */
    suspend fun insertExampleCommands() = withContext(Dispatchers.IO) {
        val list: MutableList<AiCommandEntity> = mutableListOf()
        // getString reads strings through the context's current configuration, so the seeded
        // title, detail and prompt text depends on the locale that is active when seeding runs.
        val app: Context = MateAiApp.get()
        // A single chat record DAO is fetched here and reused to generate every session id below.
        val chatRecordDao = MyDataBase.getInstance().getChatRecordDao()
        // Each run block scopes its own title, desc and prompt, so the thirteen blocks can reuse
        // the same names. The resource suffixes appear in a non-sequential order (5, 3, 2, 12, 15,
        // 9, 1, 4, 6, 8, 13, 10, 11), while the icons run from ICON16 to ICON28 in build order.
        run {
            val title = app.getString(R.string.example_character_title_5)
            val desc = app.getString(R.string.example_character_desc_5)
            val prompt = app.getString(R.string.example_character_prompt_5)
            list.add(
                AiCommandEntity(
                    title = title,
                    detail = desc,
                    prompt = prompt,
                    diyIcon = DiyIcon.ICON16,
                    isExample = true,
                    sessionId = chatRecordDao.generateSessionId(),
                )
            )
        }
        run {
            val title = app.getString(R.string.example_character_title_3)
            val desc = app.getString(R.string.example_character_desc_3)
            val prompt = app.getString(R.string.example_character_prompt_3)
            list.add(
                AiCommandEntity(
                    title = title,
                    detail = desc,
                    prompt = prompt,
                    diyIcon = DiyIcon.ICON17,
                    isExample = true,
                    sessionId = chatRecordDao.generateSessionId(),
                )
            )
        }
        run {
            val title = app.getString(R.string.example_character_title_2)
            val desc = app.getString(R.string.example_character_desc_2)
            val prompt = app.getString(R.string.example_character_prompt_2)
            list.add(
                AiCommandEntity(
                    title = title,
                    detail = desc,
                    prompt = prompt,
                    diyIcon = DiyIcon.ICON18,
                    isExample = true,
                    sessionId = chatRecordDao.generateSessionId(),
                )
            )
        }
        run {
            val title = app.getString(R.string.example_character_title_12)
            val desc = app.getString(R.string.example_character_desc_12)
            val prompt = app.getString(R.string.example_character_prompt_12)
            list.add(
                AiCommandEntity(
                    title = title,
                    detail = desc,
                    prompt = prompt,
                    diyIcon = DiyIcon.ICON19,
                    isExample = true,
                    sessionId = chatRecordDao.generateSessionId(),
                )
            )
        }
        run {
            val title = app.getString(R.string.example_character_title_15)
            val desc = app.getString(R.string.example_character_desc_15)
            val prompt = app.getString(R.string.example_character_prompt_15)
            list.add(
                AiCommandEntity(
                    title = title,
                    detail = desc,
                    prompt = prompt,
                    diyIcon = DiyIcon.ICON20,
                    isExample = true,
                    sessionId = chatRecordDao.generateSessionId(),
                )
            )
        }
        run {
            val title = app.getString(R.string.example_character_title_9)
            val desc = app.getString(R.string.example_character_desc_9)
            val prompt = app.getString(R.string.example_character_prompt_9)
            list.add(
                AiCommandEntity(
                    title = title,
                    detail = desc,
                    prompt = prompt,
                    diyIcon = DiyIcon.ICON21,
                    isExample = true,
                    sessionId = chatRecordDao.generateSessionId(),
                )
            )
        }
        run {
            val title = app.getString(R.string.example_character_title_1)
            val desc = app.getString(R.string.example_character_desc_1)
            val prompt = app.getString(R.string.example_character_prompt_1)
            list.add(
                AiCommandEntity(
                    title = title,
                    detail = desc,
                    prompt = prompt,
                    diyIcon = DiyIcon.ICON22,
                    isExample = true,
                    sessionId = chatRecordDao.generateSessionId(),
                )
            )
        }
        run {
            val title = app.getString(R.string.example_character_title_4)
            val desc = app.getString(R.string.example_character_desc_4)
            val prompt = app.getString(R.string.example_character_prompt_4)
            list.add(
                AiCommandEntity(
                    title = title,
                    detail = desc,
                    prompt = prompt,
                    diyIcon = DiyIcon.ICON23,
                    isExample = true,
                    sessionId = chatRecordDao.generateSessionId(),
                )
            )
        }
        run {
            val title = app.getString(R.string.example_character_title_6)
            val desc = app.getString(R.string.example_character_desc_6)
            val prompt = app.getString(R.string.example_character_prompt_6)
            list.add(
                AiCommandEntity(
                    title = title,
                    detail = desc,
                    prompt = prompt,
                    diyIcon = DiyIcon.ICON24,
                    isExample = true,
                    sessionId = chatRecordDao.generateSessionId(),
                )
            )
        }
        run {
            val title = app.getString(R.string.example_character_title_8)
            val desc = app.getString(R.string.example_character_desc_8)
            val prompt = app.getString(R.string.example_character_prompt_8)
            list.add(
                AiCommandEntity(
                    title = title,
                    detail = desc,
                    prompt = prompt,
                    diyIcon = DiyIcon.ICON25,
                    isExample = true,
                    sessionId = chatRecordDao.generateSessionId(),
                )
            )
        }
        run {
            val title = app.getString(R.string.example_character_title_13)
            val desc = app.getString(R.string.example_character_desc_13)
            val prompt = app.getString(R.string.example_character_prompt_13)
            list.add(
                AiCommandEntity(
                    title = title,
                    detail = desc,
                    prompt = prompt,
                    diyIcon = DiyIcon.ICON26,
                    isExample = true,
                    sessionId = chatRecordDao.generateSessionId(),
                )
            )
        }
        run {
            val title = app.getString(R.string.example_character_title_10)
            val desc = app.getString(R.string.example_character_desc_10)
            val prompt = app.getString(R.string.example_character_prompt_10)
            list.add(
                AiCommandEntity(
                    title = title,
                    detail = desc,
                    prompt = prompt,
                    diyIcon = DiyIcon.ICON27,
                    isExample = true,
                    sessionId = chatRecordDao.generateSessionId(),
                )
            )
        }
        run {
            val title = app.getString(R.string.example_character_title_11)
            val desc = app.getString(R.string.example_character_desc_11)
            val prompt = app.getString(R.string.example_character_prompt_11)
            list.add(
                AiCommandEntity(
                    title = title,
                    detail = desc,
                    prompt = prompt,
                    diyIcon = DiyIcon.ICON28,
                    isExample = true,
                    sessionId = chatRecordDao.generateSessionId(),
                )
            )
        }
        // The list is inserted in reverse build order. The title_11/ICON28 entry goes in first and
        // the title_5/ICON16 entry goes in last. If ids are assigned in insertion order, title_11
        // gets the lowest id, and observeCommands lists it first among rows with equal isBuildIn.
        insertList(list.reversed())
    }


    @Transaction
    suspend fun deleteCommandAndRecord(entity: AiCommandEntity) {
        // The command row is removed first; the session id is then read from the passed entity,
        // not from the database, so it stays available after the row is gone.
        delete(entity)
        val chatRecordDao = MyDataBase.getInstance().getChatRecordDao()
        // Removes every chat record carrying this command's session id, so the command's
        // conversation history does not outlive it.
        chatRecordDao.deleteBySessionId(entity.sessionId)
    }
}
