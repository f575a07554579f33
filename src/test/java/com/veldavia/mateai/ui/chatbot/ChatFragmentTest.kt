/*
 * Robolectric tests of the Chats tab in MainActivity, run against the backend that
 * BackendStandIn.shared() starts once for the class. The helpers build on each other. chatsTabOf
 * selects the tab and waits for the "chatFragment" fragment to resume. openChats also waits until
 * the category ViewPager2 has an adapter. rowsOf turns to one category page, waits for its list to
 * hold items, and lays the list out so every row has a view holder. The tests cover tab titles and
 * bot names, a loading dialog dismissed at once, pages kept across recreation, a failed category
 * request, and VIP gating; the main field set by chatsTabOf is read by the later assertions.
 */
package com.veldavia.mateai.ui.chatbot

import android.os.Looper
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.ChatBotAdapter
import com.veldavia.mateai.R
import com.veldavia.mateai.databinding.ItemChatbotBinding
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.ui.MainActivity
import com.veldavia.mateai.ui.awaitAppReady
import com.veldavia.mateai.ui.buy
import com.veldavia.mateai.ui.idleUntil
import com.veldavia.mateai.ui.logInAsNewDevice
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.ui.restoreSharedDevice
import com.veldavia.mateai.utils.AppPreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

    /**
     * Set in chatsTabOf and again after recreation; a test that reads it before calling chatsTabOf
     * or openChats fails with an uninitialized lateinit error.
     */
    private lateinit var main: MainActivity

    /** Shows the Chats tab of [activity] and returns its fragment once resumed. */
    private fun chatsTabOf(activity: MainActivity): ChatFragment {
        main = activity
        // The wait below ends only when the fragment is resumed, so the caller gets a fragment
        // whose binding can be read.
        main.binding.bottomNavigation.selectedItemId = R.id.navChat
        idleUntil("Chats tab") { main.supportFragmentManager.findFragmentByTag("chatFragment")?.isResumed == true }
        // The cast cannot meet null here, because the wait above found the fragment under this
        // tag.
        return main.supportFragmentManager.findFragmentByTag("chatFragment") as ChatFragment
    }

    /** Opens the Chats tab once its category pages are set up. */
    private fun openChats(activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()): ChatFragment {
        val chats = chatsTabOf(activity)
        // The adapter stays null until categories arrive, and the failed-request test relies on it
        // staying null.
        idleUntil("category pages") { chats.binding.vpChatBot.adapter != null }
        return chats
    }

    /** Shows the category page with [categoryId] and returns its rows, laid out on a phone-sized list. */
    private fun rowsOf(chats: ChatFragment, categoryId: Int): List<ItemChatbotBinding> {
        val pager = chats.binding.vpChatBot
        // Pages are matched by item id, which is the category id, not by position, so a favourite
        // page placed ahead does not shift the lookup; first throws if no page has the id.
        pager.currentItem = (0 until pager.adapter!!.itemCount).first { pager.adapter!!.getItemId(it) == categoryId.toLong() }
        var list: RecyclerView? = null
        idleUntil("category $categoryId listed") {
            // ViewPager2's FragmentStateAdapter tags page fragments "f" plus the item id; the safe
            // cast keeps the wait going until the page fragment exists.
            list = (chats.childFragmentManager.findFragmentByTag("f$categoryId") as? ChatBotListFragment)?.binding?.rcyChatBot
            (list?.adapter?.itemCount ?: 0) > 0
        }
        val rows = list!!
        // Measuring and laying out at exactly 1080 by 2400 makes the RecyclerView bind its rows,
        // because findViewHolderForAdapterPosition finds only rows that are laid out; the helper
        // assumes all rows fit.
        rows.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2400, MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 2400)
        return (0 until rows.adapter!!.itemCount).map { (rows.findViewHolderForAdapterPosition(it) as ChatBotAdapter.ChatBotViewHolder).binding }
    }

    /**
     * Runs after every test, since some tests log in as a new device and buy VIP.
     */
    @After
    fun leaveThePaidUser() = restoreSharedDevice()

    @Test
    fun chatsTabShowsTheCategoriesAndTheirBots() {
        awaitAppReady()
        val chats = openChats()
        // The first child of slidingTabLayout is read as the strip with one TextView per tab, so
        // the count must equal the pager's pages.
        val tabs = chats.binding.slidingTabLayout.getChildAt(0) as ViewGroup
        val titles = (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() }
        assertEquals(chats.binding.vpChatBot.adapter!!.itemCount, titles.size)
        // The favourite tab comes and goes with saved favourites, so it is filtered out; the other
        // titles must come in this order.
        assertEquals(listOf("Learning", "Everyday"), titles.filter { it != main.getString(R.string.favorite) })

        // Category ids 1 and 2 are the Learning and Everyday pages, and each list's order is
        // asserted too.
        assertEquals(listOf("Study Tutor", "Language Partner"), rowsOf(chats, 1).map { it.tvCharacterName.text.toString() })
        assertEquals(listOf("Travel Guide", "Home Chef", "Fitness Coach"), rowsOf(chats, 2).map { it.tvCharacterName.text.toString() })
    }

    /** A loading dialog dismissed in the frame that showed it goes away instead of covering the tab. */
    @Test
    fun aLoadingDialogDismissedAtOnceGoesAway() {
        awaitAppReady()
        val chats = openChats()
        // Past the dialog's 500 ms guard against showing twice.
        Thread.sleep(600)
        // Shown and dismissed in the same frame, with no idling in between.
        chats.showLoadingDialog()
        chats.dismissLoadingDialog()
        // Running the pending main-looper work lets any fragment transaction still queued take
        // effect before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(chats.childFragmentManager.findFragmentByTag("LoadingDialog"))
    }

    /** A new user's category pages (ids 1 and 2, no favorite tab) come back and stay when the screen is re-created. */
    @Test
    fun categoryPagesSurviveTheScreenBeingRecreated() {
        awaitAppReady()
        logInAsNewDevice()
        // Room's clearAllTables rejects the main thread, hence Dispatchers.IO; with no favourites
        // saved there is no favourite page.
        runBlocking(Dispatchers.IO) { MyDataBase.getInstance().clearAllTables() }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var chats = openChats(controller.get())
        // Ids 1 and 2 at positions 0 and 1 show that no favourite page comes first.
        assertEquals(listOf(1L, 2L), (0 until 2).map { chats.binding.vpChatBot.adapter!!.getItemId(it) })
        // Turning to category 2, which is position 1, is what the recreated screen must restore.
        rowsOf(chats, 2)

        // recreate destroys and rebuilds the activity, so the fragment restored by the
        // FragmentManager is fetched again by tag, and main is reassigned for later use.
        main = controller.recreate().get()
        chats = main.supportFragmentManager.findFragmentByTag("chatFragment") as ChatFragment
        idleUntil("category pages again") { chats.binding.vpChatBot.adapter != null }
        // Past ViewPager2's ten-second grace period, after which restored pages not in the list go.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        // The restored pager is still on the second page, and after the grace period page "f2" is
        // still attached to the window.
        assertEquals(1, chats.binding.vpChatBot.currentItem)
        assertTrue((chats.childFragmentManager.findFragmentByTag("f2") as ChatBotListFragment).view?.isAttachedToWindow == true)
    }

    /** A character saved while the category request had failed leaves the empty tab as it is. */
    @Test
    fun aCharacterSavedAfterTheCategoriesFailedLeavesTheTab() {
        awaitAppReady()
        // Kept so the finally block can put the real uid back even if the wait throws, leaving
        // later tests logged in.
        val uid = AppPreferenceStore.uid
        // The stand-in refuses a uid it has not logged in, so the category request fails.
        AppPreferenceStore.uid = "not-logged-in"
        val chats = try {
            // The wait ends when the fragment's lifecycleScope has no child jobs left, that is,
            // when the category request has finished, whether it failed or not.
            chatsTabOf(Robolectric.buildActivity(MainActivity::class.java).setup().get()).also { chats ->
                idleUntil("category request answered") { chats.lifecycleScope.coroutineContext.job.children.none() }
            }
        } finally {
            AppPreferenceStore.uid = uid
        }
        // After the failed request no category pages were built.
        assertNull(chats.binding.vpChatBot.adapter)
        // updateFavoritePage returns a Job; a job that failed with an exception also counts as
        // cancelled, so assertFalse shows it ran to the end normally.
        val update = chats.updateFavoritePage(true)
        idleUntil("favorites reloaded") { update.isCompleted }
        assertFalse(update.isCancelled)
        // Saving after the failure still builds no pager adapter, so the tab stays empty.
        assertNull(chats.binding.vpChatBot.adapter)
    }

    @Test
    fun aVipBotOpensTheSubscriptionPageUntilVipIsBought() {
        awaitAppReady()
        logInAsNewDevice()
        // A freshly logged-in device has no VIP, and the first row of category 2 must be Travel
        // Guide.
        val guide = rowsOf(openChats(), 2).first()
        assertEquals("Travel Guide", guide.tvCharacterName.text.toString())

        // nextStartedActivity hands over the started intent and removes it, so the second check
        // sees only the start from the second click.
        guide.flTextChat.performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // The same row object is clicked again after the purchase, so VIP is read at click time,
        // not when the list was built.
        buy("vip_weekly", "1")
        guide.flTextChat.performClick()
        assertEquals(ChatbotChatActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Runs once before any test in the class, so every test talks to the same backend.
            BackendStandIn.shared()
        }
    }
}
