/*
 * Logs a failed prompt titles request as a warning, without telling the user.
 */
package com.veldavia.mateai.ui.chat

import android.util.Log
import com.veldavia.mateai.bean.ai.ExportList
import com.veldavia.mateai.net.base.ApiResponse

fun AskFragment.handleRcyPromptTitlesFailure(response: ApiResponse<ExportList>) {
    // Other responses are ignored.
    if (response is ApiResponse.Error) {
        Log.w("AskFragment", "Prompt titles request failed: ${response.exception}")
    }
}
