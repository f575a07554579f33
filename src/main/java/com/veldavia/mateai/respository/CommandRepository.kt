/*
 * Stores user-defined AI commands in the local database and reports command copies and creations
 * to the server. Local calls go straight to the command DAO of the database singleton. getCommands
 * hands back the DAO's observed Flow, so collectors get new lists as commands change. Server calls
 * build a BodyMap, add a signature after the other fields, and pass the API call to requestAsFlow,
 * which yields ApiResponse values with raw JSON content.
 */
package com.veldavia.mateai.respository

import app.chat.AiCommandEntity
import app.network.ApiClient
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.net.base.BodyMap
import com.veldavia.mateai.net.base.requestAsFlow
import com.veldavia.mateai.utils.AppPreferenceStore
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow

object CommandRepository {

    suspend fun deleteCommand(commandEntity: AiCommandEntity) {
        MyDataBase.getInstance().getCommandDao().delete(commandEntity)
    }

    suspend fun saveCommand(commandEntity: AiCommandEntity) {
        MyDataBase.getInstance().getCommandDao().insert(commandEntity)
    }

    fun getCommands(): Flow<List<AiCommandEntity>> {
        return MyDataBase.getInstance().getCommandDao().observeCommands()
    }

    /**
     * 记录复制指令行为
     */
    fun recordCommandCopy(commandId: String): Flow<ApiResponse<JsonElement>> {
        val params: BodyMap = BodyMap().apply {
            put("id", commandId)
            putSign()
        }

        return requestAsFlow { ApiClient.getApiService().recordCommandCopy(params) }
    }

    /**
     * 创建指令
     */
    fun recordCommandCreate(commandEntity: AiCommandEntity): Flow<ApiResponse<JsonElement>> {
        val params: BodyMap = BodyMap().apply {
            // The uid comes from stored preferences, not from the entity.
            put("uid", AppPreferenceStore.uid)
            //指令名称
            put("name", commandEntity.title)
            put("describe", commandEntity.detail)
            put("prompt", commandEntity.prompt)
            putSign()
        }

        return requestAsFlow { ApiClient.getApiService().recordCommandCreate(params) }
    }

}
