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
import storage.SessionStore
import entity.ChatBotRelation
import entity.ChatRequestFactory

object CharacterChatRepository {

        /**
         * This is a shared instance. The repository keeps no state of its own: session ids live in
         * SessionStore and messages in the database.
         */
    val instance: CharacterChatRepository
        get() = this

    // Returns the cached session id for the bot, creating and persisting a new one if absent
    suspend fun getChBotSessionId(botId: Int): Int {
        val chatBotRelation = SessionStore.getSessionMap()
        val cachedSessionId = chatBotRelation.map[botId]
        if (cachedSessionId != null) {
            return cachedSessionId
        } else {
            val sessionId = generateSessionId()
            // The whole map is written back, so ids cached for other bots are kept, and later
            // calls for this bot return this id instead of generating another.
            chatBotRelation.map[botId] = sessionId
            SessionStore.saveSessionMap(
                chatBotRelation
            )
            return sessionId
        }
    }

    fun getChatBotList(): Flow<ApiResponse<BotList>> {
        val bodyMap = BodyMap()
        bodyMap.putSign()
        return requestAsFlow {
            ApiClient.getApiService().getBotList(
                bodyMap
            )
        }
    }

    suspend fun getChatMessages(chatSessionId: Int): List<ChatBotRelation> {
        return MyDataBase
            .instance
            .getCharacterChatDao()
            .getChatMessages(chatSessionId)
    }


    suspend fun insertChatRecord(chatSessionId: Int, chatRequestFactory: ChatRequestFactory): Long {
        val chatBotRelation = ChatBotRelation(
            sessionId = chatSessionId,
            chatRequestFactory = chatRequestFactory
        )
        return MyDataBase
            .instance
            .getCharacterChatDao()
            .insertChatRecord(chatBotRelation)
    }

    /**
     * Only this DAO call is moved to Dispatchers.IO. The other DAO calls here run in the caller's
     * context.
     */
    suspend fun generateSessionId(): Int = withContext(Dispatchers.IO) {
        val dao = MyDataBase.instance.getCharacterChatDao()
        dao.generateSessionId()
    }

    suspend fun clearChatSession(chatSessionId: Int) {
        MyDataBase
            .instance
            .getCharacterChatDao()
            .clearSession(chatSessionId)
    }

    suspend fun deleteChatSession(chatSessionId: Int) {
        MyDataBase
            .instance
            .getCharacterChatDao()
            .deleteSession(chatSessionId)
    }


}
