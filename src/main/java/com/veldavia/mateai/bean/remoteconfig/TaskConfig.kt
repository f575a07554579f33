/*
 * Carries a task configuration (a master active flag plus five daily task settings) and flattens
 * it into an Android Parcel so it can be passed between components. The outer writeToParcel writes
 * the master flag and then hands the same Parcel to each nested task's writeToParcel in a fixed
 * order, and createFromParcel reads it back by calling each nested CREATOR in that same order. A
 * Parcel has no field names, so any added, removed or reordered field must be changed identically
 * on both the write and the read side. Constructor defaults apply only when an argument is
 * omitted.
 */
package com.veldavia.mateai.bean.remoteconfig

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class TaskConfig(
    var isActive: Boolean = true,
    var dailyRewardAdTask: DailyRewardAdTask = DailyRewardAdTask(),
    var dailyInviteFriendTask:DailyInviteFriendTask=DailyInviteFriendTask(),
    var dailyCreateDiyTask: DailyCreateDiyTask = DailyCreateDiyTask(),
    var dailyClickTypeEasyTask: DailyClickTypeEasyTask = DailyClickTypeEasyTask(),
    var dailyJoinDiscordTask:DailyJoinDiscordTask=DailyJoinDiscordTask()
) : Parcelable {

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<TaskConfig> {
        override fun createFromParcel(parcel: Parcel): TaskConfig {
            // Reads in exactly the order writeToParcel wrote: one int flag, then the five nested
            // blocks, each nested reader consuming only its own ints from the shared position.
            return TaskConfig(
                parcel.readInt() != 0,
                DailyRewardAdTask.createFromParcel(parcel),
                DailyInviteFriendTask.createFromParcel(parcel),
                DailyCreateDiyTask.createFromParcel(parcel),
                DailyClickTypeEasyTask.createFromParcel(parcel),
                DailyJoinDiscordTask.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size with every slot null; size 0 gives an empty
         * array.
         */
        override fun newArray(size: Int): Array<TaskConfig?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * With the defaults the layout is 17 ints in all: 1 for the master flag, 4 for the reward ad
     * task, and 3 for each of the other four tasks.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans go out as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isActive) 1 else 0)
        // Nested blocks must keep this order because createFromParcel reads them positionally in
        // the same sequence.
        dailyRewardAdTask.writeToParcel(parcel, flags)
        dailyInviteFriendTask.writeToParcel(parcel, flags)
        dailyCreateDiyTask.writeToParcel(parcel, flags)
        dailyClickTypeEasyTask.writeToParcel(parcel, flags)
        dailyJoinDiscordTask.writeToParcel(parcel, flags)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only nested type with four fields, and adPopupLimit is the only var among them, so its
     * Parcel block is four ints rather than three.
     */
    @Keep
    data class DailyRewardAdTask(
        val isActive: Boolean = true,
        val dailyLimit: Int = 20,
        val unlockCount: Int = 2,
        var adPopupLimit: Int = 2,
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<DailyRewardAdTask> {
            /**
             * Arguments are positional: flag, dailyLimit, unlockCount, adPopupLimit. With the
             * defaults, writeToParcel emits 1, 20, 2, 2 and this rebuilds an equal object.
             */
            override fun createFromParcel(parcel: Parcel): DailyRewardAdTask {
                return DailyRewardAdTask(
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DailyRewardAdTask?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Field order here must match the argument order in createFromParcel above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isActive) 1 else 0)
            parcel.writeInt(dailyLimit)
            parcel.writeInt(unlockCount)
            parcel.writeInt(adPopupLimit)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Three-int block: flag, dailyLimit, unlockCount.
     */
    @Keep
    data class DailyInviteFriendTask(
        val isActive: Boolean = true,
        val dailyLimit: Int = 3,
        val unlockCount: Int = 1,
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<DailyInviteFriendTask> {
            override fun createFromParcel(parcel: Parcel): DailyInviteFriendTask {
                // Reads flag, dailyLimit and unlockCount, in the order writeToParcel below writes
                // them.
                return DailyInviteFriendTask(
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),

                )
            }

            override fun newArray(size: Int): Array<DailyInviteFriendTask?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isActive) 1 else 0)
            parcel.writeInt(dailyLimit)
            parcel.writeInt(unlockCount)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * One of only two tasks that default to inactive; the other is DailyClickTypeEasyTask.
     */
    @Keep
    data class DailyCreateDiyTask(
        val isActive: Boolean = false,
        val dailyLimit: Int = 1,
        val unlockCount: Int = 1,
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<DailyCreateDiyTask> {
            override fun createFromParcel(parcel: Parcel): DailyCreateDiyTask {
                // Same three-int read order as the writer: flag, dailyLimit, unlockCount.
                return DailyCreateDiyTask(
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<DailyCreateDiyTask?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isActive) 1 else 0)
            parcel.writeInt(dailyLimit)
            parcel.writeInt(unlockCount)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Defaults to inactive, with an unlockCount of 2 where most tasks default to 1.
     */
    @Keep
    data class DailyClickTypeEasyTask(
        val isActive: Boolean = false,
        val dailyLimit: Int = 1,
        val unlockCount: Int = 2,
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<DailyClickTypeEasyTask> {
            override fun createFromParcel(parcel: Parcel): DailyClickTypeEasyTask {
                return DailyClickTypeEasyTask(
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<DailyClickTypeEasyTask?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Writes three ints; the defaults produce 0, 1, 2.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isActive) 1 else 0)
            parcel.writeInt(dailyLimit)
            parcel.writeInt(unlockCount)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Its block is the last one the outer writer emits, so these three ints form the tail of the
     * outer layout.
     */
    @Keep
    data class DailyJoinDiscordTask(
        val isActive: Boolean = true,
        val dailyLimit: Int = 1,
        val unlockCount: Int = 1,
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<DailyJoinDiscordTask> {
            override fun createFromParcel(parcel: Parcel): DailyJoinDiscordTask {
                return DailyJoinDiscordTask(
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<DailyJoinDiscordTask?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Any field added here also shifts nothing else, since this block is read last, but
         * createFromParcel above must still read it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isActive) 1 else 0)
            parcel.writeInt(dailyLimit)
            parcel.writeInt(unlockCount)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

}
