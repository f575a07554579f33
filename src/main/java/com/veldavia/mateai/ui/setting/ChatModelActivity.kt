/*
 * Lists the chat models through ChatModelAdapter and, on save, stores the selected one through
 * ChatRepository and closes. Saving with nothing selected does nothing. A blocked model opens
 * VipActivity with PayScene.FromChat and leaves both the stored model and this screen as they
 * were.
 */
package com.veldavia.mateai.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.ui.ChatModelAdapter
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.constant.GPTChatModel
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.ActivitySelectChatModelBinding
import com.veldavia.mateai.respository.ChatRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.purchase.VipActivity
import com.gyf.immersionbar.ImmersionBar

/**
 * Picks the chat model. As in the Ask tab's model popup, every model but GPT-4o mini opens the VIP
 * page instead while the VIP gate is on.
 */
class ChatModelActivity : BaseActivity<ActivitySelectChatModelBinding>() {

    companion object {
        /**
         * No extras are passed, so the screen takes nothing from its intent.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ChatModelActivity::class.java))
        }
    }

    private val modelAdapter by lazy { ChatModelAdapter() }

    override fun createBinding(): ActivitySelectChatModelBinding = ActivitySelectChatModelBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // Places the status bar into statusView with light icons and tints the navigation bar
        // main_color.
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .navigationBarColor(R.color.main_color)
            .init()
        binding.rvChatModel.layoutManager = LinearLayoutManager(this)
        binding.rvChatModel.adapter = modelAdapter
        binding.ivBack.setOnClickListener { finish() }
        binding.tvSave.setOnClickListener { onSaveClick() }
    }

    private fun onSaveClick() {
        // With no selection the tap is ignored and the screen stays open.
        val model = modelAdapter.getSelectedModel() ?: return
        // GPT4oMini always passes; any other model is saved only while isVipRequired() is false.
        if (model != GPTChatModel.GPT4oMini && UserRepository.isVipRequired()) {
            VipActivity.launch(this, PayScene.FromChat)
            return
        }
        // Reached only after the gate check, so a blocked model is never written.
        ChatRepository.setChatModel(model)
        finish()
    }
}
