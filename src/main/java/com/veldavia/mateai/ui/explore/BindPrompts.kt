/*
 * On success, moves the prompt function whose id matches the last clicked id to the front and
 * keeps the others in response order. It then passes the list to the prompts adapter, while errors
 * leave the adapter as it was.
 */
package com.veldavia.mateai.ui.explore

import com.veldavia.mateai.bean.ai.HotFuncList
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.utils.AppPreferenceStore

 fun bindPrompts(
    fragment: ExploreFragment,
    response: ApiResponse<HotFuncList>
) { // 绑定提示数据函数,参数为ExploreFragment实例和ApiResponse<HotFuncList>
    if (response is ApiResponse.Success) { // 如果响应是成功
        val promptsData = response.content // 获取提示数据内容
        val funcList = ArrayList(promptsData.funcList) // 将提示数据的函数列表复制到ArrayList中
        // Ids are compared as strings, so ids 1, 2, 3 with stored id "3" become 3, 1, 2.
        val funcFirst = funcList.find {
            it.id.toString() == AppPreferenceStore.latestClickPromptFuncId
        } // 在函数列表中查找与AppPreferenceStore.latestClickPromptFuncId相等的元素
        if (funcFirst != null) {
            funcList.remove(funcFirst) // 从函数列表中移除该元素
            funcList.add(0, funcFirst) // 在函数列表的开始位置插入该元素
        }

        fragment.promptsAdapter.setData(funcList) // 将处理后的数据设置给promptsAdapter
    }
}
