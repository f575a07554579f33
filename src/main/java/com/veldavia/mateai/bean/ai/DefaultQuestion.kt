/*
 * Parcelable question record; all three fields have defaults, allowing no-argument construction.
 */
package com.veldavia.mateai.bean.ai

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DefaultQuestion(
    val id: Int = 0,
    val question: String = "",
    val img_url: String = ""
) : Parcelable
