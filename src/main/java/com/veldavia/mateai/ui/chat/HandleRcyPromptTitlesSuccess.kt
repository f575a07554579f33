/*
 * Passes the function list from a successful export list response to the given category adapter.
 */
package com.veldavia.mateai.ui.chat

import com.veldavia.mateai.bean.ai.ExportList
import com.veldavia.mateai.net.base.ApiResponse
import app.chat.ui.CategoryAdapter

fun AskFragment.handleRcyPromptTitlesSuccess(response: ApiResponse<ExportList>, adapter: CategoryAdapter) {
    // Error responses leave the adapter unchanged.
    if (response is ApiResponse.Success) {
        val item = response.content
        adapter.setData(item.funcList)
    }
}
