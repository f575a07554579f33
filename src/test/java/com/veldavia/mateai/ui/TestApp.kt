package com.veldavia.mateai.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import app.device.AppContextHolder
import com.android.billingclient.api.Purchase
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.veldavia.mateai.MateAiApp
import com.veldavia.mateai.R
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.PayRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.aivideo.AiVideoFragment
import com.veldavia.mateai.utils.AppPreferenceStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.BackendStandIn
import java.io.File
import java.time.Duration
import java.util.UUID

/**
 * Runs the main looper, its clock kept in step with real time (the screens' delays run on it), while
 * sockets, Room and coroutines finish, until [done] holds; fails if it doesn't within [timeoutMs].
 */
fun idleUntil(what: String = "condition", timeoutMs: Long = 20_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    var last = System.currentTimeMillis()
    var reached = done()
    while (!reached && last < deadline) {
        Thread.sleep(20)
        val now = System.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last))
        last = now
        reached = done()
    }
    assertTrue("$what not reached in $timeoutMs ms", reached)
}

/** Waits for the app's start-up against the stand-in (device login, config, model prices). */
fun awaitAppReady() = idleUntil("app ready") {
    (RuntimeEnvironment.getApplication() as MateAiApp).ready && AppPreferenceStore.aiModelPrice != null
}

/** Starts the stand-in backend and gives the app's code its context, for tests that call the repositories without the app started. */
fun connectStandIn() {
    BackendStandIn.shared()
    AppContextHolder.context = RuntimeEnvironment.getApplication()
}

private var sharedDevice: String? = null

/**
 * Logs in as a new device, so VIP or diamonds bought here stay with it and not with the device the
 * other tests share (the device id and the preferences outlive each test); [products] are reported
 * as paid, see [buy].
 */
fun logInAsNewDevice(vararg products: Pair<String, String>) {
    if (sharedDevice == null) sharedDevice = AppPreferenceStore.customDeviceUuid
    logInAs(UUID.randomUUID().toString().replace("-", ""))
    products.forEach { (product, type) -> buy(product, type) }
}

/** Logs back in as the device the other tests share. */
fun restoreSharedDevice() {
    sharedDevice?.let { logInAs(it) }
    sharedDevice = null
}

private fun logInAs(device: String) = runBlocking {
    AppPreferenceStore.customDeviceUuid = device
    UserRepository.deviceLogin()
    UserRepository.refreshVipAndGoldInfo()
}

/** Reports a paid Play purchase of [productId] (package type "1" VIP, "2" diamonds) and refreshes the user's VIP and balance. */
fun buy(productId: String, packageType: String) = runBlocking {
    val paid = Purchase("""{"orderId":"GPA.$productId","productId":"$productId","purchaseTime":1,"purchaseToken":"${UUID.randomUUID()}"}""", "")
    PayRepository.handlePurchaseOnServer(paid, packageType).first { it !is ApiResponse.Loading }
    UserRepository.refreshVipAndGoldInfo()
}

/** Opens MainActivity's AI video tab and returns the page fragment at [page] (0 image, 1 text to video, 2 image to video). */
fun <F : Fragment> openAiVideoPage(page: Int): F {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.binding.bottomNavigation.selectedItemId = R.id.navAiVideo
    idleUntil("AI video tab") { main.supportFragmentManager.findFragmentByTag("aiVideoFragment")?.isResumed == true }
    val tab = main.supportFragmentManager.findFragmentByTag("aiVideoFragment") as AiVideoFragment
    tab.selectPage(page)
    idleUntil("AI video page $page") { tab.childFragmentManager.findFragmentByTag("f$page")?.isResumed == true }
    @Suppress("UNCHECKED_CAST")
    return tab.childFragmentManager.findFragmentByTag("f$page") as F
}

/**
 * Taps [area], which opens PictureSelector's gallery, and hands back [file] as the picked image.
 * PictureSelector ignores an open within 600 ms of its last one by SystemClock, which Robolectric
 * restarts for each test while the library keeps its last time: that is set 600 ms back first.
 */
fun pickFromGallery(area: View, file: File) {
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, SystemClock.elapsedRealtime() - 600)
    area.performClick()
    SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(file.path, "image/png")))
}

private var screensSaved = 0

/**
 * Draws [activity]'s window at phone size (1080×2340) and saves it as target/screens/NN-[name].png:
 * Robolectric has no display, so this is how a screen is looked at here (the test class needs
 * `@GraphicsMode(GraphicsMode.Mode.NATIVE)`).
 */
fun saveScreen(activity: Activity, name: String) {
    val root = activity.window.decorView
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 2340)
    val bitmap = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val file = File("target/screens/%02d-%s.png".format(++screensSaved, name))
    file.parentFile.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
