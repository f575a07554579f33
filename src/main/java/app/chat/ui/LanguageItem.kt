/*
 * Pairs a LANGUAGE with a mutable flag for its row's selection.
 */
package app.chat.ui

import com.veldavia.mateai.constant.LANGUAGE

data class LanguageItem(val language: LANGUAGE, var isSelected: Boolean = false)
