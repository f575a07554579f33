/*
 * A generic base activity for view-binding screens. onCreate builds the binding, locks portrait,
 * sets the content view, calls the subclass's initView and then subscribes to AppEventBus, which
 * delivers each posted object to onEvent on the main thread. It also keeps one tagged
 * LoadingDialog throttled to 500 ms and hides the keyboard on touch-down. It can register a
 * callback that blocks back presses, and on resume it asks InterAdManager for an interstitial
 * unless timing or an excluded screen rules that out.
 */
package com.veldavia.mateai.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.veldavia.mateai.MateAiApp
import com.veldavia.mateai.ad.InterAdManager
import com.veldavia.mateai.ad.InterstitialAdManager
import com.veldavia.mateai.dialog.LoadingDialog
import com.veldavia.mateai.dialog.UpgradeVipDialog
import com.veldavia.mateai.ui.ExitAppActivity
import com.veldavia.mateai.ui.SplashActivity
import com.veldavia.mateai.ui.common.WebActivity
import com.veldavia.mateai.ui.guide.GuideActivity
import com.veldavia.mateai.ui.guide.LanguageActivity
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.utils.kt.hideKeyboard
import com.veldavia.mateai.utils.kt.isShouldHideKeyboard
import com.dialogbox.codes.ads.Mixroot
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.appcompat.app.AppCompatActivity
import bus.AppEventBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Epoch milliseconds of the last loading-dialog show; because it starts at 0, the first call
     * always passes the throttle.
     */
    private var lastLoadingTime: Long = 0

    val simpleName = this::class.java.simpleName

    val context: Context by lazy { this }

    val hostActivity: AppCompatActivity by lazy { this }

    private val loadingDialogTag = "LoadingDialog"

    /**
     * Set in onCreate before initView; reading binding any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB
    val binding: VB get() = mBinding
    abstract fun createBinding(): VB

    /**
     * just init view
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * just receive event
     */
    open fun onEvent(any: Any) {}

    /**
     * Calls within 500 ms of the last show are dropped: a show at t=1000 blocks a call at t=1300
     * but not one at t=1500. If a dialog with this tag already exists, it is removed when still
     * added and then shown again, rather than a second instance being created.
     */
    fun showLoadingDialog() {
        if (System.currentTimeMillis() - lastLoadingTime < 500) {
            Log.d(simpleName, "showLoadingDialog: too fast")
            return
        }

        val loadingDialog = supportFragmentManager.findFragmentByTag(loadingDialogTag)
            as? LoadingDialog

        if (loadingDialog == null) {
            lastLoadingTime = System.currentTimeMillis()
            LoadingDialog().show(supportFragmentManager, loadingDialogTag)
        } else {
            if (loadingDialog.isAdded) {
                supportFragmentManager.beginTransaction().remove(loadingDialog).commit()
            }
            lastLoadingTime = System.currentTimeMillis()
            loadingDialog.show(supportFragmentManager, loadingDialogTag)
        }
    }

    fun dismissLoadingDialog() {
        val loadingDialog = supportFragmentManager.findFragmentByTag(loadingDialogTag)
            as? LoadingDialog
        loadingDialog?.dismissAllowingStateLoss()
    }

    /**
     * The lifecycle provider ends the subscription at the event that matches when it was made.
     * Calling this again adds a second subscription, so onEvent would then receive each event
     * twice.
     */
    fun subscribeEvents() {
        AppEventBus.getDefault().toObservable(Any::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(AndroidLifecycle.createLifecycleProvider(this).bindToLifecycle())
            .subscribe(this::onEvent)
    }

    open fun lockPortrait() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * On each touch-down, isShouldHideKeyboard decides whether the keyboard should close. The
     * event is always passed on to super afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Order matters here: the binding must exist before setContentView and initView, and the event
     * subscription starts only after initView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //这个方法的第一行执行
        Mixroot.get(this)

        super.onCreate(savedInstanceState)

        mBinding = createBinding()
        lockPortrait()
        setContentView(mBinding.root)

        initView(savedInstanceState)

        subscribeEvents()
    }

    // Swallows the back press
    class BlockingBackCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
        constructor() : this(true)

        override fun handleOnBackPressed() { /* intentionally empty */
        }
    }

    /**
     * The callback is tied to this activity's lifecycle, so back presses are swallowed only while
     * the activity is at least STARTED, and the callback is removed on destroy.
     */
    fun registerBackCallback() {
        onBackPressedDispatcher.addCallback(this, BlockingBackCallback(true))
    }

    /**
     * Returns early in three cases: within 3000 ms of MateAiApp's lastForegroundTime, within 5000
     * ms of InterstitialAdManager.lastShownTime, or on an excluded screen. For example, a resume 2
     * s after returning to the foreground shows no ad.
     */
    override fun onResume() {
        super.onResume()
        if (System.currentTimeMillis() - MateAiApp.getInstance().lastForegroundTime < 3000) {
            Log.d("MateAiApp", "当前Resume是因为从后台切换前台，所以不应该展示插页广告,$simpleName")
            return
        }

        if (System.currentTimeMillis() - InterstitialAdManager.lastShownTime < 5000) {
            Log.d("MateAiApp", "当前Resume是因为开屏插页广告展示完毕，所以不应该展示插页广告,$simpleName")
            return
        }

        // Classes are matched exactly, so subclasses of these activities are not excluded.
        val exceptClasses = listOf(
            SplashActivity::class.java,
            LanguageActivity::class.java,
            GuideActivity::class.java,
            VipActivity::class.java,
            WebActivity::class.java,
            ExitAppActivity::class.java
        )

        if (this::class.java in exceptClasses) {
            Log.d("MateAiApp", "当前Resume是因为在排除的Activity中，所以不应该展示插页广告,$simpleName")
            return
        }

        Log.d("MateAiApp", "当前Resume属于插页广告场景,$simpleName")
        InterAdManager.showAdIfAllowed(this, {}) {
            // show the vip dialog after the ad if needed
            if (UpgradeVipDialog.isCooldownElapsed()) {
                // launchWhenCreated suspends the dialog show while the activity is below CREATED
                // and cancels it on destroy.
                lifecycleScope.launchWhenCreated {
                    UpgradeVipDialog().showDialog(supportFragmentManager)
                }
            }
        }
    }
}
