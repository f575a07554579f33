/*
 * Reports whether the default locale's language code is one written right to left.
 */
package com.veldavia.mateai.utils

import java.util.Locale

object RtlUtil {
    fun isRtlLanguage() : Boolean {
        val lang = Locale.getDefault().language
        return lang.lowercase().matches("ar|dv|fa|ha|he|iw|ji|ps|sd|ug|ur|yi".toRegex())
    }
}
