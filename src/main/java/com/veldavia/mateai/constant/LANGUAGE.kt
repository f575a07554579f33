/*
 * App languages: a BCP 47 tag that LanguageManager applies, and a native-name label.
 */
package com.veldavia.mateai.constant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class LANGUAGE(val language: String, val description: String) : Parcelable {
    ENGLISH("en", "English"),
    SPANISH("es", "Español")
}
