/*
 * Checks when InterAdManager allows an interstitial. The user must not be VIP and the remote
 * switch must be on. Today's shows must be under the daily cap, and the interval since the last
 * dismissal must have passed.
 */
package com.veldavia.mateai.ad

import com.veldavia.mateai.bean.InterAdRecord
import com.veldavia.mateai.bean.InterstitialAdConfig
import com.veldavia.mateai.bean.user.UserVipBean
import com.veldavia.mateai.utils.AppPreferenceStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InterAdManagerTest {

    private val day = 24 * 60 * 60 * 1000L

    /**
     * A baseline that allows a show: interval 30 s, cap 3, no shows recorded and a dismissal time
     * of 0, far in the past.
     */
    @Before
    fun allowEverything() {
        AppPreferenceStore.userVipBean = UserVipBean(0, UserVipBean.VipInfo("", 0))
        AppPreferenceStore.setInterstitialAdSwitch(true)
        AppPreferenceStore.setInterstitialAdConfig(
            InterstitialAdConfig(interstitialAdInterval = 30, maxInterstitialAdShowsPerDay = 3)
        )
        AppPreferenceStore.interAdRecord = InterAdRecord()
        InterAdManager.lastDismissTime = 0L
    }

    @Test
    fun showsWhenNothingForbidsIt() {
        assertTrue(InterAdManager.shouldShowAd())
    }

    @Test
    fun neverForVip() {
        AppPreferenceStore.userVipBean = UserVipBean(0, UserVipBean.VipInfo("2099-01-01", 1))
        assertFalse(InterAdManager.shouldShowAd())
    }

    @Test
    fun neverWhenTheRemoteSwitchIsOff() {
        AppPreferenceStore.setInterstitialAdSwitch(false)
        assertFalse(InterAdManager.shouldShowAd())
    }

    @Test
    fun dailyCapCountsTodaysShowsOnly() {
        val now = System.currentTimeMillis()
        // Two shows today is under the cap of 3; three reaches it; a record from two days ago
        // counts as zero shows today.
        AppPreferenceStore.interAdRecord = InterAdRecord(now, 2)
        assertTrue(InterAdManager.shouldShowAd())
        AppPreferenceStore.interAdRecord = InterAdRecord(now, 3)
        assertFalse(InterAdManager.shouldShowAd())
        AppPreferenceStore.interAdRecord = InterAdRecord(now - 2 * day, 3)
        assertTrue(InterAdManager.shouldShowAd())
    }

    @Test
    fun waitsTheIntervalAfterTheLastDismissal() {
        // 10 s since dismissal is inside the 30 s interval and 31 s is past it, so the interval is
        // read in seconds.
        InterAdManager.lastDismissTime = System.currentTimeMillis() - 10_000
        assertFalse(InterAdManager.shouldShowAd())
        InterAdManager.lastDismissTime = System.currentTimeMillis() - 31_000
        assertTrue(InterAdManager.shouldShowAd())
    }
}
