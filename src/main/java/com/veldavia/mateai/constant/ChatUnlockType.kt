/*
 * The source a chat use is charged to, as AdTracker.currentUnlockType chooses.
 */
package com.veldavia.mateai.constant

enum class ChatUnlockType {
    VIP,
    FREE_TRIAL_OF_EACH_DAY,
    FREE_TRIAL_OF_DAY_TASK,
    FREE_QUOTA_EXHAUSTED
}
