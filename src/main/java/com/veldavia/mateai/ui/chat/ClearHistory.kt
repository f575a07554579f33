/*
 * Empties the on-screen chat list, then deletes this character's stored chat records.
 */
package com.veldavia.mateai.ui.chat

import com.veldavia.mateai.db.MyDataBase

/**
 * 清空聊天记录
 */
private suspend fun AiChatActivity.clearHistory() {
    chatAdapter.setData(emptyList())
    MyDataBase.getInstance().chatRecordDao().deleteByCharacterId(characterId)
}
