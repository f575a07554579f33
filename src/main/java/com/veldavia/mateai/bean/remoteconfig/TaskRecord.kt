/*
 * Keeps a user's reward-task counters and lets them pass through Android Parcels: daily finish and
 * reward tallies for each task kind, a monthly earn tally, and the time of the last reset. Callers
 * run checkTime before reading counts so that tallies from an earlier day or month are zeroed.
 * getTodayRewardTimes adds up every task's reward count, and getToadyRemainTimes subtracts today's
 * spending from that sum and adds AdTracker.loadWatchTimeCount(). The outer writeToParcel and
 * CREATOR hand off to each nested type's own writer and creator in one fixed order, so all fields
 * share a single flat parcel stream.
 */
package com.veldavia.mateai.bean.remoteconfig

import android.os.Parcel
import android.os.Parcelable

import app.manager.AdTracker

import com.blankj.utilcode.util.TimeUtils

import java.util.Calendar

/**
 * As a data class, equals and hashCode compare the nested task objects through their own equals,
 * which is identity for every nested type except the data class RewardAd.
 */
data class TaskRecord(
    // 当天已发放次数
    var costTimesToday: Int = 0,
    // 月领取次数
    var earnTimesOfThisMonth: Int = 0,
    // 记录的时间戳
    var timeStamp: Long = System.currentTimeMillis(),
    var rewardAd: RewardAd = RewardAd(),
    var inviteFriend:InviteFriend = InviteFriend(),
    var createDiy:CreateDiy = CreateDiy(),
    var clickTypeEasy:ClickTypeEasy = ClickTypeEasy(),
    var joinDiscord: JoinDiscord = JoinDiscord(),
    // rewardInsertAd
    var rewardInterstitialAdRewardTimes: Int = 0

) : Parcelable {
    /**
     * In each task type, taskFinishTimes and taskRewardTimes are zeroed daily by checkTime. Only
     * the taskRewardTimes values count toward today's reward total.
     */
    data class RewardAd(
        var taskFinishTimes: Int = 0,
        var taskRewardTimes: Int = 0,
    ) : Parcelable {

        /**
         * Writes two ints with no marker or length, so the reader must consume exactly two ints in
         * the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(taskFinishTimes)
            parcel.writeInt(taskRewardTimes)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Read order matches writeToParcel: taskFinishTimes first, then taskRewardTimes.
         */
        companion object CREATOR : Parcelable.Creator<RewardAd> {
            override fun createFromParcel(parcel: Parcel): RewardAd {
                return RewardAd(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<RewardAd?> {
                return arrayOfNulls(size)
            }
        }
    }

    class InviteFriend(
        var taskFinishTimes: Int = 0,
        var taskRewardTimes: Int = 0,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(taskFinishTimes)
            parcel.writeInt(taskRewardTimes)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<InviteFriend> {
            override fun createFromParcel(parcel: Parcel): InviteFriend {
                return InviteFriend(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<InviteFriend?> {
                return arrayOfNulls(size)
            }
        }
    }

    class CreateDiy(
        var taskFinishTimes: Int = 0,
        var taskRewardTimes: Int = 0,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(taskFinishTimes)
            parcel.writeInt(taskRewardTimes)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CreateDiy> {
            override fun createFromParcel(parcel: Parcel): CreateDiy {
                return CreateDiy(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<CreateDiy?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * totalFinishTimes is not touched by checkTime, so it keeps growing across days and months.
     */
    class ClickTypeEasy(
        var taskFinishTimes: Int = 0,
        var taskRewardTimes: Int = 0,
        var totalFinishTimes: Int = 0,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(taskFinishTimes)
            parcel.writeInt(taskRewardTimes)
            parcel.writeInt(totalFinishTimes)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ClickTypeEasy> {
            override fun createFromParcel(parcel: Parcel): ClickTypeEasy {
                // Three ints are read in write order. Reading only two would shift every later
                // field of the enclosing TaskRecord.
                return ClickTypeEasy(parcel.readInt(), parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<ClickTypeEasy?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Laid out the same as ClickTypeEasy, with a third field, totalFinishTimes, that survives the
     * daily reset.
     */
    class JoinDiscord(
        var taskFinishTimes: Int = 0,
        var taskRewardTimes: Int = 0,
        var totalFinishTimes: Int = 0,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(taskFinishTimes)
            parcel.writeInt(taskRewardTimes)
            parcel.writeInt(totalFinishTimes)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<JoinDiscord> {
            override fun createFromParcel(parcel: Parcel): JoinDiscord {
                return JoinDiscord(parcel.readInt(), parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<JoinDiscord?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Both Calendars use the device's default time zone, so a month boundary is judged in local
     * time. Calendar.MONTH is zero-based on both sides, so comparing the raw values is consistent.
     */
    private fun isSameYearAndMonth(latestTime: Long, lastStoredTime: Long): Boolean {
        val latestDate = Calendar.getInstance().apply {
            timeInMillis = latestTime
        }
        val lastStoredDate = Calendar.getInstance().apply {
            timeInMillis = lastStoredTime
        }
        return (latestDate.get(Calendar.YEAR) == lastStoredDate.get(Calendar.YEAR)) &&
                (latestDate.get(Calendar.MONTH) == lastStoredDate.get(Calendar.MONTH))
    }


    // 检查时间是否是同一天
    fun checkTime() {
        // The original timestamp is captured first because the monthly branch overwrites
        // timeStamp. The daily check still tests the old value, so a month change also triggers
        // the full daily reset. For example, a stamp from the last day of one month, checked on
        // the first of the next month, clears both blocks.
        val storedTimeStamp = timeStamp
        // 是否是同一个月
        if (isSameYearAndMonth(System.currentTimeMillis(), storedTimeStamp).not()) {
            // earnTimesOfThisMonth is cleared only here, so it accumulates across days until the
            // month changes.
            costTimesToday = 0
            // 非同一个月的没有被领先重置
            earnTimesOfThisMonth = 0
            // This block moves timeStamp to now; the daily check below reads the stored time instead.
            timeStamp = System.currentTimeMillis()
        }
        // 今天是否是原来的日期
        if (TimeUtils.isToday(storedTimeStamp).not()) {
            // Each task's finish and reward tallies are zeroed, but totalFinishTimes is left
            // unchanged.
            costTimesToday = 0
            rewardAd.taskFinishTimes = 0
            rewardAd.taskRewardTimes = 0

            inviteFriend.taskFinishTimes = 0
            inviteFriend.taskRewardTimes = 0

            createDiy.taskFinishTimes = 0
            createDiy.taskRewardTimes = 0

            clickTypeEasy.taskFinishTimes = 0
            clickTypeEasy.taskRewardTimes = 0

            joinDiscord.taskFinishTimes = 0
            joinDiscord.taskRewardTimes = 0

            rewardInterstitialAdRewardTimes = 0

            // Restamping makes later calls on the same day skip this block until the date changes
            // again.
            timeStamp = System.currentTimeMillis()
        }

    }

    fun getToadyRemainTimes(): Int {
        // Example: task rewards of 2, 1, 0, 0 and 0, plus 1 from the rewarded interstitial, give
        // 4. With costTimesToday at 3, this step yields 1.
        val todayAllTimes = getTodayRewardTimes() - costTimesToday
        // The value from AdTracker is added after the spent count is subtracted. It is not part of
        // getTodayRewardTimes or costTimesToday.
        return todayAllTimes + AdTracker.loadWatchTimeCount()
    }

    // 今日总激励总数
    fun getTodayRewardTimes(): Int {
        // Only taskRewardTimes fields and rewardInterstitialAdRewardTimes are summed. Finish
        // counts and earnTimesOfThisMonth play no part.
        return rewardAd.taskRewardTimes + inviteFriend.taskRewardTimes + createDiy.taskRewardTimes + clickTypeEasy.taskRewardTimes + joinDiscord.taskRewardTimes + rewardInterstitialAdRewardTimes
    }

    /**
     * The field order here is the wire format. createFromParcel must read in exactly this
     * sequence, and a new field has to be added at the same position on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(costTimesToday)
        parcel.writeInt(earnTimesOfThisMonth)
        parcel.writeLong(timeStamp)
        // Nested objects write their ints inline into the same parcel rather than as separate
        // parcelable entries.
        rewardAd.writeToParcel(parcel, flags)
        inviteFriend.writeToParcel(parcel, flags)
        createDiy.writeToParcel(parcel, flags)
        clickTypeEasy.writeToParcel(parcel, flags)
        joinDiscord.writeToParcel(parcel, flags)
        parcel.writeInt(rewardInterstitialAdRewardTimes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskRecord> {
        /**
         * Constructor arguments are evaluated left to right, which matches the write order: two
         * ints, a long, the five nested blocks, then the final int.
         */
        override fun createFromParcel(parcel: Parcel): TaskRecord {
            return TaskRecord(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                RewardAd.CREATOR.createFromParcel(parcel),
                InviteFriend.CREATOR.createFromParcel(parcel),
                CreateDiy.CREATOR.createFromParcel(parcel),
                ClickTypeEasy.CREATOR.createFromParcel(parcel),
                JoinDiscord.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
            )
        }

        /**
         * Required by Parcelable.Creator. It returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<TaskRecord?> {
            return arrayOfNulls(size)
        }
    }


}
