/*
 * Decides when to show the Christmas promotion and requests VIP package data from the server.
 * getChristmasSetting reads VIP status and the stored end timestamp from AppSettings and may write
 * a new one. This gives a five-minute show window, then a 72-hour pause before the window opens
 * again. getVipPackage builds a signed request body and returns the call as a Flow.
 */
package com.veldavia.mateai.respository

import android.util.Log
import app.network.ApiClient
import com.veldavia.mateai.bean.pay.VipPackageResult
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.net.base.BodyMap
import com.veldavia.mateai.net.base.requestAsFlow
import com.veldavia.mateai.utils.AppSettings
import kotlinx.coroutines.flow.Flow

object VipRepository {
    private const val TAG = "VipRepository"

    /**
     * 圣诞活动的展示控制
     * 1、如果当前是VIP用户，那么不展示
     * 2、如果活动开关关闭，那么不展示
     * 3、第一次展示时，展示5min
     * 4、展示完成后，隔3天重新开始展示
     */
    data class ChristmasSetting(
        val needShowDialog: Boolean = false, //是否显示Dialog对话框提示
        val needShowFloatView: Boolean = false //是否显示Float浮标悬浮按钮
    )
    /**
     * Example with T as the first call time: the end is stored as T + 300000 and both dialog and
     * float show; at T + 120000 only the float shows; at T + 1 hour nothing shows; after T +
     * 300000 + 259200000 both show again and a new end is stored.
     */
    fun getChristmasSetting(): ChristmasSetting {
        //1、如果当前是VIP用户，或者活动开关关闭，那么不展示
        if (UserRepository.isVip() || !AppSettings.isChristmasEnabled()) {
            Log.d(TAG, "用户是VIP 或者 活动关闭，不显示圣诞活动")
            return ChristmasSetting(false, false)
        }
        val christmasSetting: ChristmasSetting
        //当前时间
        val currentTimeMillis = System.currentTimeMillis()
        //2、获取倒计时时间戳进行判断
        val christmasEndTimeStamp = AppSettings.getChristmasEndTimeStamp()
        //3、如果第一次展示，设置结束时间为5min后
        if (christmasEndTimeStamp == 0L) {
            // A stored 0 means no window has started yet; the dialog shows only when a window
            // starts, here or at the reset below.
            AppSettings.setChristmasEndTimeStamp(System.currentTimeMillis() + 5 * 60 * 1000L)
            christmasSetting = ChristmasSetting(true, true)
            Log.d(TAG, "圣诞活动第一次显示，设置endTimeStamp = 当前时间 + 5 min ，显示")
        } else if (christmasEndTimeStamp - 5 * 60 * 1000L <= currentTimeMillis && currentTimeMillis <= christmasEndTimeStamp) {
            //4、结束时间-展示时间 <= 当前时间 <= 结束时间
            christmasSetting = ChristmasSetting(false, true)
            Log.d(TAG, "圣诞活动还在5min内，继续显示")
        } else if ((christmasEndTimeStamp <= currentTimeMillis) && (currentTimeMillis <= christmasEndTimeStamp + (72 * 60 * 60 * 1000L))) {
            //5、展示结束后72小时内不展示
            christmasSetting = ChristmasSetting(false, false)
            Log.d(TAG, "圣诞活动已经显示了5min，但还在72小时内，不显示")
        } else if (currentTimeMillis > christmasEndTimeStamp + (72 * 60 * 60 * 1000L)) {
            //6、如果展示完成后已过3天，重新展示
            christmasSetting = ChristmasSetting(true, true)
            AppSettings.setChristmasEndTimeStamp(System.currentTimeMillis() + 5 * 60 * 1000L)
            Log.d(TAG, "距离上次显示圣诞活动已经过了3天，重置时间并显示")
        } else {
            // Reached only when the current time is more than five minutes before the stored end
            // time, a case none of the branches above match.
            christmasSetting = ChristmasSetting(false, false)
        }
        return christmasSetting
    }

    fun getVipPackage(type: Int): Flow<ApiResponse<VipPackageResult>> {
        val bodyMap = BodyMap()
        bodyMap.put("pid", "115")
        // The page type goes into the body as its decimal string.
        bodyMap.put("page_type", type.toString())
        bodyMap.putSign()
        // The API call is given to requestAsFlow as a block, and requestAsFlow yields the Flow of
        // ApiResponse that callers collect.
        return requestAsFlow<VipPackageResult> {
            ApiClient.getApiService().requestVipPackage(bodyMap)
        }
    }
}
