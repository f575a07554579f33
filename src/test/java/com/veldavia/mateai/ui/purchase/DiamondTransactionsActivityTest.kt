package com.veldavia.mateai.ui.purchase

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.Purchase
import com.veldavia.mateai.R
import com.veldavia.mateai.bean.user.UserVipBean
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.PayRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.utils.AppPreferenceStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BackendStandIn
import java.time.Duration
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class DiamondTransactionsActivityTest {

    private var device: String? = null
    private var uid = ""
    private lateinit var vip: UserVipBean

    /** A device of its own, so the diamonds bought here don't show in other tests' balances. */
    @Before
    fun ownDevice() {
        device = AppPreferenceStore.customDeviceUuid
        uid = AppPreferenceStore.uid
        vip = AppPreferenceStore.userVipBean
        AppPreferenceStore.customDeviceUuid = UUID.randomUUID().toString()
    }

    @After
    fun sharedDeviceAgain() {
        AppPreferenceStore.customDeviceUuid = device
        AppPreferenceStore.uid = uid
        AppPreferenceStore.userVipBean = vip
    }

    @Test
    fun incomeTabListsThePaidDiamondPurchase() {
        runBlocking {
            UserRepository.deviceLogin()
            val paid = Purchase("""{"orderId":"GPA.2","productId":"diamonds_500","purchaseTime":1,"purchaseToken":"${UUID.randomUUID()}"}""", "")
            PayRepository.handlePurchaseOnServer(paid, "2").first { it !is ApiResponse.Loading }
            UserRepository.refreshVipAndGoldInfo()
        }

        val page = Robolectric.buildActivity(DiamondTransactionsActivity::class.java).setup().get()
        assertEquals(500, UserRepository.getBalance2())
        assertEquals(UserRepository.getBalance2().toString(), page.binding.tvDiamond.text.toString())
        page.binding.viewPager.currentItem = 1

        val deadline = System.currentTimeMillis() + 20_000
        var list: RecyclerView? = null
        while ((list?.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
            list = page.findViewById(R.id.rcyIncome)
        }
        list!!.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val newest = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("purchase  500", newest.findViewById<TextView>(android.R.id.text1)!!.text.toString())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStandIn.shared()
        }
    }
}
