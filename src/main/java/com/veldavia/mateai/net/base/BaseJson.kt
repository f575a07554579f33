package com.veldavia.mateai.net.base

import java.io.Serializable

/**
 * Serializing an instance also needs the Content value itself to be Serializable.
 */
data class BaseJson<T>(
    val Header:Header,
    val Content:T
) : Serializable
