/*
 * Reports a failed VIP package request to the user as a long toast holding the exception's
 * message.
 */
package com.veldavia.mateai.ui.vip

import com.veldavia.mateai.bean.ResultList
import com.veldavia.mateai.bean.pay.VipPackageOriginal
import com.veldavia.mateai.net.base.ApiResponse
import com.blankj.utilcode.util.ToastUtils

internal fun handleVipPackageFailure(response: ApiResponse<ResultList<VipPackageOriginal>>) {
    // Responses that are not errors do nothing here.
    if (response is ApiResponse.Error) {
        ToastUtils.showLong(response.exception.message)
    }
}
