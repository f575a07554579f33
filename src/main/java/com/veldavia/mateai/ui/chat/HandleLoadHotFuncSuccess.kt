/*
 * Fills the hot function adapter from a successful response, with one item per function plus a
 * trailing More entry.
 */
package com.veldavia.mateai.ui.chat

import com.veldavia.mateai.bean.ai.HotFuncList
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.adapter.HotFuncItem
import java.util.ArrayList

fun NewChatFragment.handleLoadHotFuncSuccess(response: ApiResponse<HotFuncList>) {
    if (response is ApiResponse.Success) {
        val item = response.content
        val data: ArrayList<HotFuncItem> = arrayListOf()
        data.addAll(item.funcList.map { HotFuncItem.Item(it) })
        // Added last, so More follows every item, even when the list is empty.
        data.add(HotFuncItem.More)
        hotFuncAdapter.setData(data)
    }
}
