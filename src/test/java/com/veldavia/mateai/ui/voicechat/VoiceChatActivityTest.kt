/*
 * Tests voice calls to a chatbot on freshly logged-in devices, restoring the shared device after
 * each test. The first test grants the microphone and starts a call as a user with diamonds. It
 * waits until the call timer reads two seconds and checks that the backend recorded one room for
 * this bot and voice. It then hangs up and checks that the duration passed back matches the
 * hang-up record saved in the bot's chat session. The second test checks that the voice button
 * opens the diamond shop when the balance is too low, and opens the call once diamonds are bought.
 */
package com.veldavia.mateai.ui.voicechat

import android.Manifest
import android.content.Intent
import androidx.core.view.isVisible
import app.chat.MessageContent
import app.chat.model.ChatState
import com.veldavia.mateai.bean.chatbot.BotBean
import com.veldavia.mateai.bean.chatbot.VoiceInfo
import com.veldavia.mateai.constant.ChatStatus
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.respository.ChatBotRepository
import com.veldavia.mateai.ui.awaitAppReady
import com.veldavia.mateai.ui.buy
import com.veldavia.mateai.ui.chatbot.ChatbotChatActivity
import com.veldavia.mateai.ui.idleUntil
import com.veldavia.mateai.ui.logInAsNewDevice
import com.veldavia.mateai.ui.purchase.PurchaseDiamondActivity
import com.veldavia.mateai.ui.restoreSharedDevice
import com.veldavia.mateai.ui.standInRecords
import com.veldavia.mateai.utils.AppPreferenceStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    /**
     * The bot has voice switched on, is not VIP-only, and has one voice, whose id must reach the
     * backend's room record.
     */
    private val bot = BotBean(id = 9002, bot_id = "7390000000000000002", bot_name = "Orion", description = "A hunter of old stories",
        prologue = "Hi, I am Orion.", is_vip = 0, voice_switch = 1, voice_info_list = listOf(VoiceInfo("7426720361733046281", "en")))

    /**
     * A getter, so each use reads the application of the current Robolectric sandbox.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    // The next test is back on the shared device, without the diamonds bought here.
    @After
    fun leaveThePaidUser() = restoreSharedDevice()

    @Test
    fun aUserWithDiamondsCallsABotAndHangsUpAndTheCallIsRecorded() {
        awaitAppReady()
        // The device logs in with the weekly plan and the 500-diamond pack already bought, so it
        // has the diamonds the call needs.
        logInAsNewDevice("vip_weekly" to "1", "diamonds_500" to "2")
        // Without RECORD_AUDIO granted, the call would not get past the permission check.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val controller = Robolectric.buildActivity(VoiceChatActivity::class.java, VoiceChatActivity.createIntent(app, bot)).setup()
        val call = controller.get()

        // Coze token, the room at the stand-in for this bot and voice, ByteRTC joined: the timer runs.
        idleUntil("call connected for 2 s") { call.binding.tvChatDuration.isVisible && call.binding.tvChatDuration.text == "00:02" }
        // Only rooms created for this test's uid are counted; there must be exactly one, for this
        // bot id and voice id.
        assertEquals(listOf("7390000000000000002" to "7426720361733046281"),
            standInRecords("voiceRooms").filter { it["owner"] == AppPreferenceStore.uid }.map { it["bot_id"] to it["voice_id"] })

        call.binding.ivHangup.performClick()
        // Hanging up saves the record and then finishes the screen, so isFinishing marks that the
        // record is written.
        idleUntil("call record saved") { call.isFinishing }
        // The result intent carries a HangUpState under the "VoiceChat" key; the cast fails the
        // test if another state was returned.
        val result = shadowOf(call).resultIntent.getParcelableExtra<ChatState.ErrorState>("VoiceChat") as ChatState.ErrorState.HangUpState
        // The timer already read 00:02, so the reported duration must be at least 2 seconds.
        assertTrue(result.callDuration >= 2)
        val session = runBlocking { ChatBotRepository.getChBotSessionId(bot.id) }
        // The last record in the bot's session must be the hang-up message, and its duration must
        // equal the one in the result.
        val record = runBlocking { MyDataBase.getInstance().getCharacterChatDao().getRecordsBySessionId(session) }.last().content
        assertEquals(result.callDuration, (record as MessageContent.VoiceChatHangUp).getDuration())
        // Drives the activity through the rest of its lifecycle, so the call's resources are
        // released before the next test.
        controller.pause().stop().destroy()
    }

    @Test
    fun aCallNeedsThirtySecondsOfDiamonds() {
        awaitAppReady()
        logInAsNewDevice()
        val intent = Intent(app, ChatbotChatActivity::class.java).putExtra(ChatbotChatActivity.EXTRA_BOT_BEAN, bot)
        // Opens the chatbot's text chat, where the voice button lives, for the same bot.
        val chat = Robolectric.buildActivity(ChatbotChatActivity::class.java, intent).setup().get()
        // Waits until the chat is idle and has at least one message, so the voice button acts on a
        // loaded chat.
        idleUntil { chat.chatStatus == ChatStatus.IDLE && chat.chatAdapter.data.isNotEmpty() }

        chat.binding.clBottom.ivVoiceChat.performClick()
        // With no diamonds, the voice button must start PurchaseDiamondActivity and not the call.
        assertEquals(PurchaseDiamondActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)

        // 500 diamonds cover 30 s at the stand-in's price of 10 a second.
        buy("vip_weekly", "1")
        buy("diamonds_500", "2")
        chat.binding.clBottom.ivVoiceChat.performClick()
        // After buying, the same tap must start VoiceChatActivity instead.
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
