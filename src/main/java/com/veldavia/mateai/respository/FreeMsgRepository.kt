package com.veldavia.mateai.respository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/** Free messages left today (TaskQuotaManager's count), as the older home tabs show them. */
object FreeMsgRepository {
    class FreeMsg(val freeMsgNum: Int)

    val freeMsgLiveData: LiveData<FreeMsg> = TaskQuotaManager.liveData.map { FreeMsg(it.remainingTimesToday) }
}
