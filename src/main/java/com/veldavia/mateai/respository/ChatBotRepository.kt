/*
 * Holds chat-bot data access in one object: chat history rows go through the character chat DAO
 * from MyDataBase, bot-to-session pairings live in AppPreferenceStore, and server calls are built
 * as signed BodyMap requests returned as ApiResponse flows. getChBotSessionId asks the DAO for a
 * fresh session id only when the stored map has none for the bot, and that session id is what the
 * record methods here take. saveChatRecord turns a ChatState into a MessageContent row and writes
 * the new row id back onto text and image reply states.
 */
package com.veldavia.mateai.respository

import android.util.Log
import app.chat.CharacterChatTable
import app.chat.MessageContent
import app.chat.model.ChatState
import com.veldavia.mateai.bean.chatbot.BotList
import com.veldavia.mateai.bean.chatbot.ChatBotCategoryResult
import com.veldavia.mateai.bean.chatbot.CozeToken
import com.veldavia.mateai.bean.chatbot.CozeVoice
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.net.base.BodyMap
import com.veldavia.mateai.net.base.requestAsFlow
import com.veldavia.mateai.utils.AppPreferenceStore
import com.google.gson.JsonElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import app.network.ApiClient

object ChatBotRepository {


    // Returns the cached session id for the bot, creating and storing a new one if absent.
    suspend fun getChBotSessionId(botId: Int): Int {
        val chatBotIdRelation = AppPreferenceStore.chatBotIdRelation
        val value = chatBotIdRelation.map[botId]
        if (value != null) {
            return value
        }
        // On a miss the bot has no pairing yet, so a new id comes from the DAO on the IO
        // dispatcher and is added to the map before the store write below.
        val sessionId = generateSessionId()
        chatBotIdRelation.map[botId] = sessionId

        // The edited relation is assigned back through AppPreferenceStore after the in-memory
        // change, so the new pairing is passed to the store and a later call for the same bot can
        // find it in the map.
        AppPreferenceStore.chatBotIdRelation = chatBotIdRelation

        return sessionId
    }


    suspend fun getChatRecords(sessionId: Int): List<CharacterChatTable> {
        return MyDataBase.getInstance().getCharacterChatDao().getRecordsBySessionId(sessionId)
    }



    /**
     * Each request builder here sets its fields first and calls putSign last, then passes the
     * service call to requestAsFlow as a lambda instead of making it directly.
     */
    fun searchChatBot(keyword: String): Flow<ApiResponse<BotList>> {
        val body = BodyMap()
        body["keyword"] = keyword
        body.putSign()
        return requestAsFlow { ApiClient.getApiService().searchChatBot(body) }
    }

    fun collectChatBot(botId: String): Flow<ApiResponse<JsonElement>> {
        val body = BodyMap()
        body["bot_id"] = botId
        body.putSign()
        return requestAsFlow { ApiClient.getApiService().collectChatBot(body) }
    }

    fun getChatBotCategory(): Flow<ApiResponse<ChatBotCategoryResult>> {
        val body = BodyMap()
        // No fields are set on this body; putSign is its only step.
        body.putSign()
        return requestAsFlow { ApiClient.getApiService().getChatBotCategory(body) }
    }

    fun getChatBotFavoriteList(): Flow<ApiResponse<BotList>> {
        val body = BodyMap()
        body.putSign()
        return requestAsFlow { ApiClient.getApiService().getChatBotFavoriteList(body) }
    }

    suspend fun resetChatRecords(sessionId: Int) {
        MyDataBase.getInstance().getCharacterChatDao().unlockImageById(sessionId)
    }

    suspend fun deleteChatRecords(sessionId: Int) {
        MyDataBase.getInstance().getCharacterChatDao().deleteById(sessionId)
    }
    suspend fun clearChatRecords(sessionId: Int) {
        MyDataBase.getInstance().getCharacterChatDao().deleteBySessionId(sessionId)
    }

    /**
     * The DAO's id is fetched on Dispatchers.IO, so callers can await it from any dispatcher
     * without running the query on their own.
     */
    private suspend fun generateSessionId(): Int = withContext(Dispatchers.IO) {
        MyDataBase.getInstance().getCharacterChatDao().generateSessionId()
    }



    /**
     * Returns the Long row id from the DAO insert; saveChatRecord is the only caller, and only its
     * two reply branches keep the id.
     */
    private suspend fun insertChatRecord(
        sessionId: Int,
        content: MessageContent
    ): Long {
        return MyDataBase.getInstance().getCharacterChatDao().insert(
            CharacterChatTable(
                sessionId = sessionId,
                content = content
            )
        )
    }

    suspend fun saveChatRecord(uiState: ChatState, sessionId: Int) {
        // Every ChatState subtype has a branch, and the final branch lists the types that are not
        // stored.
        when (uiState) {
            is ChatState.WelcomeState -> insertChatRecord(
                sessionId,
                MessageContent.Welcome(
                    desc = uiState.desc,
                    welcome = uiState.welcome
                )
            )

            is ChatState.QuestionState -> {
                insertChatRecord(sessionId, MessageContent.Question(content = uiState.content))
            }

            is ChatState.ImageReplyState -> {
                // The row id becomes the state's messageId so the reply can refer to its stored
                // row; an insert returning 42L sets messageId to 42, while ids above Int.MAX_VALUE
                // would wrap under toInt.
                uiState.messageId = insertChatRecord(
                    sessionId,
                    MessageContent.ImageReply(
                        originalText = uiState.originalText,
                        unlocked = uiState.unlocked
                    )
                ).toInt()
            }

            is ChatState.TextReplyState -> {
                uiState.messageId = insertChatRecord(
                    sessionId,
                    MessageContent.TextReply(
                        content = uiState.content
                    )
                ).toInt()
            }

            is ChatState.ErrorState.HangUpState -> insertChatRecord(
                sessionId,
                MessageContent.VoiceChatHangUp(
                    callDuration = uiState.callDuration
                )
            )

            is ChatState.ErrorState.InterruptedState -> insertChatRecord(
                sessionId,
                MessageContent.VoiceChatInterrupted
            )

            is ChatState.ErrorState.ConnectFailedState -> insertChatRecord(
                sessionId,
                MessageContent.VoiceChatConnectFailed
            )

            is ChatState.LoadingState, is ChatState.TipState.ExhaustedState,
            is ChatState.TipState.NormalTipState,
            is ChatState.AdState -> {
                // These states are only logged; no row is inserted and the session's history is
                // left as it was.
                Log.d("BillingClientWrapper", "saveChatRecord: 无需保存此消息类型")
            }
        }
    }


    fun text2Voice(
        text: String,
        voiceId: String
    ): Flow<ApiResponse<CozeVoice>> {
        val body = BodyMap()
        body["text"] = text
        // The voice is sent under the key "voiceId", while collectChatBot uses "bot_id".
        body["voiceId"] = voiceId
        body.putSign()
        return requestAsFlow { ApiClient.getApiService().text2Voice(body) }
    }

    fun getCozeAccessToken(): Flow<ApiResponse<CozeToken>> {
        val body = BodyMap()
        body.putSign()
        return requestAsFlow { ApiClient.getApiService().getCozeAccessToken(body) }
    }
}
