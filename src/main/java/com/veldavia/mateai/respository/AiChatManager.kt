/*
 * Saves chat messages to the local database and prunes old history, running all work on one shared
 * IO coroutine scope. The SupervisorJob keeps one failed job from cancelling later ones. Plain
 * chats are removed by age. Explore chats are removed per session, judged by that session's newest
 * message, so a session still in use is kept whole.
 */
package com.veldavia.mateai.respository

import bus.EventBus
import com.veldavia.mateai.constant.ChatType
import com.veldavia.mateai.db.MyDataBase
import entity.ChatEntity
import event.ChatInsertedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Calendar

object AiChatManager {
    private const val TAG = "AiChatManager"
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun deleteExpiredChats() {
        // The cutoff is computed once on the calling thread, three calendar months before now, and
        // both pruning passes use it.
        val timeInMillis = Calendar.getInstance().apply {
            add(Calendar.MONTH, -3)
        }.timeInMillis

        coroutineScope.launch {
            val dao = MyDataBase.getDatabase().chatDao()
            dao.deleteBefore(timeInMillis, ChatType.CHAT)

            val exploreChats = dao.getChats(UserInfo.getToken(), ChatType.EXPLORE)
            val grouped = exploreChats.groupBy { it.sessionId }

            // Drop explore sessions whose latest message is older than the cutoff
            grouped.forEach { (sessionId, messages) ->
                val latestTimestamp = messages.maxByOrNull { it.timestamp }?.timestamp ?: return@forEach
                if (latestTimestamp < timeInMillis) {
                    dao.deleteSession(sessionId)
                }
            }
        }

    }

    fun insertData(content: String, id: ChatType, isReceive: Boolean,sessionId:Int=0,funcId: Int=0) = coroutineScope.launch {
        val chatDao = MyDataBase.getDatabase().chatDao()
        chatDao.insert(ChatEntity(chatType = id, message = content, isServer = isReceive, userId = UserInfo.getToken(), timestamp = System.currentTimeMillis(),sessionId = sessionId, functionId = funcId))
        // The event is posted only after the insert call returns inside the same coroutine, never
        // before it.
        EventBus.getInstance().post(ChatInsertedEvent())

    }
}
