/*
 * Turns completions of daily tasks into free messages and reports progress for the task screen.
 * Each on* method hands credit the task's config and two lambdas. credit re-reads the stored
 * TaskRecord, applies the change only while the task is active and under its limit, writes the
 * record back and refreshes TaskQuotaManager's LiveData. state maps those LiveData updates into
 * TaskState snapshots.
 */
package com.veldavia.mateai.respository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.veldavia.mateai.bean.remoteconfig.TaskConfig
import com.veldavia.mateai.bean.remoteconfig.TaskRecord
import com.veldavia.mateai.utils.AppPreferenceStore
import common.TaskConfigManager

/**
 * The free-message tasks (rewarded ad, invite, DIY, partner app, Discord): each completion up to
 * the task's daily limit adds its unlock count to today's and this month's free messages, kept in
 * AppPreferenceStore.taskRecord (whose spending TaskQuotaManager counts).
 */
object AdRepository {

    /**
     * A snapshot built from one config and one record; its values are computed once and do not
     * follow later changes.
     */
    class TaskState(val taskConfig: TaskConfig, val taskProgress: TaskRecord) {
        /**
         * Free messages still left today, taken from the record when the state is built.
         */
        val freeMsgToday = taskProgress.getToadyRemainTimes()
        val freeMsgThisMonth = taskProgress.earnTimesOfThisMonth
        val tryAiInputTaskActive = taskConfig.dailyClickTypeEasyTask.isActive
        val joinDiscordTaskActive = taskConfig.dailyJoinDiscordTask.isActive
        /**
         * True once today's completions reach the limit; e.g. limit 1 and one ad watched gives
         * true. A limit of 0 makes it true from the start.
         */
        val adReceived = taskProgress.rewardAd.taskFinishTimes >= taskConfig.dailyRewardAdTask.dailyLimit
        val inviteReceived = taskProgress.inviteFriend.taskFinishTimes >= taskConfig.dailyInviteFriendTask.dailyLimit
        val diyReceived = taskProgress.createDiy.taskFinishTimes >= taskConfig.dailyCreateDiyTask.dailyLimit
        val tryAiInputReceived = taskProgress.clickTypeEasy.taskFinishTimes >= taskConfig.dailyClickTypeEasyTask.dailyLimit
        val discordReceived = taskProgress.joinDiscord.taskFinishTimes >= taskConfig.dailyJoinDiscordTask.dailyLimit
    }

    /**
     * Rebuilds the state only when TaskQuotaManager emits, reading taskConfig at that moment, so a
     * config change alone shows no new state until the next refresh.
     */
    val state: LiveData<TaskState> = TaskQuotaManager.liveData.map { TaskState(TaskConfigManager.taskConfig, it.taskRecord) }

    /** Re-reads the record so observers see today's counts. */
    fun loadAd() = TaskQuotaManager.INSTANCE.refreshLiveData()

    fun canWatchAd(): Boolean {
        val config = TaskConfigManager.taskConfig.dailyRewardAdTask
        // Reads the stored record directly, so the answer holds even before any observer has
        // received a state.
        return config.isActive && AppPreferenceStore.taskRecord.rewardAd.taskFinishTimes < config.dailyLimit
    }

    /**
     * The number of free messages one rewarded ad gives; RewardQuota uses the same value.
     */
    fun getRewardAmount() = TaskConfigManager.taskConfig.dailyRewardAdTask.unlockCount

    /**
     * Comes from adPopupLimit, a setting separate from dailyLimit; canWatchAd does not use it.
     */
    fun getMaxUnlockTimes() = TaskConfigManager.taskConfig.dailyRewardAdTask.adPopupLimit

    fun onRewardAdWatched() = TaskConfigManager.taskConfig.dailyRewardAdTask.let { t ->
        credit(t.isActive, t.unlockCount, { it.rewardAd.taskFinishTimes < t.dailyLimit }) {
            it.rewardAd.taskFinishTimes++
            it.rewardAd.taskRewardTimes += t.unlockCount
        }
    }

    fun onInviteFriend() = TaskConfigManager.taskConfig.dailyInviteFriendTask.let { t ->
        credit(t.isActive, t.unlockCount, { it.inviteFriend.taskFinishTimes < t.dailyLimit }) {
            it.inviteFriend.taskFinishTimes++
            it.inviteFriend.taskRewardTimes += t.unlockCount
        }
    }

    fun onDiyCreated() = TaskConfigManager.taskConfig.dailyCreateDiyTask.let { t ->
        credit(t.isActive, t.unlockCount, { it.createDiy.taskFinishTimes < t.dailyLimit }) {
            it.createDiy.taskFinishTimes++
            it.createDiy.taskRewardTimes += t.unlockCount
        }
    }

    /**
     * Unlike the ad, invite and DIY tasks, this one and the Discord task also bump
     * totalFinishTimes, which the limit check does not read.
     */
    fun onTryAiInput() = TaskConfigManager.taskConfig.dailyClickTypeEasyTask.let { t ->
        credit(t.isActive, t.unlockCount, { it.clickTypeEasy.taskFinishTimes < t.dailyLimit }) {
            it.clickTypeEasy.taskFinishTimes++
            it.clickTypeEasy.totalFinishTimes++
            it.clickTypeEasy.taskRewardTimes += t.unlockCount
        }
    }

    fun onDiscordJoined() = TaskConfigManager.taskConfig.dailyJoinDiscordTask.let { t ->
        credit(t.isActive, t.unlockCount, { it.joinDiscord.taskFinishTimes < t.dailyLimit }) {
            it.joinDiscord.taskFinishTimes++
            it.joinDiscord.totalFinishTimes++
            it.joinDiscord.taskRewardTimes += t.unlockCount
        }
    }

    /** Applies one completion of an active task still under its daily limit and stores it. */
    private fun credit(active: Boolean, count: Int, underLimit: (TaskRecord) -> Boolean, apply: (TaskRecord) -> Unit) {
        // The record is read fresh on each call, so two completions in a row each see the other's
        // stored count.
        val record = AppPreferenceStore.taskRecord
        // E.g. with dailyLimit 3 and taskFinishTimes 2, the check passes, finish times become 3
        // and unlockCount is added. A fourth call at 3 fails and nothing is stored.
        if (active && underLimit(record)) {
            apply(record)
            // apply adds unlockCount to the task's own taskRewardTimes; the month total grows by
            // the same count here.
            record.earnTimesOfThisMonth += count
            // Stored through the setter only after every change is applied, so a refused
            // completion writes nothing.
            AppPreferenceStore.taskRecord = record
        }
        // Refreshes even when nothing was credited, so observers still get a current state after a
        // refused completion.
        TaskQuotaManager.INSTANCE.refreshLiveData()
    }
}
