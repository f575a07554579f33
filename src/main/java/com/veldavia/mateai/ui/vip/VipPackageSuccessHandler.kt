/*
 * Passes the package list from a successful VIP package response to the activity for display.
 */
package com.veldavia.mateai.ui.vip

import com.veldavia.mateai.bean.ResultList
import com.veldavia.mateai.bean.pay.VipPackageOriginal
import com.veldavia.mateai.net.base.ApiResponse

internal suspend fun handleVipPackageSuccess(
    activity: VipActivity,
    response: ApiResponse<ResultList<VipPackageOriginal>>,
) {
    // Other responses are ignored here.
    if (response is ApiResponse.Success) {
        val content = response.content
        VipActivity.showVipPackages(activity, content.list)
    }
}
