package com.veldavia.mateai.ui.voicechat

import android.Manifest
import android.app.Activity
import android.content.Intent
import app.chat.MessageContent
import app.chat.model.ChatState
import com.veldavia.mateai.bean.chatbot.BotBean
import com.veldavia.mateai.bean.chatbot.VoiceInfo
import com.veldavia.mateai.constant.ChatStatus
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.respository.ChatBotRepository
import com.veldavia.mateai.ui.awaitAppReady
import com.veldavia.mateai.ui.chatbot.ChatbotChatActivity
import com.veldavia.mateai.ui.idleUntil
import com.veldavia.mateai.ui.logInAsNewDevice
import com.veldavia.mateai.ui.purchase.PurchaseDiamondActivity
import com.veldavia.mateai.ui.restoreSharedDevice
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class VoiceChatActivityTest {

    private val bot = BotBean(id = 9002, bot_id = "7390000000000000002", bot_name = "Orion", description = "A hunter of old stories",
        prologue = "Hi, I am Orion.", is_vip = 0, voice_switch = 1, voice_info_list = listOf(VoiceInfo("7426720361733046281", "en")))

    private val app get() = RuntimeEnvironment.getApplication()

    // The next test is back on the shared device, without the diamonds bought here.
    @After
    fun leaveThePaidUser() = restoreSharedDevice()

    @Test
    fun withoutACozeTokenTheCallEndsAsConnectFailedAndIsRecorded() {
        awaitAppReady()
        logInAsNewDevice("vip_weekly" to "1", "diamonds_500" to "2")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val call = Robolectric.buildActivity(VoiceChatActivity::class.java, VoiceChatActivity.createIntent(app, bot)).setup().get()

        // The stand-in has no Coze account, so getCozeAccessToken is refused.
        idleUntil { call.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(call).resultCode)
        assertEquals(ChatState.ErrorState.ConnectFailedState, shadowOf(call).resultIntent.getParcelableExtra<ChatState.ErrorState>("VoiceChat"))
        val session = runBlocking { ChatBotRepository.getChBotSessionId(bot.id) }
        assertEquals(MessageContent.VoiceChatConnectFailed, runBlocking { MyDataBase.getInstance().getCharacterChatDao().getRecordsBySessionId(session) }.last().content)
    }

    @Test
    fun aCallNeedsThirtySecondsOfDiamonds() {
        awaitAppReady()
        logInAsNewDevice()
        val intent = Intent(app, ChatbotChatActivity::class.java).putExtra(ChatbotChatActivity.EXTRA_BOT_BEAN, bot)
        val chat = Robolectric.buildActivity(ChatbotChatActivity::class.java, intent).setup().get()
        idleUntil { chat.chatStatus == ChatStatus.IDLE && chat.chatAdapter.data.isNotEmpty() }

        chat.binding.clBottom.ivVoiceChat.performClick()
        assertEquals(PurchaseDiamondActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)

        // 500 diamonds cover 30 s at the stand-in's price of 10 a second.
        logInAsNewDevice("vip_weekly" to "1", "diamonds_500" to "2")
        chat.binding.clBottom.ivVoiceChat.performClick()
        assertEquals(VoiceChatActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStandIn.shared()
        }
    }
}
