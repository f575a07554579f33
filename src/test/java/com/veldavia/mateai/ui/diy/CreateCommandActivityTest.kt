/*
 * Robolectric tests of CreateCommandActivity. The first fills the form and clicks create, then
 * checks three outcomes: the command appears in CommandRepository's flow, the backend's
 * createdCommands records hold its name with the current uid, and a new MainActivity lists it on
 * the Ask tab. The second checks that the instruction field keeps within its token budget.
 */
package com.veldavia.mateai.ui.diy

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.children
import com.veldavia.mateai.R
import com.veldavia.mateai.respository.CommandRepository
import com.veldavia.mateai.ui.MainActivity
import com.veldavia.mateai.ui.awaitAppReady
import com.veldavia.mateai.ui.idleUntil
import com.veldavia.mateai.ui.standInRecords
import com.veldavia.mateai.utils.AppPreferenceStore
import com.veldavia.mateai.utils.ChatUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class CreateCommandActivityTest {

    @Test
    fun savedCommandIsStoredReportedAndListedOnTheAskTab() {
        awaitAppReady()
        val title = "Recipe Helper"
        val activity = Robolectric.buildActivity(CreateCommandActivity::class.java).setup().get()
        val name = activity.findViewById<EditText>(R.id.etAppName)!!
        // The form takes input once its command (with a new session id) exists.
        idleUntil("form ready") {
            // The text is set again each time the condition is evaluated, so text typed before the
            // form was ready is not lost; "Recipe Helper" has 13 characters, so the counter must
            // read "13/40".
            name.setText(title)
            activity.findViewById<TextView>(R.id.tvNameLimit)!!.text.toString() == "${title.length}/40"
        }
        activity.findViewById<EditText>(R.id.etDescription)!!.setText("Plans meals from what is in the fridge.")
        activity.findViewById<EditText>(R.id.etInstruction)!!.setText("You are a cook. Suggest recipes from the listed ingredients.")
        // Create is clicked only after description and instruction are filled in.
        activity.findViewById<View>(R.id.tvCreate)!!.performClick()

        idleUntil("command stored in Room") {
            // first() takes the flow's current list; the detail must start with the description
            // entered above.
            runBlocking { CommandRepository.getCommands().first() }.any { it.title == title && it.detail.startsWith("Plans meals") }
        }
        idleUntil("stand-in received recordCommandCreate") {
            // Each record is a map, and both the name and the uid logged in at the time must
            // match.
            standInRecords("createdCommands").any { it["name"] == title && it["uid"] == AppPreferenceStore.uid }
        }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Reads the Ask tab's list of a newly built MainActivity, which must load the stored
        // command.
        val list = main.findViewById<RecyclerView>(R.id.rcyCharacter)!!
        idleUntil("command listed on the Ask tab") {
            // children holds only laid-out rows, so the wait continues until the row with the
            // title is on screen.
            list.children.any { it.findViewById<TextView>(R.id.tvCharacter)?.text == title }
        }
    }

    /** The instruction is cut to its token budget, and a replacement of the whole text at the budget is kept. */
    @Test
    fun instructionKeepsToItsTokenBudget() {
        awaitAppReady()
        val activity = Robolectric.buildActivity(CreateCommandActivity::class.java).setup().get()
        val instruction = activity.findViewById<EditText>(R.id.etInstruction)!!
        instruction.setText("a")
        // Appending through the Editable passes the field's input filters, so the 2001 characters
        // are cut; the test pins the result only through its token estimate.
        instruction.text.append("b".repeat(2000))
        assertEquals(1500, ChatUtil.estimateTokens(instruction.text.toString()))

        // Replacing the whole text in one edit with something short must go through unchanged.
        instruction.text.replace(0, instruction.text.length, "short")
        assertEquals("short", instruction.text.toString())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStandIn.shared()
        }
    }
}
