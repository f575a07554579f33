/*
 * Gson maps a body's Header and Content fields into this generic wrapper.
 */
package com.veldavia.mateai.net.base

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaseJson<T>(
    @SerializedName("Header") val header:Header,
    @SerializedName("Content") val content:T
) : Serializable
