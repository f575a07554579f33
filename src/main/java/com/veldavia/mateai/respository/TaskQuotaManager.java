/*
 * Tracks a daily task quota kept in AppPreferenceStore's TaskRecord. hasRemainingQuota compares
 * today's spent count with today's allowance, and recordCost adds one spend and saves the record.
 * Both then post a new TaskRecordState to the static liveData, which every instance shares, so
 * observers refresh.
 */
package com.veldavia.mateai.respository;

import androidx.lifecycle.MutableLiveData;

import com.veldavia.mateai.bean.remoteconfig.TaskRecord;
import com.veldavia.mateai.utils.AppPreferenceStore;

public final class TaskQuotaManager {
    public static final TaskQuotaManager INSTANCE = new TaskQuotaManager(0);
    public static final MutableLiveData<TaskRecordState> liveData = new MutableLiveData<>(new TaskRecordState());

    public TaskQuotaManager() {
    }

    public final boolean hasRemainingQuota() {
        TaskRecord record = AppPreferenceStore.INSTANCE.getTaskRecord();
        refreshLiveData();
        // Strict less-than: with an allowance of 3, spent counts 0 to 2 return true and 3 returns
        // false.
        return record.getCostTimesToday() < record.getTodayRewardTimes();
    }

    public final void recordCost() {
        AppPreferenceStore prefs = AppPreferenceStore.INSTANCE;
        TaskRecord record = prefs.getTaskRecord();
        record.setCostTimesToday(record.getCostTimesToday() + 1);
        prefs.setTaskRecord(record);
        // recordCost itself does not check the quota, so callers test hasRemainingQuota first.
        refreshLiveData();
    }

    public final MutableLiveData<TaskRecordState> getLiveData() {
        return liveData;
    }

    public final void refreshLiveData() {
        liveData.postValue(new TaskRecordState());
    }

    public TaskQuotaManager(int i) {
    }
}
