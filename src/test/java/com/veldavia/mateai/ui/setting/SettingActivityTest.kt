/*
 * Tests two parts of the settings screen against the shared BackendStandIn. The privacy and terms
 * rows must each start WebActivity, which must load the matching address from the stored config
 * and show the matching title. A gift code that the backend refuses must be reported in a toast.
 * The code dialog must stay open with its confirm button enabled after that toast.
 */
package com.veldavia.mateai.ui.setting

import android.widget.TextView
import com.veldavia.mateai.R
import com.veldavia.mateai.dialog.GifCodeDialog
import com.veldavia.mateai.ui.awaitAppReady
import com.veldavia.mateai.ui.common.WebActivity
import com.veldavia.mateai.ui.idleUntil
import com.veldavia.mateai.utils.AppPreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Before
    fun startUp() {
        awaitAppReady()
    }

    @Test
    fun privacyAndTermsOpenTheWebPageAtTheConfiguredAddress() {
        // The config loaded at app start must already be stored; the !! fails the test if
        // awaitAppReady left it unset.
        val config = AppPreferenceStore.configAnalyseBean!!
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Each row is paired with the title string resource and the config URL it must lead to.
        for ((row, expected) in listOf(
            settings.binding.clPp to (R.string.privacy_policy to config.privacyPolicy),
            settings.binding.clTou to (R.string.terms_of_use to config.userAgreement)
        )) {
            row.performClick()
            val intent = shadowOf(settings).nextStartedActivity
            assertEquals(WebActivity::class.java.name, intent.component!!.className)
            // WebActivity is built from the very intent the settings screen started, so it sees
            // the same extras.
            val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
            // Robolectric's ShadowWebView records the last URL passed to loadUrl, which must be
            // the configured address.
            assertEquals(expected.second, shadowOf(web.binding.webView).lastLoadedUrl)
            assertEquals(web.getString(expected.first), web.binding.tvTitle.text.toString())
        }
    }

    @Test
    fun aRefusedGiftCodeIsToldInTheDialog() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.clGifCode.performClick()
        // The dialog fragment is added asynchronously, so the test waits until the fragment
        // manager holds one.
        idleUntil { settings.supportFragmentManager.fragments.any { it is GifCodeDialog } }
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<GifCodeDialog>().single()
        dialog.binding.etGiftCode.setText("NOT-A-CODE")
        val toasts = ShadowToast.shownToastCount()
        dialog.binding.tvConfirm.performClick()
        // The confirm goes to the backend, so the test waits for a toast that is newer than the
        // count taken before the tap.
        idleUntil { ShadowToast.shownToastCount() > toasts }

        val shown = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!.text.toString()
        // The backend refuses every code with this exact message, and the screen shows it
        // unchanged.
        assertEquals("invalid gift code", shown)
        // After a refusal the dialog must still be showing and its confirm button enabled again,
        // so another code can be tried.
        assertTrue(dialog.dialog!!.isShowing)
        assertTrue(dialog.binding.tvConfirm.isEnabled)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStandIn.shared()
        }
    }
}
