/*
 * Parcelable VIP reply: a balance and VIP details; isVip holds only when vip_level is 1, every
 * other level counts as not VIP.
 */
package com.veldavia.mateai.bean.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserVipBean(
    val balance: Int,
    val vip_info: VipInfo
) : Parcelable {
    @Parcelize
    data class VipInfo(
        val vip_expire: String,
        val vip_level: Int
    ) : Parcelable
}

fun UserVipBean.isVip() = vip_info.vip_level == 1
