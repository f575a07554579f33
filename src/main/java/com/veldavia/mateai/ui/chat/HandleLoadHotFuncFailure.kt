/*
 * Reports a failed hot function load to the user as a long toast.
 */
package com.veldavia.mateai.ui.chat

import com.veldavia.mateai.bean.ai.HotFuncList
import com.veldavia.mateai.net.base.ApiResponse
import com.blankj.utilcode.util.ToastUtils

fun NewChatFragment.handleLoadHotFuncFailure(response: ApiResponse<HotFuncList>) {
    // Success responses are ignored here.
    if (response is ApiResponse.Error) {
        ToastUtils.showLong(response.exception.message)
    }
}
