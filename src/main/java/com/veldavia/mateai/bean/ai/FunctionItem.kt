/*
 * Parcelable function entry in which every field has a default.
 */
package com.veldavia.mateai.bean.ai

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only is_collect and isCollected are mutable, so collection state can change after creation.
 */
@Parcelize
data class FunctionItem(
    val cid: Int = 0,
    val id: Int = 0,
    val img_url: String = "",
    val resume: String = "",
    val name: String = "",
    val question: String = "",
    val answer: String = "",
    var is_collect: Int = 0,
    var isCollected: Boolean = false
) : Parcelable
