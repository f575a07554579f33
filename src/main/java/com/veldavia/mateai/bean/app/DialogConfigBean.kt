/*
 * Groups nine String fields into one immutable Parcelable value that can be passed through a
 * Bundle or Intent.
 */
package com.veldavia.mateai.bean.app

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from these constructor properties.
 */
@Parcelize
data class DialogConfigBean(
    val entry_type: String,
    val eject_times: String,
    val is_click_close: String,
    val id: String,
    val img: String,
    val jump_param_1: String,
    val jump_param_2: String,
    val jump_type: String,
    val title: String
):Parcelable
