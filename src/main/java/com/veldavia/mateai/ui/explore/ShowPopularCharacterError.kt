package com.veldavia.mateai.ui.explore

import com.veldavia.mateai.bean.chatbot.BotList
import com.veldavia.mateai.net.base.ApiResponse
import com.blankj.utilcode.util.ToastUtils

// 显示热门角色错误信息的函数
fun showPopularCharacterError(response: ApiResponse<BotList>) {
    // 检查响应是否为错误
    if (response is ApiResponse.Error) {
        // 使用Toast显示错误信息
        ToastUtils.showLong(response.exception.localizedMessage)
    }
}
