/*
 * Clears the on-screen chat list first, then deletes every stored record whose session id matches
 * this chat's id.
 */
package com.veldavia.mateai.ui.chat

import com.veldavia.mateai.db.MyDataBase

/**
 * 清空指定聊天的聊天记录
 *
 */
internal suspend fun ChatActivity.clearChatRecords() {
    this.chatAdapter.setData(emptyList())
    val mDataBase = MyDataBase.getInstance()
    val chatRecordDao = mDataBase.getChatRecordDao()
    chatRecordDao.deleteBySessionId(this.chatId)
}
