/*
 * Robolectric tests of the AI detector on a free user, whose VIP state, daily chat usage and task
 * record are reset before each test. One test checks a sentence, waits for the percentage text to
 * change, compares both percentages with the backend's score and checks that one free trial was
 * counted. The other turns on VIP function control and checks that tapping the detector on the Ask
 * tab opens VipActivity with the AI-detector pay scene.
 */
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
import standin.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class AiDetectorActivityTest {

    @Before
    fun freeUser() {
        awaitAppReady()
        // Overwrites any VIP state left by an earlier test; these tests take the bean built here
        // as a non-VIP.
        AppPreferenceStore.userVipBean = UserVipBean(0, UserVipBean.VipInfo("", 0))
        // A fresh usage record, so the count after one check is exactly 1.
        AppPreferenceStore.setChatUsageRecord(ChatUsageRecord())
        AppPreferenceStore.taskRecord = TaskRecord()
    }

    /** The stand-in scores the text sent (word and sentence lengths); the screen shows both percentages of its reply. */
    @Test
    fun checkForAiShowsTheTwoPercentagesOfTheReply() {
        val activity = Robolectric.buildActivity(AiDetectorActivity::class.java).setup().get()
        val ai = activity.findViewById<TextView>(R.id.tvAiPercent)!!
        val human = activity.findViewById<TextView>(R.id.tvHumanPercent)!!
        // The starting text is kept so the wait can tell when the reply has been shown.
        val before = ai.text.toString()
        activity.findViewById<EditText>(R.id.editText)!!.setText("The committee met on Tuesday and agreed the budget.")
        activity.findViewById<View>(R.id.tvCheckForAi)!!.performClick()

        idleUntil("percentages shown") { ai.text.toString() != before }
        // One sentence of 9 words, 4.7 letters each: the stand-in's score is 69% AI, 31% human.
        assertEquals("69%" to "31%", ai.text.toString() to human.text.toString())
        // One check spends one of today's free trials.
        assertEquals(1, AppPreferenceStore.chatUsageRecord.freeTrialTimesToday)
    }

    @Test
    fun nonVipIsSentToTheVipPageFromTheAskTab() {
        // With this control on, a non-VIP tap is sent to the VIP page instead of the detector.
        AppPreferenceStore.setVipFunctionControl(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.clAiDetector)!!.performClick()

        val next = shadowOf(main).nextStartedActivity
        assertEquals(VipActivity::class.java.name, next.component!!.className)
        // The pay scene travels as a serializable extra under VipActivity's key.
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
