/*
 * A Parcelable holder for an encoded token string, which decryAccessToken decodes.
 */
package com.veldavia.mateai.bean.chatbot

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CozeToken(
    val raw :String
) : Parcelable
