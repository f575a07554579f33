/*
 * Runs UserRepository's login, config and VIP calls against the backend and checks what each one
 * stores in AppPreferenceStore.
 */
package com.veldavia.mateai.backend

import com.veldavia.mateai.MateAiApp
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.connectStandIn
import com.veldavia.mateai.utils.AppPreferenceStore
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
        // Logging in again must not replace the uid already stored.
        UserRepository.deviceLogin()
        assertEquals(uid, AppPreferenceStore.uid)

        UserRepository.getConfig()
        // getConfig stores its result as configAnalyseBean, including the privacy-policy link.
        assertEquals("https://legal.example/protocol/privacypolicy.html", AppPreferenceStore.configAnalyseBean?.privacyPolicy)

        // A fresh device is not VIP and has a zero balance after the refresh.
        UserRepository.refreshVipAndGoldInfo()
        assertFalse(UserRepository.isVip())
        assertEquals(0, AppPreferenceStore.userVipBean.balance)
    }
}
