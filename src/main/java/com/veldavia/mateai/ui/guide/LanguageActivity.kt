/*
 * Lets the user pick an app language from a list and, when opened from the splash flow, moves on
 * to the next onboarding screen after applying it. initView sets up the status bar, the list
 * adapter, the apply button and back handling. It then requests a native ad only for non-VIP users
 * when the preference allows it, and preloads an interstitial. The apply button takes the first
 * selected entry from the adapter, passes it to LanguageManager, optionally opens the guide or VIP
 * page, and finishes.
 */
package com.veldavia.mateai.ui.guide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.chat.ui.LanguageAdapter
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.manager.LanguageManager
import com.veldavia.mateai.ad.AdManager
import com.veldavia.mateai.ad.InterAdManager
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.ActivityLanguageBinding
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.utils.AppPreferenceStore
import com.google.android.ads.nativetemplates.R
import com.google.android.gms.ads.nativead.NativeAd
import com.gyf.immersionbar.ImmersionBar
import me.jessyan.autosize.internal.CancelAdapt

class LanguageActivity : BaseActivity<ActivityLanguageBinding>(), CancelAdapt {


    /**
     * Created lazily so setupRecyclerView and the apply handler share one instance, and the
     * handler reads the selection the list produced.
     */
    val adapter: LanguageAdapter by lazy {
        LanguageAdapter()
    }

    companion object {

        const val EXTRA_FROM_SPLASH = "intent_extra_from_splash"

        /**
         * fromSplash defaults to true, so callers outside the splash flow must pass false to skip
         * the onward navigation after applying.
         */
        fun start(context: Context, fromSplash: Boolean = true) {
            val intent = Intent(context, LanguageActivity::class.java)
            intent.putExtra(EXTRA_FROM_SPLASH, fromSplash)
            context.startActivity(intent)
        }

    }

    override fun createBinding() = ActivityLanguageBinding.inflate(layoutInflater)


    override fun initView(savedInstanceState: Bundle?) {
        setupStatusBar()
        setupRecyclerView()
        setupClickListeners()
        registerBackCallback()
        loadNativeAdIfNeed()
        // The interstitial preload runs on every launch, independent of the VIP and preference
        // checks that guard the native ad.
        InterAdManager.loadAd()
    }

    fun loadNativeAdIfNeed() {
        // Both conditions must hold; otherwise no request is made and the ad area is hidden at
        // once.
        if (!UserRepository.isVip() && AppPreferenceStore.showLanguagePageNativeAd) {
            AdManager.requestAd(this,
                "ca-app-pub-0000000000000000/0000000000",
                onAdReady = { ad: NativeAd ->
                    binding.run {
                        clAdArea.visibility = View.VISIBLE
                        adTemplate.visibility = View.VISIBLE
                        adTemplate.setNativeAd(ad)
                        // The call-to-action view is looked up by id inside the template; if it is
                        // not found, the null result simply skips the relabel.
                        val button: TextView? =
                            adTemplate.findViewById<AppCompatButton>(R.id.cta)
                        button?.text = "APPLY NOW"
                        // Release the native ad together with the activity
                        lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                ad.destroy()
                            }
                        })
                    }
                },
                onAdFailed = {
                    binding.run {
                        // On failure only the outer area is hidden, which collapses the space kept
                        // for the ad.
                        clAdArea.visibility = View.GONE
                    }
                })
        } else {
            binding.clAdArea.visibility = View.GONE
        }
    }


    fun setupClickListeners() {
        binding.ivApply.setOnClickListener {
            // If no entry is selected, or the selected one has no language, the click does nothing
            // and the screen stays open.
            adapter.languages.firstOrNull { it.isSelected }?.language?.also {
                LanguageManager.setLanguage(it)
                if (fromSplash) {
                    if (AppPreferenceStore.hasAnyGuidePage()) {
                        GuideActivity.start(this@LanguageActivity)
                    } else {
                        VipActivity.launch(this@LanguageActivity, PayScene.FromStart)
                    }
                }

                // Runs whether or not navigation happened, so a non-splash launch just returns to
                // the previous screen with the new language applied.
                finish()
            }
        }
    }

    fun setupStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .init()
    }

    fun setupRecyclerView() {
        binding.rcyLanguage.adapter = adapter
    }

    /**
     * A missing extra reads as true, matching the default in start.
     */
    val fromSplash: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_FROM_SPLASH, true)
    }

}
