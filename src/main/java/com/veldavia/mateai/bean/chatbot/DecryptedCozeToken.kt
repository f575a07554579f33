/*
 * The shape of the decrypted token JSON. Field names must match its keys, because Gson maps them
 * by name.
 */
package com.veldavia.mateai.bean.chatbot

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DecryptedCozeToken(
    val access_token : String,
    val expires_in : Long,
    val token_type : String,
    val system_time : String,
) : Parcelable
