/*
 * Groups function items under a category with a name, id and image URL, for parceling.
 */
package com.veldavia.mateai.bean.ai

import android.os.Parcelable

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

/**
 * Only isSelected is mutable, and no field has a default, so all five arguments are required.
 */
@Parcelize
data class FunctionCategory(
    val cname: String,
    val func_list: ArrayList<FunctionItem>,
    val id: Int,
    val img_url: String,
    var isSelected: Boolean
) : Parcelable
