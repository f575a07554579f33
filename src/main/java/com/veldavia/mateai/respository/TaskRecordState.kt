package com.veldavia.mateai.respository

import com.veldavia.mateai.bean.remoteconfig.TaskRecord
import com.veldavia.mateai.utils.AppPreferenceStore

class TaskRecordState {
    var taskRecord: TaskRecord = AppPreferenceStore.getTaskRecord()
    /**
     * Re-reads the record and overwrites taskRecord, so both counts come from one snapshot.
     */
    var remainingTimesToday: Int = AppPreferenceStore.getTaskRecord().also { taskRecord = it }.getToadyRemainTimes()
    var earnTimesThisMonth: Int = taskRecord.getEarnTimesOfThisMonth()
}
