/*
 * Builds signed request bodies for the prompt-related endpoints and returns each call as a Flow of
 * ApiResponse. Every method fills a BodyMap with its own fields, calls putSign after them, then
 * hands the matching ApiClient service call to requestAsFlow. No state is kept between calls.
 */
package com.veldavia.mateai.respository

import com.veldavia.mateai.bean.ai.ExportList
import com.veldavia.mateai.bean.ai.FunctionItem
import com.veldavia.mateai.bean.ai.HotFuncList
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.net.base.BodyMap
import com.veldavia.mateai.net.base.requestAsFlow
import com.veldavia.mateai.utils.AppPreferenceStore
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow
import app.network.ApiClient

object PromptsRepository {

    /**
     * Returns the object itself, so callers using instance reach the same singleton as direct
     * references.
     */
    val instance: PromptsRepository
        get() = this

    //获取热门提示词
    fun getHotFunctionList(topNum: Int = 3): Flow<ApiResponse<HotFuncList>> {
        // 请求参数在调用时构建，而不是在收集时
        val map = BodyMap().apply {
            put("top_num", topNum.toString())
            // putSign follows every put in each method here, so new fields belong before it.
            putSign()
        }
        return requestAsFlow {
            ApiClient.getApiService().getHotFunctionList(map)
        }
    }

    //获取收藏列表
    fun getCollectList(): Flow<ApiResponse<List<FunctionItem>>> {
        val map = BodyMap().apply {
            putSign()
        }
        return requestAsFlow {
            ApiClient.getApiService().getCollectList(map)
        }
    }

    //收藏提示词
    fun collectFunction(id: String): Flow<ApiResponse<JsonElement>> {
        val map = BodyMap().apply {
            put("id", id)
            putSign()
        }
        return requestAsFlow {
            ApiClient.getApiService().collectFunction(map)
        }
    }

    //取消收藏提示词
    fun cancelCollect(id: String): Flow<ApiResponse<JsonElement>> {
        val map = BodyMap().apply {
            put("id", id)
            put(
                "uid",
                UserRepository.instance.run {
                    // The uid comes from AppPreferenceStore; run only makes
                    // UserRepository.instance the receiver of this block.
                    AppPreferenceStore.instance.uid
                }
            )
            putSign()
        }
        return requestAsFlow {
            ApiClient.getApiService().cancelCollect(map)
        }
    }

    //获取导出内容
    fun getExportContent(): Flow<ApiResponse<ExportList>> {
        val map = BodyMap().apply {
            // Only putSign fills this body, as in getCollectList.
            putSign()
        }
        return requestAsFlow {
            ApiClient.getApiService().getExportContent(map)
        }
    }


}
