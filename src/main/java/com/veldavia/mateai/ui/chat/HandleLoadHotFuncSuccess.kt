package com.veldavia.mateai.ui.chat

import com.veldavia.mateai.bean.ai.HotFuncList
import com.veldavia.mateai.net.base.ApiResponse
import adapter.ChatListItem
import java.util.ArrayList

fun ChatFragment.handleLoadHotFuncSuccess(response: ApiResponse<HotFuncList>) {
    if (response is ApiResponse.Success) {
        val item = response.content
        val data: ArrayList<Any> = arrayListOf()
        data.addAll(item.funcList.map { ChatListItem.FunctionItemRow(it) })
        // The footer always goes last, after every function row, even when funcList is empty.
        data.add(ChatListItem.FooterItem)
        adapterOf.setData(data)
    }
}
