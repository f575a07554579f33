/*
 * Status code and message carried in the header of a BaseJson.
 */
package com.veldavia.mateai.net.base

import java.io.Serializable

data class Header(
    val msg:String,
    val status:Int
) : Serializable
