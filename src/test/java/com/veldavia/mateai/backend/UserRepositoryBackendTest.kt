package com.veldavia.mateai.backend

import com.android.billingclient.api.Purchase
import com.veldavia.mateai.MateAiApp
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.PayRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.connectStandIn
import com.veldavia.mateai.utils.AppPreferenceStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MateAiApp::class)
class UserRepositoryBackendTest {

    @Before
    fun connect() = connectStandIn()

    @Test
    fun deviceLoginConfigAndVipRefresh() = runBlocking {
        UserRepository.deviceLogin()
        val uid = AppPreferenceStore.uid
        assertTrue(uid.isNotEmpty())
        UserRepository.deviceLogin()
        assertEquals(uid, AppPreferenceStore.uid)

        UserRepository.getConfig()
        assertEquals("https://legal.example/protocol/privacypolicy.html", AppPreferenceStore.configAnalyseBean?.privacyPolicy)

        UserRepository.refreshVipAndGoldInfo()
        assertFalse(UserRepository.isVip())
        assertEquals(0, AppPreferenceStore.userVipBean.balance)

        val paid = Purchase("""{"orderId":"GPA.1","productId":"diamonds_500","purchaseTime":1,"purchaseToken":"token-$uid"}""", "")
        val verdict = PayRepository.handlePurchaseOnServer(paid, "2").first { it !is ApiResponse.Loading }
        assertEquals(1, (verdict as ApiResponse.Success).content.is_use)
        UserRepository.refreshVipAndGoldInfo()
        assertEquals(500, UserRepository.vipLiveData.value!!.balance)
    }
}
