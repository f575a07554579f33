package com.veldavia.mateai.ui.chatbot

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.veldavia.mateai.R
import com.veldavia.mateai.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest {

    @Test
    fun chatsTabShowsTheStandInsBotCategories() {
        BotScreens.startedApp()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigation.selectedItemId = R.id.navChat
        shadowOf(Looper.getMainLooper()).idle()

        val chats = (main.supportFragmentManager.findFragmentByTag("chatFragment") as ChatFragment).binding
        val pager = chats.vpChatBot
        assertTrue(BotScreens.idleUntil { pager.adapter != null })
        val tabs = chats.slidingTabLayout.getChildAt(0) as ViewGroup
        val titles = (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() }
        assertEquals(pager.adapter!!.itemCount, titles.size)
        val categories = BotScreens.standInData["bot_categories"].asJsonArray.map { it.asJsonObject }.filter { it["id"].asInt != ChatFragment.TAB_ID }
        assertEquals(categories.map { it["cname"].asString }, titles.filter { it != main.getString(R.string.favorite) })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStandIn.shared()
        }
    }
}
