/*
 * Loads the stored UserChatSetting, or a default one, into the form, and lets the user pick one of
 * three exclusive reply lengths and edit the background text. On save it writes a new
 * UserChatSetting built from the length, the tone adapter's selection and the text through
 * AppPreferenceStore, then closes. chatLength is the only state kept between taps, and leaving by
 * the back arrow discards every change.
 */
package com.veldavia.mateai.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.chat.model.UserChatSetting
import app.chat.ui.ToneSelectorAdapter
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.constant.ChatLength
import com.veldavia.mateai.databinding.ActivityChatSettingBinding
import com.veldavia.mateai.utils.AppPreferenceStore
import com.gyf.immersionbar.ImmersionBar

/**
 * Edits the tone, reply length and conversation background that UserChatSetting.buildPrompt puts
 * into the system prompt of home-page chats.
 */
class ChatSettingActivity : BaseActivity<ActivityChatSettingBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChatSettingActivity::class.java))
        }
    }

    private val toneAdapter by lazy { ToneSelectorAdapter() }
    /**
     * Holds the length chosen on screen; initView replaces this Auto with the stored value before
     * any tap.
     */
    private var chatLength = ChatLength.Auto

    override fun createBinding(): ActivityChatSettingBinding = ActivityChatSettingBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .navigationBarColor(R.color.main_color)
            .init()
        // userChatSetting stays null until something has been saved, so a fresh UserChatSetting
        // supplies the starting values.
        val setting = AppPreferenceStore.userChatSetting ?: UserChatSetting()
        // Lays the tones out four to a row.
        binding.rcyTone.layoutManager = GridLayoutManager(this, 4)
        binding.rcyTone.adapter = toneAdapter
        // selectLength both records the value and highlights its view, so starting through it
        // keeps chatLength and the selected views in step.
        selectLength(setting.chatLength)
        binding.etConversationBackground.setText(setting.conversationBackground)

        binding.ivBack.setOnClickListener { finish() }
        binding.tvAutoLength.setOnClickListener { selectLength(ChatLength.Auto) }
        binding.tvShortLength.setOnClickListener { selectLength(ChatLength.Short) }
        binding.tvLongLength.setOnClickListener { selectLength(ChatLength.Long) }
        binding.tvSave.setOnClickListener { onSaveClick() }
    }

    /**
     * Exactly one length view is selected after each call; Short, for example, leaves only
     * tvShortLength selected.
     */
    private fun selectLength(length: ChatLength) {
        chatLength = length
        binding.tvAutoLength.isSelected = length == ChatLength.Auto
        binding.tvShortLength.isSelected = length == ChatLength.Short
        binding.tvLongLength.isSelected = length == ChatLength.Long
    }

    /**
     * A whole new UserChatSetting replaces the stored one, built only from the current length,
     * tone and text.
     */
    private fun onSaveClick() {
        AppPreferenceStore.setUserChatSetting(
            UserChatSetting(chatLength, toneAdapter.getSelectedTone(), binding.etConversationBackground.text.toString())
        )
        finish()
    }
}
