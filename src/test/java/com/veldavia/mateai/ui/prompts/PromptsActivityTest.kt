/*
 * Runs the prompts screen under Robolectric against the shared BackendStandIn and follows one
 * prompt end to end. It waits for the category tabs and for the "Email reply" row, collects that
 * prompt, and checks that a Favorite tab now comes first and lists only that prompt. It then taps
 * the row and checks that ChatActivity is started with that prompt. The two private helpers look
 * up a pager page by its fragment tag and a row by its shown name. They do this afresh on every
 * poll, because each backend answer can rebuild the views.
 */
package com.veldavia.mateai.ui.prompts

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.ChatItem
import com.veldavia.mateai.R
import com.veldavia.mateai.ui.awaitAppReady
import com.veldavia.mateai.ui.chat.ChatActivity
import com.veldavia.mateai.ui.idleUntil
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class PromptsActivityTest {

    /**
     * Gives null until the page's fragment exists and is resumed, so each idleUntil below keeps
     * polling instead of reading a page whose views are not ready.
     */
    private fun PromptsActivity.page(position: Int): Fragment? =
        supportFragmentManager.findFragmentByTag("f$position")?.takeIf { it.isResumed }

    /**
     * Searches only the rows attached to the list (its children), not the whole adapter, so a row
     * that is not laid out gives null. The !! throws if the page has no rlvTemplate list.
     */
    private fun Fragment.row(name: String): View? =
        requireView().findViewById<RecyclerView>(R.id.rlvTemplate)!!.children
            .firstOrNull { it.findViewById<TextView>(R.id.tvTemplateName)?.text == name }

    @Test
    fun collectedPromptMovesToFavouritesAndOpensItsChat() {
        awaitAppReady()
        val activity = Robolectric.buildActivity(PromptsActivity::class.java).setup().get()
        val all = activity.getString(R.string.all)
        // The tab titles must be exactly the localized All label followed by the three categories
        // from the backend data, in that order, with no Favorite tab yet.
        idleUntil("categories shown") { activity.classAdapter.data.map { it.title } == listOf(all, "Writing", "Study", "Everyday") }
        idleUntil("All page lists the prompts") { activity.page(1)?.row("Email reply") != null }

        // The collect tap goes to the backend, so its effect is checked only inside the next wait,
        // not straight after the click.
        activity.page(1)!!.row("Email reply")!!.findViewById<View>(R.id.ivCollect)!!.performClick()
        val favorite = activity.getString(R.string.favorite)
        // Both must hold in the same poll: the row's collect icon is selected, and Favorite has
        // become the first tab title.
        idleUntil("collected prompt marked and Favorite tab shown") {
            activity.page(1)!!.row("Email reply")!!.findViewById<View>(R.id.ivCollect)!!.isSelected &&
                activity.classAdapter.data.first().title == favorite
        }

        // The first child of the tab list is the Favorite tab, which brings its page in at
        // position 0.
        activity.findViewById<RecyclerView>(R.id.rlvClass)!!.getChildAt(0).performClick()
        idleUntil("Favorite page lists the prompt") { activity.page(0)?.row("Email reply") != null }
        // Only rows that hold a template name are counted, so exactly one collected prompt must be
        // listed.
        assertEquals(1, activity.page(0)!!.requireView().findViewById<RecyclerView>(R.id.rlvTemplate)!!.children
            .count { it.findViewById<TextView>(R.id.tvTemplateName) != null })

        activity.page(0)!!.row("Email reply")!!.performClick()
        // nextStartedActivity takes the most recent intent the screen started; the !! fails the
        // test if tapping the row started nothing.
        val next = shadowOf(activity).nextStartedActivity!!
        assertEquals(ChatActivity::class.java.name, next.component!!.className)
        val prompt = next.getParcelableExtra<ChatItem>(ChatActivity.EXTRA_CHAT_PARAMS) as ChatItem.Prompt
        // The Prompt item passed to the chat must carry function id 101.
        assertEquals(101, prompt.functionItem.id)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Starts the server only on the first call in the JVM and points the app's URL
            // properties at it, so every test class can call this without a second server being
            // started.
            BackendStandIn.shared()
        }
    }
}
