/*
 * Maps each chat bot to a local chat session, fetches the bot list from the network, and reads,
 * adds and deletes stored character chat messages. The bot-to-session map is kept in
 * AppPreferenceStore; a bot with no entry gets a new id from the chat DAO, which is saved back
 * before it is returned. Message reads, inserts and deletes go through the database singleton's
 * character chat DAO, keyed by session id.
 */
package com.veldavia.mateai.respository

import com.veldavia.mateai.bean.chatbot.BotList
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.net.base.BodyMap
import com.veldavia.mateai.net.base.requestAsFlow
import app.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import com.veldavia.mateai.utils.AppPreferenceStore
import app.chat.CharacterChatTable
import app.chat.MessageContent

object CharacterChatRepository {

        /**
         * This is a shared instance. The repository keeps no state of its own: session ids live in
         * AppPreferenceStore and messages in the database.
         */
    val instance: CharacterChatRepository
        get() = this

    // Returns the cached session id for the bot, creating and persisting a new one if absent
    suspend fun getChBotSessionId(botId: Int): Int {
        val chatBotRelation = AppPreferenceStore.chatBotIdRelation
        val cachedSessionId = chatBotRelation.map[botId]
        // Only a null lookup counts as missing, so any stored id, including 0, is returned
        // unchanged.
        if (cachedSessionId != null) {
            return cachedSessionId
        } else {
            val sessionId = generateSessionId()
            // The id is put into the fetched map and the whole relation is saved, so later calls
            // for this bot return the same session.
            chatBotRelation.map[botId] = sessionId
            AppPreferenceStore.setChatBotIdRelation(
                chatBotRelation
            )
            return sessionId
        }
    }

    fun getChatBotList(): Flow<ApiResponse<BotList>> {
        val bodyMap = BodyMap()
        // The body is signed once, when this method is called, and the request lambda captures it.
        bodyMap.putSign()
        return requestAsFlow {
            ApiClient.getApiService().getBotList(
                bodyMap
            )
        }
    }

    suspend fun getChatMessages(chatSessionId: Int): List<CharacterChatTable> {
        return MyDataBase
            .getInstance()
            .getCharacterChatDao()
            .getRecordsBySessionId(chatSessionId)
    }


    suspend fun insertChatRecord(chatSessionId: Int, chatRequestFactory: MessageContent): Long {
        val chatBotRelation = CharacterChatTable(
            sessionId = chatSessionId,
            content = chatRequestFactory
        )
        return MyDataBase
            .getInstance()
            .getCharacterChatDao()
            .insert(chatBotRelation)
    }

    /**
     * This is the only DAO call here that switches to the IO dispatcher itself.
     */
    suspend fun generateSessionId(): Int = withContext(Dispatchers.IO) {
        val dao = MyDataBase.getInstance().getCharacterChatDao()
        dao.generateSessionId()
    }

    /**
     * Removes only the messages of this session; the bot's session id stays in preferences.
     */
    suspend fun clearChatSession(chatSessionId: Int) {
        MyDataBase
            .getInstance()
            .getCharacterChatDao()
            .deleteBySessionId(chatSessionId)
    }

    /**
     * Passes the session id to deleteById; the preference map entry is not removed here.
     */
    suspend fun deleteChatSession(chatSessionId: Int) {
        MyDataBase
            .getInstance()
            .getCharacterChatDao()
            .deleteById(chatSessionId)
    }


}
