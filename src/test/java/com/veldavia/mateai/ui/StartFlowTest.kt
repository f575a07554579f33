/*
 * Drives the app's start screens in Robolectric: splash, language, guide and paywall, then the
 * main screen, its tabs, a first chat and the back press. Native graphics and a fixed phone-sized
 * configuration let saveScreen store rendered screenshots. Screens hand over through the Intent
 * that nextStarted returns, and each test builds the next activity from that Intent. idle and
 * idleUntil advance the main looper so that posted work runs. The backend is started once for the
 * class and AppPreferenceStore outlives each test, so tests that depend on user state reset it
 * first.
 */
package com.veldavia.mateai.ui

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import app.chat.model.ChatUiState
import app.manager.AdTracker
import app.manager.ChatUsageRecord
import com.veldavia.mateai.R
import com.veldavia.mateai.bean.user.UserVipBean
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.dialog.ExitAppDialog
import com.veldavia.mateai.ui.aivideo.AiVideoFragment
import com.veldavia.mateai.ui.chat.AskFragment
import com.veldavia.mateai.ui.chat.ChatActivity
import com.veldavia.mateai.ui.chatbot.ChatBotListFragment
import com.veldavia.mateai.ui.chatbot.ChatFragment
import com.veldavia.mateai.ui.guide.GuideActivity
import com.veldavia.mateai.ui.guide.LanguageActivity
import com.veldavia.mateai.ui.history.HistoryFragment
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.utils.AppPreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.BackendStandIn
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class StartFlowTest {

    /**
     * Advances the main-looper clock by 200 ms, running every task that falls due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Reaches MainActivity the way a start does, by opening and closing the FromStart paywall.
     * With save set, it also stores a paywall screenshot once the package list has items.
     */
    private fun openMain(save: Boolean = false): MainActivity {
        val paywall = Robolectric.buildActivity(VipActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), VipActivity::class.java)
                .putExtra(VipActivity.EXTRA_PAY_SCENE_KEY, PayScene.FromStart)).setup().get()
        idle()
        if (save) {
            idleUntil("packages priced") { (paywall.binding.rcyVipPackage.adapter?.itemCount ?: 0) > 0 }
            saveScreen(paywall, "paywall")
        }
        // Closing the start paywall must finish it and start MainActivity.
        paywall.binding.ivClose.performClick()
        val toMain = nextStarted()
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        assertTrue(paywall.isFinishing)
        return Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get().also { idle() }
    }

    @Test
    fun firstRunGoesThroughConsentAndAdWaitToLanguageThenGuideAndLaterRunsToThePaywall() {
        // false makes the splash route to the first-run language screen.
        AppPreferenceStore.hasShowWelcomeGuidePage = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        saveScreen(splash, "splash")

        val toLanguage = nextStarted()
        assertEquals(LanguageActivity::class.java.name, toLanguage.component!!.className)
        assertTrue(splash.isFinishing)

        val language = Robolectric.buildActivity(LanguageActivity::class.java, toLanguage).setup().get()
        saveScreen(language, "language")
        val list = language.binding.rcyLanguage
        // The first row is English, as the locale check below shows.
        tapRow(list, 0)
        language.binding.ivApply.performClick()
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        val toGuide = nextStarted()
        assertEquals(GuideActivity::class.java.name, toGuide.component!!.className)
        assertTrue(language.isFinishing)
        saveScreen(Robolectric.buildActivity(GuideActivity::class.java, toGuide).setup().get().also { idle() }, "guide")

        // A second launch after the first-run screens goes to the paywall with the FromStart scene
        // instead.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val toPaywall = nextStarted()
        assertEquals(VipActivity::class.java.name, toPaywall.component!!.className)
        assertEquals(PayScene.FromStart, toPaywall.getSerializableExtra(VipActivity.EXTRA_PAY_SCENE_KEY))
    }

    @Test
    fun closingTheStartPaywallOpensMainWhoseTabsEachShowTheirFragment() {
        val main = openMain(save = true)
        // Each bottom-navigation id paired with the fragment class it must show in homeContainer.
        val tabs = listOf(
            R.id.navChat to ChatFragment::class.java,
            R.id.navAiVideo to AiVideoFragment::class.java,
            R.id.navHistory to HistoryFragment::class.java,
            R.id.navAsk to AskFragment::class.java
        )
        for ((tab, fragment) in tabs) {
            main.binding.bottomNavigation.selectedItemId = tab
            idle()
            // Exactly one visible fragment in homeContainer, of the expected class and resumed.
            val shown = main.supportFragmentManager.fragments.filter { it.isVisible && it.id == R.id.homeContainer }
            assertEquals(listOf(fragment), shown.map { it.javaClass })
            assertTrue(shown.single().isResumed)
            (shown.single() as? ChatFragment)?.let { chats ->
                idleUntil("chat bots listed") {
                    // ChatFragment's bots appear inside a child ChatBotListFragment only after
                    // looper work, so the screenshot waits for a non-empty list.
                    chats.childFragmentManager.fragments.any { it.view != null && ((it as? ChatBotListFragment)?.binding?.rcyChatBot?.adapter?.itemCount ?: 0) > 0 }
                }
            }
            saveScreen(main, "main-" + main.resources.getResourceEntryName(tab))
        }
    }

    @Test
    fun aNewUserAsksFromTheAskTabAndGetsTheStreamedReplyForOneOfTheDailyFreeChats() {
        // Waits for start-up so the device is logged in before chatting.
        awaitAppReady()
        // A new user: not VIP, no free chat used yet (the store outlives each test).
        AppPreferenceStore.userVipBean = UserVipBean(0, UserVipBean.VipInfo("", 0))
        AppPreferenceStore.setChatUsageRecord(ChatUsageRecord())
        // Remaining free chats before sending; the one send must use exactly one of them.
        val freeChats = AdTracker.loadWatchTimeCount()
        val main = openMain()
        (main.supportFragmentManager.findFragmentByTag("askFragment") as AskFragment).requireView().findViewById<View>(R.id.clInput)!!.performClick()
        val toChat = nextStarted()
        assertEquals(ChatActivity::class.java.name, toChat.component!!.className)
        val chat = withChatSocketOpen { Robolectric.buildActivity(ChatActivity::class.java, toChat).setup().get() }

        chat.findViewById<EditText>(R.id.etInput)!!.setText("tell me about tides")
        chat.findViewById<View>(R.id.ivSend)!!.performClick()

        // Waits until a reply is marked completed, so the whole streamed text has arrived.
        idleUntil("the streamed reply") { chat.adapter.messages.any { it is ChatUiState.MessageState.ReplyState && it.isCompleted } }
        val reply = chat.adapter.messages.filterIsInstance<ChatUiState.MessageState.ReplyState>().single()
        // The reply holds the words in reverse: tell me about tides gives tides about me tell,
        // after the Backwards: prefix.
        assertTrue(reply.content, reply.content.endsWith("Backwards: tides about me tell"))
        saveScreen(chat, "chat")
        assertEquals(freeChats - 1, AdTracker.loadWatchTimeCount())
    }

    @Test
    fun firstBackPressInMainShowsTheExitDialogAndStays() {
        val main = openMain()
        // Sends only the back key down; the dialog must appear without the activity finishing.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        idle()
        val dialog = main.supportFragmentManager.findFragmentByTag("ExitAppDialog") as DialogFragment
        assertTrue(dialog is ExitAppDialog && dialog.dialog!!.isShowing)
        assertFalse(main.isFinishing)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Started once for the whole class; every test shares its instance.
            BackendStandIn.shared()
        }
    }
}
