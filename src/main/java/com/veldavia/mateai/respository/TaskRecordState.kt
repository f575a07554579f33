/*
 * Snapshots the stored task record along with its daily and monthly counts.
 */
package com.veldavia.mateai.respository

import com.veldavia.mateai.bean.remoteconfig.TaskRecord
import com.veldavia.mateai.utils.AppPreferenceStore

class TaskRecordState {
    var taskRecord: TaskRecord = AppPreferenceStore.taskRecord
    /**
     * Reads the store again and replaces taskRecord, so the month count below uses this second
     * read.
     */
    var remainingTimesToday: Int = AppPreferenceStore.taskRecord.also { taskRecord = it }.getToadyRemainTimes()
    var earnTimesThisMonth: Int = taskRecord.earnTimesOfThisMonth
}
