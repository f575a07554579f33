/*
 * Keeps an in-memory table of currency rates and converts micro-unit amounts to US dollars with
 * it. The table loads when the object is first used, and downloadCurrencyRateFile replaces the
 * stored file on an IO coroutine and then reloads the table.
 */
package com.veldavia.mateai.respository

import android.util.Log
import com.veldavia.mateai.MateAiApp
import com.veldavia.mateai.R
import com.veldavia.mateai.bean.CurrencyRate
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.network.ApiClient

object CurrencyRepository {
    const val TAG = "CurrencyRateRepository"

    var rates: Map<String, Double> = LinkedTreeMap()

    init {
        loadRates()
    }

    fun downloadCurrencyRateFile(outerScope: CoroutineScope): Job = outerScope.launch(Dispatchers.IO) {
        try {
            val rsp = ApiClient.getApiService().getRateFile()
            if (!rsp.raw().isSuccessful) {
                return@launch
            }
            val body = rsp.body() ?: return@launch
            val fin = body.byteStream()
            val toFile = File(MateAiApp.getContext().filesDir, "rate.txt")
            // The body goes to a temporary file first, so rate.txt is not left partly written if
            // the copy fails midway.
            val tmpFile = File(MateAiApp.getContext().filesDir, "rate.txt.tmp")
            body.use {
                FileOutputStream(tmpFile).use { fout ->
                    fin.copyTo(fout)
                }
            }
            tmpFile.renameTo(toFile)
            // Reloading right after the rename makes toUsd use the new rates at once; any failure
            // above is only logged and the old rates stay.
            loadRates()
            Log.d(TAG, "线程：${Thread.currentThread().name},更新汇率文件成功")
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "更新汇率文件失败: ${e.message}")
        }
    }

    fun toUsd(amountMicros: Long, currencyCode: String): Double {
        try {
            if (currencyCode == "USD") {
                return amountMicros / 1000000.0
            }
            val all = rates[currencyCode]!!
            val usdVal = rates["USD"]!!
            // Divides by the currency's rate, multiplies by the USD rate, then scales micros down;
            // with EUR 0.9 and USD 1.0, 9,000,000 micros gives 9e6 / 0.9 * 1.0 / 1e6 = 10.0.
            return amountMicros / all * usdVal / 1000000.0
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "getUSD: ${e.message}")
            // A code missing from rates makes the !! above throw, and the call returns 0.0.
            return 0.0
        }
    }

    // Prefers the downloaded rate file and falls back to the bundled raw resource
    fun loadRates() {
        try {
            val file = File(MateAiApp.getContext().filesDir, "rate.txt")
            val rateStr = if (file.exists()) {
                file.bufferedReader().use { it.readText() }
            } else {
                MateAiApp.getContext().resources.openRawResource(R.raw.rate).bufferedReader().use { it.readText() }
            }
            val rateDto = Gson().fromJson(rateStr, CurrencyRate::class.java)
            // If parsing throws, this assignment is skipped and rates keeps its previous value.
            rates = Gson().fromJson(
                rateDto.rates.toString(),
                object : TypeToken<Map<String, Double>>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "货币汇率Map初始化失败: ${e.message}")
        }
    }
}
