package com.veldavia.mateai.ui.purchase

import android.content.Intent
import android.widget.TextView
import com.veldavia.mateai.R
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class VipActivityTest {

    private fun toastAfter(action: () -> Unit): String {
        val before = ShadowToast.shownToastCount()
        action()
        idleUntil("a toast", 10_000) { ShadowToast.shownToastCount() > before }
        return ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    @Test
    fun withoutPlayBillingTheSubscriptionPageSaysSoAndSellsNothing() {
        lateinit var vip: VipActivity
        val connectError = toastAfter {
            vip = Robolectric.buildActivity(VipActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), VipActivity::class.java)
                    .putExtra(VipActivity.EXTRA_PAY_SCENE_KEY, PayScene.FromChat)).setup().get()
        }
        assertEquals("Billing service unavailable on device.", connectError)
        assertEquals(0, vip.binding.rcyVipPackage.adapter!!.itemCount)

        assertEquals(vip.getString(R.string.network_error), toastAfter { vip.binding.clSubscribe.performClick() })
        assertEquals(vip.getString(R.string.google_connect_error), toastAfter { vip.binding.tvRestore.performClick() })
        assertFalse(UserRepository.isVip())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStandIn.shared()
        }
    }
}
