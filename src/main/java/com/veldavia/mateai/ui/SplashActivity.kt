/*
 * Splash screen that decides where the user goes after launch. VIP users go straight to the main
 * screen. Other users wait on an interstitial ad poll via loadInterAd, which runs the continuation
 * it is given once the ad fails, is shown, or times out. If this activity is the task root,
 * consent is requested first and the next screen depends on the first-launch flag; otherwise the
 * VIP screen opens. Every navigation method finishes the splash so it is not left on the back
 * stack.
 */
package com.veldavia.mateai.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.veldavia.mateai.MateAiApp
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.InterstitialAdManager
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.databinding.ActivitySplashBinding
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.guide.LanguageActivity
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.utils.AppPreferenceStore
import com.veldavia.mateai.utils.GdprUtil
import com.veldavia.mateai.utils.kt.startActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    override fun createBinding() = ActivitySplashBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {}

    companion object {
        const val TAG = "SplashActivity"
    }

    private fun setLayoutNoLimits() = window.setFlags(
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    )
    /**
     * The flag is set before the language screen opens, so every later launch goes to the VIP
     * screen instead.
     */
    private fun navigateOnFirstLaunch() {
        if (AppPreferenceStore.instance.hasShowWelcomeGuidePage) {
            openVipActivity()
        } else {
            AppPreferenceStore.instance.hasShowWelcomeGuidePage = true
            openLanguageActivity()
        }
    }

    // Polls the interstitial ad state every 200 ms, emitting the elapsed time
    fun loadInterAd(nextAction: () -> Unit) {
        // ttl is read before the also block adds 200, so the ticks are 0+200=200, then
        // 200+200=400, and so on.
        var ttl = 0L
        flow {
            // 66 iterations give ticks from 200 up to 13200 ms, so the 13000 timeout tick is
            // always reached.
            for (i in 65 downTo 0) {
                emit(ttl + 200.also { ttl += it })
                delay(200)
            }
        }.onStart {
            InterstitialAdManager.instance.loadInterstitialAd()
        }.onEach {
            if (InterstitialAdManager.instance.isFailedState()) {
                Log.d(TAG, "加载失败,时间：$it")
                // Cancelling stops later ticks; nextAction still runs because nothing suspends
                // between the cancel and that call.
                currentCoroutineContext().cancel()
                nextAction()
            } else if (InterstitialAdManager.instance.isAdAvailable() && MateAiApp.get().ready
            ) {
                Log.d(TAG, "加载成功,时间：$it")
                currentCoroutineContext().cancel()
                // nextAction runs from the ad's completion callback, so navigation waits until the
                // ad is done.
                InterstitialAdManager.instance.showInterstitialAd(this) {
                    nextAction()
                }
            } else if (it == 13000L) {
                Log.d(TAG, "加载超时,时间：$it")
                currentCoroutineContext().cancel()
                nextAction()
            } else {
                Log.d(TAG, "加载中,时间：$it")
            }
        }.onCompletion {
            Log.d(TAG, "计时结束,进度条完毕")
        }.launchIn(lifecycleScope)
    }

    fun openMainActivity() {
        startActivity(MainActivity::class.java)
        finish()
    }

    fun openLanguageActivity() {
        LanguageActivity.start(this)
        finish()
    }

    fun openVipActivity() {
        VipActivity.launch(this, PayScene.FromStart)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-limits flag is applied before the content view is set, so the layout can draw
        // under the system bars.
        setLayoutNoLimits()
        setContentView(R.layout.activity_splash)
        ImmersionBar.with(this)
            .statusBarView(findViewById<View>(R.id.status_view))
            .statusBarDarkFont(false, 0.2f)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        val anim = AnimationUtils.loadAnimation(this, R.anim.rotate)
        findViewById<ImageView>(R.id.ivLoad)!!.startAnimation(anim)
        if (UserRepository.instance.isVip()) {
            openMainActivity()
        } else {
            // Only a task-root splash asks for consent and uses first-launch routing.
            if (isTaskRoot) {
                GdprUtil.instance.requestConsent(this) {
                    loadInterAd { navigateOnFirstLaunch() }
                }
            } else if (!isTaskRoot) {
                loadInterAd { openVipActivity() }
            }
        }
    }
}
