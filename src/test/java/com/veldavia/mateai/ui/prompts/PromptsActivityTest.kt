package com.veldavia.mateai.ui.prompts

import android.view.View
import com.veldavia.mateai.R
import com.veldavia.mateai.ui.awaitAppReady
import com.veldavia.mateai.ui.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.BackendStandIn

/**
 * The stand-in serves no prompt catalogue (its function_categories list is empty: there is no
 * content to stand in for it), so collecting a prompt and opening its chat can't be reached here;
 * this checks what the page shows for the empty catalogue it gets.
 */
@RunWith(RobolectricTestRunner::class)
class PromptsActivityTest {

    @Test
    fun emptyCatalogueShowsTheNoDataStateWithoutAnError() {
        awaitAppReady()
        val activity = Robolectric.buildActivity(PromptsActivity::class.java).setup().get()
        val noData = activity.findViewById<View>(R.id.tvNoData)!!
        idleUntil("catalogue loaded") {
            noData.visibility == View.VISIBLE && activity.supportFragmentManager.findFragmentByTag("LoadingDialog") == null
        }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvNoNet)!!.visibility)
        assertTrue(activity.classAdapter.data.isEmpty())
        assertNull(ShadowToast.getLatestToast())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStandIn.shared()
        }
    }
}
