/*
 * Plain data holder for a currency rate response, with rates kept as a raw Gson JsonObject.
 */
package com.veldavia.mateai.bean

import com.google.gson.JsonObject

data class CurrencyRate(
    val base: String,
    val date: String,
    val rates: JsonObject,
    val success: Boolean,
    val timestamp: Int
)
