/*
 * A Parcelable pair of voice id and language code, both empty by default.
 */
package com.veldavia.mateai.bean.chatbot

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VoiceInfo(
    val voice_id : String = "",
    val language_code : String = ""
) : Parcelable {

}
