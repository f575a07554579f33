/*
 * Keeps the daily free-trial count in one stored ChatUsageRecord and resets it lazily: a record
 * from an earlier day reads as zero uses instead of being cleared. currentUnlockType picks the
 * source for the next use and markUnlocked charges that same source.
 */
package app.manager

import com.blankj.utilcode.util.TimeUtils
import com.veldavia.mateai.constant.ChatUnlockType
import com.veldavia.mateai.respository.TaskQuotaManager
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.utils.AppPreferenceStore

/**
 * What unlocks the next free use: VIP, then the daily free trials (Remote Config
 * NumberOfFreeTrials), then the free uses earned from tasks.
 */
object AdTracker {

    private fun todayUsage(): ChatUsageRecord {
        val record = AppPreferenceStore.chatUsageRecord
        // Example: a record stamped yesterday with 3 uses gives a fresh record dated now with 0,
        // so the full daily limit is back; nothing is saved until markUnlocked writes it.
        if (!TimeUtils.isToday(record.timeStamp)) {
            return ChatUsageRecord(System.currentTimeMillis(), 0)
        }
        return record
    }

    /**
     * The daily free trials left today.
     */
    fun loadWatchTimeCount(): Int =
        (AppPreferenceStore.freeNum - todayUsage().freeTrialTimesToday).coerceAtLeast(0)

    /**
     * VIP is checked first so VIP users never spend trials; with freeNum 3 and 3 used today, the
     * choice falls through to the task quota.
     */
    fun currentUnlockType(): ChatUnlockType = when {
        UserRepository.isVip() -> ChatUnlockType.VIP
        loadWatchTimeCount() > 0 -> ChatUnlockType.FREE_TRIAL_OF_EACH_DAY
        TaskQuotaManager.INSTANCE.hasRemainingQuota() -> ChatUnlockType.FREE_TRIAL_OF_DAY_TASK
        else -> ChatUnlockType.FREE_QUOTA_EXHAUSTED
    }

    fun markUnlocked(unlockType: ChatUnlockType) {
        when (unlockType) {
            ChatUnlockType.FREE_TRIAL_OF_EACH_DAY -> {
                val record = todayUsage()
                // The record is mutable, so it is incremented in place and then saved.
                record.freeTrialTimesToday += 1
                AppPreferenceStore.setChatUsageRecord(record)
            }

            ChatUnlockType.FREE_TRIAL_OF_DAY_TASK -> TaskQuotaManager.INSTANCE.recordCost()
            // VIP uses cost nothing and an exhausted quota has nothing left to charge.
            ChatUnlockType.VIP, ChatUnlockType.FREE_QUOTA_EXHAUSTED -> {}
        }
    }
}
