/*
 * Checks how AdTracker decides a chat gets unlocked as the daily free trials, task rewards and VIP
 * state change in AppPreferenceStore. Each test starts from a non-VIP user with two daily trials,
 * no usage today and an empty task record. It then calls currentUnlockType, markUnlocked and
 * loadWatchTimeCount against that state.
 */
package app.manager

import com.veldavia.mateai.bean.remoteconfig.TaskRecord
import com.veldavia.mateai.bean.user.UserVipBean
import com.veldavia.mateai.constant.ChatUnlockType
import com.veldavia.mateai.utils.AppPreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdTrackerTest {

    /**
     * The store persists across tests, so every field AdTracker reads is reset here.
     */
    @Before
    fun freeUserWithTwoDailyTrials() {
        AppPreferenceStore.userVipBean = UserVipBean(0, UserVipBean.VipInfo("", 0))
        AppPreferenceStore.setFreeNum(2)
        AppPreferenceStore.setChatUsageRecord(ChatUsageRecord())
        AppPreferenceStore.taskRecord = TaskRecord()
    }

    @Test
    fun dailyTrialsRunOutThenTheQuotaIsExhausted() {
        // Each unlock spends one trial: 2 left, then 1, then 0, and after that the quota counts as
        // exhausted.
        repeat(2) {
            assertEquals(ChatUnlockType.FREE_TRIAL_OF_EACH_DAY, AdTracker.currentUnlockType())
            AdTracker.markUnlocked(AdTracker.currentUnlockType())
        }
        assertEquals(0, AdTracker.loadWatchTimeCount())
        assertEquals(ChatUnlockType.FREE_QUOTA_EXHAUSTED, AdTracker.currentUnlockType())
    }

    @Test
    fun taskRewardsUnlockAfterTheDailyTrials() {
        AppPreferenceStore.setFreeNum(0)
        // With the daily trials gone, one task reward is the only source left.
        AppPreferenceStore.taskRecord = TaskRecord().apply { rewardAd.taskRewardTimes = 1 }
        assertEquals(ChatUnlockType.FREE_TRIAL_OF_DAY_TASK, AdTracker.currentUnlockType())
        AdTracker.markUnlocked(ChatUnlockType.FREE_TRIAL_OF_DAY_TASK)
        assertEquals(ChatUnlockType.FREE_QUOTA_EXHAUSTED, AdTracker.currentUnlockType())
    }

    @Test
    fun yesterdaysUseDoesNotCountToday() {
        // Two days back, so it falls on another day whatever the hour the test runs; the two
        // trials used then leave today's count at 2.
        val yesterday = System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L
        AppPreferenceStore.setChatUsageRecord(ChatUsageRecord(yesterday, 2))
        assertEquals(2, AdTracker.loadWatchTimeCount())
    }

    @Test
    fun lastMonthsTaskRewardsDoNotCountToday() {
        AppPreferenceStore.setFreeNum(0)
        // Forty days back always falls in an earlier month, so its reward no longer counts.
        val lastMonth = System.currentTimeMillis() - 40 * 24 * 60 * 60 * 1000L
        AppPreferenceStore.taskRecord = TaskRecord(timeStamp = lastMonth).apply { rewardAd.taskRewardTimes = 1 }
        assertEquals(ChatUnlockType.FREE_QUOTA_EXHAUSTED, AdTracker.currentUnlockType())
    }

    @Test
    fun vipNeedsNoQuota() {
        AppPreferenceStore.userVipBean = UserVipBean(0, UserVipBean.VipInfo("2099-01-01", 1))
        AppPreferenceStore.setFreeNum(0)
        assertEquals(ChatUnlockType.VIP, AdTracker.currentUnlockType())
    }
}
