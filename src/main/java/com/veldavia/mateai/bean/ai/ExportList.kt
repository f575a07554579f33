/*
 * Wraps a list of function categories in one Parcelable, defaulting to no categories.
 */
package com.veldavia.mateai.bean.ai

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ExportList(
    val funcList: List<FunctionCategory> = emptyList()
) : Parcelable
