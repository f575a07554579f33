/*
 * Parcelable config reply: feedback email, privacy policy and user agreement, each null when
 * omitted.
 */
package com.veldavia.mateai.bean.app

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfigAnalyseBean(
    val feedbackEmail: String? = null,
    val privacyPolicy: String? = null,
    val userAgreement: String? = null
) : Parcelable
