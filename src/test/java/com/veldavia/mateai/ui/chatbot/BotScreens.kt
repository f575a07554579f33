package com.veldavia.mateai.ui.chatbot

import android.os.Looper
import com.android.billingclient.api.Purchase
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.veldavia.mateai.MateAiApp
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.PayRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.utils.AppPreferenceStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.UUID

/** Set-up shared by the bot screens' tests: the started app, a user of the stand-in backend, waiting. */
object BotScreens {

    /**
     * Runs the main looper, its clock kept in step with the wall clock (the screens' delays run on
     * it), until [done] holds or the deadline passes; returns [done].
     */
    fun idleUntil(seconds: Int = 20, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return done()
    }

    /** Waits for the app's start-up against the stand-in (login, config, model prices). */
    fun startedApp() {
        val app = RuntimeEnvironment.getApplication() as MateAiApp
        assertTrue(idleUntil { app.ready && AppPreferenceStore.aiModelPrice != null })
    }

    /**
     * Logs in as a device of its own, so VIP or diamonds bought here stay with this user and not
     * with the device the other tests log in as; [products] are reported as paid Play purchases
     * (product id to package type: "1" subscription, "2" diamonds).
     */
    fun newUser(vararg products: Pair<String, String>) = runBlocking {
        AppPreferenceStore.setCustomDeviceUuid(UUID.randomUUID().toString())
        UserRepository.deviceLogin()
        products.forEach { (product, type) ->
            val paid = Purchase("""{"orderId":"GPA.$product","productId":"$product","purchaseTime":1,"purchaseToken":"${UUID.randomUUID()}"}""", "")
            PayRepository.handlePurchaseOnServer(paid, type).first { it !is ApiResponse.Loading }
        }
        UserRepository.refreshVipAndGoldInfo()
    }

    /** The stand-in backend's catalogue, as it serves it. */
    val standInData: JsonObject
        get() = JsonParser.parseString(File("stubs/server/backend-data.json").readText()).asJsonObject
}
