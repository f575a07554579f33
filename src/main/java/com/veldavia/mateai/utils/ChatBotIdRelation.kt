package com.veldavia.mateai.utils

import kotlinx.serialization.Serializable

/**
 * Bot id to chat session id.
 */
@Serializable
data class ChatBotIdRelation(val map: MutableMap<Int, Int> = mutableMapOf())
