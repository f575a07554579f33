package com.veldavia.mateai.ui.chat

import com.veldavia.mateai.bean.ai.ExportList
import com.veldavia.mateai.net.base.ApiResponse

/**
 * Only Error responses match here; Success is handled by handleRcyPromptTitlesSuccess.
 */
fun AskFragment.handleRcyPromptTitlesFailure(response: ApiResponse<ExportList>) {
    if (response is ApiResponse.Error) {
        response.exception
    }
}
