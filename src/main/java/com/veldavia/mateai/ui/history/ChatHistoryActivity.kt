/*
 * Lists chat sessions from the database, newest activity first. A tap reopens the session in
 * ChatActivity, and the delete icon removes the session after confirmation. The list is driven
 * only by the observed DAO query: a delete changes the table, the query emits again, and the
 * adapter is replaced with the regrouped sessions.
 */
package com.veldavia.mateai.ui.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.chat.ChatRecordEntity
import app.chat.model.ChatItem
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.bean.ai.SessionBean
import com.veldavia.mateai.constant.ChatType
import com.veldavia.mateai.databinding.ActivityChatHistoryBinding
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.dialog.DeleteChatDialog
import com.veldavia.mateai.ui.chat.ChatActivity
import com.gyf.immersionbar.ImmersionBar
import history.HistoryAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Every chat session of the history tab, latest message first; a tap reopens the session, the delete icon
 * removes it.
 */
class ChatHistoryActivity : BaseActivity<ActivityChatHistoryBinding>() {

    private val chatAdapter by lazy { HistoryAdapter() }

    override fun createBinding() = ActivityChatHistoryBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .init()
        binding.ivBack.setOnClickListener { finish() }
        binding.rcyHistory.adapter = chatAdapter
        // Registers ivDel so its taps reach the child click listener rather than the item click.
        chatAdapter.addChildClickViewIds(R.id.ivDel)
        chatAdapter.setOnItemClickListener { _, _, position ->
            val record = chatAdapter.data[position].chats.firstOrNull() ?: return@setOnItemClickListener
            // Types other than these three open nothing.
            when (record.type) {
                ChatType.CHAT -> ChatActivity.start(this, ChatItem.HomePageHistory(record.sessionId))
                ChatType.EXPLORE -> ChatActivity.start(this, ChatItem.PromptHistory(record.sessionId))
                // AI_TOOL records must carry promptTool; a null one throws here.
                ChatType.AI_TOOL -> ChatActivity.start(this, ChatItem.AiToolHistory(record.sessionId, record.promptTool!!))
                else -> {}
            }
        }
        chatAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivDel) {
                // Reads the session ID at tap time, so the dialog deletes the session that was
                // tapped even if the list refreshes meanwhile.
                val sessionId = chatAdapter.data[position].sessionId
                val dialog = DeleteChatDialog()
                dialog.onConfirm = {
                    lifecycleScope.launch {
                        // Deletes only in the database; the row disappears when the observed query
                        // emits again.
                        MyDataBase.getInstance().getChatRecordDao().deleteBySessionId(sessionId)
                    }
                }
                dialog.showSafely(supportFragmentManager, "DeleteChatDialog")
            }
        }
        // Collects only while the screen is at least STARTED. Each emission groups the records
        // into one SessionBean per sessionId and sorts sessions by their newest date. maxOf cannot
        // fail because groupBy never makes an empty group.
        MyDataBase.getInstance().getChatRecordDao()
            .observeRecordsByTypes(listOf(ChatType.CHAT, ChatType.AI_TOOL, ChatType.EXPLORE))
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { records ->
                chatAdapter.setList(
                    records.groupBy { it.sessionId }
                        .map { SessionBean(it.key, ArrayList<ChatRecordEntity>(it.value)) }
                        .sortedByDescending { session -> session.chats.maxOf { it.date } }
                )
            }.launchIn(lifecycleScope)
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, ChatHistoryActivity::class.java))
        }
    }
}
