/*
 * Counts calls per daily key in the stored review state and, when today's count exactly equals the
 * configured limit and the day isn't marked done, posts a ReviewEvent on the bus. showReviewPopup
 * marks the day done, logs an analytics event and shows the dialog.
 */
package com.veldavia.mateai.manager

import androidx.fragment.app.FragmentManager
import c5.DateKeys
import c5.KeyType
import com.veldavia.mateai.dialog.GoodCommendDialog
import com.veldavia.mateai.utils.AppStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import s4.ReviewRecord
import w4.Bus
import x4.ReviewEvent
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

object ReviewPopupManager {
    //记录一次创建，达到次数时延迟发送评价弹窗事件
    suspend fun recordToReviewPopup() {

        withContext(Dispatchers.IO) {
            // Incrementing before checking lets the call that reaches the limit trigger; with a
            // limit of 3, the third call makes the count 3 and posts.
            incrementPopupCount()
            if (!canShowReviewPopup()) return@withContext
            delay(1500L)
            Bus.get().post(ReviewEvent())
        }

    }
    //当前次数是否可以展示评价弹窗
    private fun canShowReviewPopup(count:Int = AppStore.reviewCountLimit()):Boolean {
        val note = AppStore.reviewState() ?: return false
        val key = DateKeys.keyOf(KeyType.DAILY)
        val record = note.records[key] ?: return false
        // Using equality means later calls that push the count past the limit no longer qualify.
        return record.count == count && !record.done
    }

    //增加创建次数
    private fun incrementPopupCount() {
        val state = AppStore.reviewState() ?: return
        val key = DateKeys.keyOf(KeyType.DAILY)
        val rec = state.records[key]
        if (rec == null) {
            state.records[key] = ReviewRecord().also {
                it.count++
            }
        } else {
            rec.count++
        }
        // Saving keeps the count across calls for the same day.
        AppStore.saveReviewState(state)
    }

    //标记弹窗完成
    private fun markReviewPopupDone() {
        val state = AppStore.reviewState() ?: return
        val key = DateKeys.keyOf(KeyType.DAILY)
        // With no record for today, nothing is marked but the state is still saved.
        state.records[key]?.done = true
        AppStore.saveReviewState(state)
    }

    //弹窗展示
    fun showReviewPopup(supportFragmentManager: FragmentManager) {
        // Marking done before showing makes later checks for today fail.
        markReviewPopupDone()
        Firebase.analytics.logEvent("review_popup",null)
        val dialog = GoodCommendDialog()
        dialog.show(supportFragmentManager, "GoodCommendDialog")
    }

}
