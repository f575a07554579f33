/*
 * Serializable wrapper holding one integer-to-integer map for kotlinx.serialization.
 */
package com.veldavia.mateai.utils

import kotlinx.serialization.Serializable

@Serializable
data class ChatBotMap(val map: HashMap<Int,Int>)
