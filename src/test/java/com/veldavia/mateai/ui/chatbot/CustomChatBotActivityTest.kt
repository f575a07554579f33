/*
 * Robolectric tests of custom characters: creating one in CustomChatBotActivity and opening it
 * from the Chats tab. Characters are stored and read through the custom-character DAO. chatsTabRow
 * builds a fresh MainActivity, switches to the Chats tab and waits for the row whose
 * ChatBotItem.Custom matches the character's id in the favourite list. The picture helper writes
 * small PNG files into the cache directory to serve as avatar and background, and @After restores
 * the shared device after the VIP login.
 */
package com.veldavia.mateai.ui.chatbot

import android.graphics.Bitmap
import android.view.View
import app.chat.CustomCharacter
import app.chat.ui.ChatBotAdapter
import app.chat.ui.ChatBotItem
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.ui.MainActivity
import com.veldavia.mateai.R
import com.veldavia.mateai.ui.awaitAppReady
import com.veldavia.mateai.ui.chat.ChatActivity
import com.veldavia.mateai.ui.idleUntil
import com.veldavia.mateai.ui.pickFromGallery
import com.veldavia.mateai.ui.logInAsNewDevice
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.ui.restoreSharedDevice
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CustomChatBotActivityTest {

    /**
     * A getter, so each use reads MyDataBase.getInstance() again instead of keeping the DAO from
     * construction.
     */
    private val dao get() = MyDataBase.getInstance().getCustomCharacterDao()

    // The next test is back on the shared device, without the VIP bought here.
    @After
    fun leaveThePaidUser() = restoreSharedDevice()

    @Test
    fun aSavedCharacterIsStoredAndListedInTheChatsTab() {
        awaitAppReady()
        val create = Robolectric.buildActivity(CustomChatBotActivity::class.java).setup().get()
        create.binding.etName.setText("Captain Mira")
        create.binding.etTextPrompt.setText("You are a starship captain who answers briefly.")
        val avatar = picture("avatar.png")
        val background = picture("background.png")
        // The avatar is picked first and the background second, each on its own clickable area.
        pick(create.binding.clAvatar, avatar)
        pick(create.binding.clChatBg, background)
        create.binding.tvSave.performClick()

        // Finishing the activity marks that saving is done.
        idleUntil { create.isFinishing }
        // last() takes the last character in fetch order to be the one just saved.
        val saved = runBlocking { dao.fetchAllCustomCharacters() }.last()
        // The stored local paths must equal the picked files' paths.
        assertEquals(listOf("Captain Mira", "You are a starship captain who answers briefly.", avatar.path, background.path),
            listOf(saved.name, saved.prompt, saved.avatarLocalPath, saved.chatBgLocalPath))
        assertTrue(chatsTabRow(saved) != null)
    }

    @Test
    fun openingACustomCharacterNeedsVip() {
        awaitAppReady()
        // No id is set here; the database assigns one on insert.
        val character = CustomCharacter(sessionId = 77, name = "Sage", prompt = "You are a patient teacher.",
            avatarLocalPath = picture("sage.png").path, chatBgLocalPath = picture("sage-bg.png").path)
        runBlocking { dao.insert(character) }
        // Read back so that sage carries the generated id, which chatsTabRow matches on.
        val sage = runBlocking { dao.fetchAllCustomCharacters() }.last()

        val row = chatsTabRow(sage)!!
        row.performClick()
        // The row came from the MainActivity built in chatsTabRow, so its context is that
        // activity, and started intents are recorded there.
        val main = row.context as MainActivity
        assertEquals(VipActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // After logging in with this pair, a click on the same row opens ChatActivity instead of
        // the VIP page.
        logInAsNewDevice("vip_weekly" to "1")
        row.performClick()
        assertEquals(ChatActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** Opens the Chats tab and returns the row that shows [character] in its favourite list. */
    private fun chatsTabRow(character: CustomCharacter): View? {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigation.selectedItemId = R.id.navChat
        var row: View? = null
        idleUntil("row in the Chats tab") {
            // Every step is null-safe, so the wait keeps going until the fragment, its favourite
            // list fragment and the list all exist.
            val list = main.supportFragmentManager.findFragmentByTag("chatFragment")?.childFragmentManager?.fragments
                ?.filterIsInstance<ChatBotFavoriteListFragment>()?.firstOrNull()?.binding?.rcyChatBot
            // -1 when the adapter is missing or holds no custom item with this id.
            val position = (list?.adapter as? ChatBotAdapter)?.items?.indexOfFirst { it is ChatBotItem.Custom && it.character.id == character.id } ?: -1
            // A found position can still lack a view holder until it is laid out, so the wait
            // continues while row is null.
            row = if (position >= 0) list?.findViewHolderForAdapterPosition(position)?.itemView else null
            row != null
        }
        return row
    }

    /** What the gallery hands back for a picked image. */
    private fun pick(area: View, file: File) {
        pickFromGallery(area, file)
        // Real wall-clock time, not looper time, so the wait lasts at least one second after the
        // pick.
        val picked = System.currentTimeMillis() + 1000
        idleUntil("1 s passed") { System.currentTimeMillis() >= picked }
    }

    /**
     * apply returns the File itself, and its path is what the tests compare.
     */
    private fun picture(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        // An 8 by 8 bitmap written as PNG, overwriting any file of the same name; PNG is lossless,
        // so the quality of 100 has no effect.
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStandIn.shared()
        }
    }
}
