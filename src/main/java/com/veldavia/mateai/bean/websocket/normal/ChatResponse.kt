/*
 * A socket chat message; status defaults to -1, both texts to null.
 */
package com.veldavia.mateai.bean.websocket.normal

data class ChatResponse(
    val status: Int = -1,
    val content: String? = null,
    val reasoning_content: String? = null
)
