/*
 * Builds signed, paged requests for coin log entries and returns them as flows of ApiResponse.
 * Both queries call the same coinLogs endpoint with 24 entries per page and differ only in the pm
 * value they send.
 */
package com.veldavia.mateai.respository

import app.network.ApiClient
import com.veldavia.mateai.bean.ResultList
import com.veldavia.mateai.bean.pay.CoinLog
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.net.base.BodyMap
import com.veldavia.mateai.net.base.requestAsFlow
import kotlinx.coroutines.flow.Flow

object CoinRepository {
    /**
     * The page number is sent as text, so page 3 goes out as "3".
     */
    fun queryCoinExpenseLogs(page: Int = 1): Flow<ApiResponse<ResultList<CoinLog>>> {
        val bodyMap = BodyMap().apply {
            put("pm", "2") //消耗
            put("pageSize", "24")
            put("page", "${page}")
        }.also {
            // putSign is called only after pm, pageSize and page are in the map. The map is built
            // once, before the flow is collected.
            it.putSign()
        }
        return requestAsFlow {
            ApiClient.getApiService().coinLogs(bodyMap)
        }
    }

    fun queryCoinIncomeLogs(page: Int = 1): Flow<ApiResponse<ResultList<CoinLog>>> {
        val bodyMap = BodyMap().apply {
            put("pm", "1") //收入
            put("pageSize", "24")
            put("page", "${page}")
        }.also {
            it.putSign()
        }
        return requestAsFlow {
            ApiClient.getApiService().coinLogs(bodyMap)
        }
    }
}
