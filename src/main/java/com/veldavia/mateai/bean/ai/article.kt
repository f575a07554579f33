/*
 * Groups five fields, two of them Int, into one immutable Parcelable value.
 */
package com.veldavia.mateai.bean.ai

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class article(
    val content: String,
    val create_time: String,
    val id:Int,
    val title: String,
    val uid: Int
):Parcelable
