package com.veldavia.mateai.ui

import adapter.PackageAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.VipPackageAdapter
import app.device.AppContextHolder
import com.blankj.utilcode.util.Utils
import com.android.billingclient.api.PlayStandIn
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.veldavia.mateai.MateAiApp
import com.veldavia.mateai.R
import com.veldavia.mateai.bean.pay.VipPackageInternal
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.aivideo.AiVideoFragment
import com.veldavia.mateai.ui.purchase.PurchaseDiamondActivity
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.utils.AppPreferenceStore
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

/** The next screen an activity starts, once one is started. */
fun nextStarted(): Intent {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var intent: Intent? = null
    idleUntil("next screen started") { app.nextStartedActivity?.also { intent = it } != null }
    return intent!!
}

/**
 * Waits for the app's start-up against the stand-in (device login, config, model prices, and
 * Remote Config's values copied into the store, which outlives each test: its daily free chats as fetched).
 * First it gives AndroidUtilCode its application, as the library's content provider does on a device
 * (Robolectric installs none): otherwise its first toast, if shown off the main thread, fails.
 */
fun awaitAppReady() {
    Utils.init(RuntimeEnvironment.getApplication())
    idleUntil("app ready") {
        (RuntimeEnvironment.getApplication() as MateAiApp).ready && AppPreferenceStore.aiModelPrice != null &&
            AppPreferenceStore.freeNum > 0 && AppPreferenceStore.freeNum.toLong() == Firebase.remoteConfig.getLong("NumberOfFreeTrials")
    }
}

/**
 * Builds a chat screen with [open] and waits until its socket is open at the stand-in, and a moment
 * more for the app to see it (the app sends on the open socket only; what is sent before is dropped).
 */
fun <A> withChatSocketOpen(open: () -> A): A {
    BackendStandIn.shared()
    val before = BackendStandIn.socketsOpened().get()
    val screen = open()
    idleUntil("chat socket open") { BackendStandIn.socketsOpened().get() > before }
    val seen = System.currentTimeMillis() + 500
    idleUntil { System.currentTimeMillis() >= seen }
    return screen
}

/** Starts the stand-in backend and gives the app's code its context, for tests that call the repositories without the app started. */
fun connectStandIn() {
    BackendStandIn.shared()
    AppContextHolder.context = RuntimeEnvironment.getApplication()
}

private var sharedDevice: String? = null

/**
 * Logs in as a new device, so VIP or diamonds bought here stay with it and not with the device the
 * other tests share (the device id and the preferences outlive each test); [products] are bought
 * in order, see [buy].
 */
fun logInAsNewDevice(vararg products: Pair<String, String>) {
    if (sharedDevice == null) sharedDevice = AppPreferenceStore.customDeviceUuid
    logInAs(UUID.randomUUID().toString().replace("-", ""))
    products.forEach { (product, type) -> buy(product, type) }
}

/** A list the stand-in records (kept private there; read as the shared instance holds it). */
@Suppress("UNCHECKED_CAST")
fun standInRecords(field: String): List<Map<String, String>> {
    val server = BackendStandIn.shared()
    val records = server.javaClass.getDeclaredField(field).apply { isAccessible = true }
    return synchronized(server) { ArrayList(records.get(server) as List<Map<String, String>>) }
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

/**
 * Buys [productId] as a user does, with the Play Billing stand-in switched to paid for it: on the
 * paywall (package type "1", VIP) or the diamond page ("2", which sells to VIPs only). The app's own
 * path reports the purchase to the backend, acknowledges or consumes it and refreshes VIP and balance.
 */
fun buy(productId: String, packageType: String) {
    val app = RuntimeEnvironment.getApplication()
    PlayStandIn.paid = true
    try {
        if (packageType == "1") {
            val paywall = Robolectric.buildActivity(VipActivity::class.java, Intent(app, VipActivity::class.java)
                .putExtra(VipActivity.EXTRA_PAY_SCENE_KEY, PayScene.FromIcon)).setup().get()
            val packages = paywall.binding.rcyVipPackage.adapter as VipPackageAdapter
            idleUntil("paywall packages") { packages.itemCount > 0 }
            tapRow(paywall.binding.rcyVipPackage, packages.items.indexOfFirst { it.product.productId == productId })
            paywall.binding.clSubscribe.performClick()
            idleUntil("$productId bought") { UserRepository.isVip() && paywall.isFinishing }
        } else {
            val balance = UserRepository.getBalance2()
            val page = Robolectric.buildActivity(PurchaseDiamondActivity::class.java, Intent(app, PurchaseDiamondActivity::class.java)
                .putExtra(PurchaseDiamondActivity.EXTRA_PAY_SCENE, PayScene.FromIcon)).setup().get()
            val packages = page.binding.rcyPackages.adapter as PackageAdapter
            idleUntil("diamond packages") { packages.itemCount > 0 }
            (0 until packages.itemCount).first { tapRow(page.binding.rcyPackages, it); packages.selectedItem!!.productDetails.productId == productId }
            page.binding.clPurchase.performClick()
            idleUntil("$productId bought") { UserRepository.getBalance2() > balance }
        }
    } finally {
        PlayStandIn.paid = false
    }
}

private val VipPackageInternal.product get() = when (this) {
    is VipPackageInternal.BasePlan -> productDetails
    is VipPackageInternal.SubsWithFreeTrial -> productDetails
    is VipPackageInternal.PromotionOffer -> productDetails
    is VipPackageInternal.PermanentVip -> productDetails
}

/** Lays [list] out at phone size (Robolectric's window is smaller) and taps its row at [position]. */
fun tapRow(list: RecyclerView, position: Int) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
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
 * `@GraphicsMode(GraphicsMode.Mode.NATIVE)` and a phone's screen: `@Config(qualifiers = "w360dp-h780dp-xxhdpi")`).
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
