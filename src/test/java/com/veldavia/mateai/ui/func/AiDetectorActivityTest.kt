package com.veldavia.mateai.ui.func

import android.view.View
import com.veldavia.mateai.R
import com.veldavia.mateai.bean.remoteconfig.TaskRecord
import com.veldavia.mateai.bean.user.UserVipBean
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.ui.MainActivity
import com.veldavia.mateai.ui.awaitAppReady
import com.veldavia.mateai.ui.idleUntil
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.utils.AppPreferenceStore
import app.manager.ChatUsageRecord
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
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
class AiDetectorActivityTest {

    @Before
    fun freeUser() {
        awaitAppReady()
        AppPreferenceStore.userVipBean = UserVipBean(0, UserVipBean.VipInfo("", 0))
        AppPreferenceStore.setChatUsageRecord(ChatUsageRecord())
        AppPreferenceStore.taskRecord = TaskRecord()
    }

    /**
     * The stand-in has no model: its reply echoes the analysis prompt's words, whose "100%", "100%"
     * and "0%" are three percentages, so the app's two-percentage rule turns it into its failure toast.
     */
    @Test
    fun checkForAiSendsTheTextAndShowsWhatTheReplyYields() {
        val activity = Robolectric.buildActivity(AiDetectorActivity::class.java).setup().get()
        val aiPercent = activity.findViewById<TextView>(R.id.tvAiPercent)!!.text.toString()
        activity.findViewById<EditText>(R.id.editText)!!.setText("The committee met on Tuesday and agreed the budget.")
        activity.findViewById<View>(R.id.tvCheckForAi)!!.performClick()

        idleUntil("a reply handled") { ShadowToast.getLatestToast() != null }
        // ToastUtils puts its text in its own view's message TextView.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!
        assertEquals("Failed, please try again.", toast.text.toString())
        assertEquals(aiPercent, activity.findViewById<TextView>(R.id.tvAiPercent)!!.text.toString())
        assertEquals(1, AppPreferenceStore.chatUsageRecord.freeTrialTimesToday)
    }

    @Test
    fun nonVipIsSentToTheVipPageFromTheAskTab() {
        AppPreferenceStore.setVipFunctionControl(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.clAiDetector)!!.performClick()

        val next = shadowOf(main).nextStartedActivity
        assertEquals(VipActivity::class.java.name, next.component!!.className)
        assertEquals(PayScene.FromAiDetector, next.getSerializableExtra(VipActivity.EXTRA_PAY_SCENE_KEY))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStandIn.shared()
        }
    }
}
