package com.veldavia.mateai.bean.app

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 检查更新
 */
@Parcelize
data class CheckVersionBean(
    val desc: String,
    val is_force: Int,
    val latest_version: String,
    val update_url: String
) : Parcelable
