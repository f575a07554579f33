package com.veldavia.mateai.respository

import com.veldavia.mateai.utils.AppPreferenceStore
import common.TaskConfigManager

/**
 * Free messages earned by the rewarded interstitial the ad tip opens: each reward adds the reward
 * task's unlock count to TaskRecord.rewardInterstitialAdRewardTimes (part of today's free
 * messages) and to this month's count.
 */
object RewardQuota {
    fun recordReward() {
        val record = AppPreferenceStore.taskRecord
        val count = getFreeCount()
        record.rewardInterstitialAdRewardTimes += count
        record.earnTimesOfThisMonth += count
        AppPreferenceStore.taskRecord = record
        TaskQuotaManager.INSTANCE.refreshLiveData()
    }

    /** Free messages one reward gives. */
    fun getFreeCount() = AdRepository.getRewardAmount()

    /** Rewarded ads still to be watched today (the reward task's limit less those done). */
    fun getRewardCount() =
        (TaskConfigManager.taskConfig.dailyRewardAdTask.dailyLimit - AppPreferenceStore.taskRecord.rewardAd.taskFinishTimes).coerceAtLeast(0)

    /** Whether the reward task is on, so the follow-up dialog may offer it. */
    fun hasReward() = TaskConfigManager.taskConfig.dailyRewardAdTask.isActive
}
