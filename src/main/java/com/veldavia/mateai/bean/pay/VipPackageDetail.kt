/*
 * Mutable holder for one VIP package's display texts, conversion settings and stop timestamp.
 */
package com.veldavia.mateai.bean.pay

data class VipPackageDetail(
    var mainText: String = "",
    var bottomText: String = "",
    var cornerText: String = "",
    var subscribeBtnText: String = "",
    var conversionType: Int = 1,
    var conversionText: String = "",
    var stopTimeStamp: Long = 0,
)
