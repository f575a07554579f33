/*
 * Merges the category response with the collected-items response into one result, marking each
 * function whose id is in the collected list.
 */
package com.veldavia.mateai.ui.explore.fragment

import com.veldavia.mateai.bean.ai.ExportList
import com.veldavia.mateai.bean.ai.FunctionItem
import com.veldavia.mateai.net.base.ApiException
import com.veldavia.mateai.net.base.ApiResponse

internal object LoadDataMerge : (ApiResponse<ExportList>, ApiResponse<List<FunctionItem>>) -> ApiResponse<ExportList> {
    override fun invoke(
        response: ApiResponse<ExportList>,
        collectedResponse: ApiResponse<List<FunctionItem>>
    ): ApiResponse<ExportList> {
        val list = listOf(response, collectedResponse)
        //正在加载中
        if (list.all { it is ApiResponse.Loading }) return ApiResponse.Loading
        //异常逻辑
        if (response is ApiResponse.Error || (response is ApiResponse.Success && collectedResponse is ApiResponse.Error)) return response
        //成功的逻辑
        if(! list.all { it is ApiResponse.Success} )  return ApiResponse.Error(
            ApiException(
                Throwable("数据异常"),-1
            )
        )
        val categories = response as ApiResponse.Success
        val collected = (collectedResponse as ApiResponse.Success).content.map { it.id }
        categories.content.funcList.flatMap { it.func_list }.forEach {
            // Flags are set in place, e.g. collected ids [3, 7] mark items 3 and 7 true, all
            // others false.
            it.collected = collected.contains(it.id)
        }
        return response
    }
}
