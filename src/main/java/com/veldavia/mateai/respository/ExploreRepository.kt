/*
 * Wraps the explore-screen API calls. Each method fills a BodyMap with its parameters, calls
 * putSign() on it last, and hands the service call to requestAsFlow, which returns the result as a
 * Flow of ApiResponse.
 */
package com.veldavia.mateai.respository

import com.veldavia.mateai.bean.ai.ExportList
import com.veldavia.mateai.bean.ai.FunctionItem
import com.veldavia.mateai.bean.ai.HotFuncList
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.net.base.BodyMap
import com.veldavia.mateai.net.base.requestAsFlow
import com.google.gson.JsonElement
import app.network.ApiClient
import kotlinx.coroutines.flow.Flow

object ExploreRepository {
    /**
     * Returns the singleton object itself, so instance and ExploreRepository refer to the same
     * object.
     */
    val instance: ExploreRepository
        get() = this

    /**
     * 获取推荐的功能以及模板内容
     */
    fun getHotFunctionList(): Flow<ApiResponse<HotFuncList>> = requestAsFlow {
        ApiClient.getApiService().getHotFunctionList(BodyMap().apply {
            // The count is sent as the string "3", not as a number.
            put("top_num", "3")
            putSign()
        })
    }

    /**
     * 获取到模板功能
     */
    fun getExportContent(): Flow<ApiResponse<ExportList>> = requestAsFlow {
        ApiClient.getApiService().getExportContent(BodyMap().apply { putSign() })
    }

    /**
     * 获取收藏功能
     */
    fun getCollectList(): Flow<ApiResponse<List<FunctionItem>>> = requestAsFlow {
        ApiClient.getApiService().getCollectList(BodyMap().apply { putSign() })
    }

    /**
     * 收藏功能
     */

    fun collectFunction(id: String): Flow<ApiResponse<JsonElement>> = requestAsFlow {
        ApiClient.getApiService().collectFunction(BodyMap().apply {
            put("id",id)
            putSign()
        })
    }


    /**
     * 取消收藏
     */
    fun cancelCollect(id: String): Flow<ApiResponse<JsonElement>> = requestAsFlow {
        ApiClient.getApiService().cancelCollect(BodyMap().apply {
            put("id", id)
            // Only cancelCollect adds a uid, read from UserRepository.getToken(). collectFunction
            // sends just the id and the signature.
            put("uid", UserRepository.getToken())
            putSign()
        })
    }


}
