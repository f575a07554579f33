/*
 * Loads a rewarded ad on demand behind a loading dialog, then plays it and reports through
 * dismissCallback whether the reward was earned. displayAd is the entry point: it opens the dialog
 * and calls loadAd. On success it hands the ad to showAd, unless the user closed the dialog
 * meanwhile. Unlike the interstitial path, nothing is preloaded and a failed load is not retried.
 * The load state moves from Loading to Loaded or Failed, and back to Idle when the ad is shown,
 * dismissed, fails to show or is abandoned.
 */
package com.veldavia.mateai.ad.v2

import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import environment.AdEnvironment
import com.veldavia.mateai.dialog.LoadingDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

/**
 * 激励广告管家
 */
object RewardAdManager : BaseAdManager<RewardedAd>() {

    /**
     * 展示激励广告
     */
    fun displayAd(activity: Activity, dismissCallback: (Boolean) -> Unit) {
        // In these early returns dismissCallback is never called. A caller waiting on it gets no
        // answer when a load is running, an ad is held, or the activity is not an
        // AppCompatActivity.
        if (isLoading() || isAdReady()) {
            Log.d(tag, "广告正在加载或者已经加载，直接返回")
            return
        }

        if (activity !is AppCompatActivity) {
            return
        }
        //是否点击了关闭的按钮
        var userClickClose = false
        val loadDialog = LoadingDialog {
            //点击了关闭按钮
            userClickClose = true
        }
        loadDialog.show(supportFragmentManager = activity.supportFragmentManager)
        loadAd(activity, {
            //失败回调
            loadDialog.dismissAllowingStateLoss()
            //未点击关闭按钮，回调给外界
            if (!userClickClose) {
                dismissCallback(false)
            }
        }) { ad ->
            //加载成功展示广告
            loadDialog.dismissAllowingStateLoss()
            //未点击关闭按钮，展示广告
            if (!userClickClose) {
                showAd(activity, ad, dismissCallback)
            } else {
                // A loaded ad that the user stopped waiting for is dropped by resetting the state
                // to Idle, and dismissCallback is not called.
                updateState(AdLoadState.Idle)
            }
        }
    }

    /**
     * Has no loading guard of its own and makes a single attempt; onFailed or onLoaded runs only
     * after the state has been updated.
     */
    fun loadAd(activity: Activity, onFailed: () -> Unit, onLoaded: (RewardedAd) -> Unit) {
        updateState(AdLoadState.Loading)
        Log.d(tag, "激励视频,开始加载")
        RewardedAd.load(
            activity,
            if (AdEnvironment.isFirebaseTestDevice) "ca-app-pub-3940256099942544/5224354917" else "YOUR_ADMOB_REWARDED_UNIT_ID",
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(rewardAd: RewardedAd) {
                    Log.d(tag, "激励视频,加载成功,详情：" + rewardAd.responseInfo)
                    updateState(AdLoadState.Loaded(rewardAd))
                    //上报广告收益
                    rewardAd.onPaidEventListener = OnPaidEventListener {
                        AdEnvironment.report("RewardAd", it)
                    }
                    //上报广告加载事件
                    Firebase.analytics
                        .logEvent("ad_award_request", null)
                    onLoaded(rewardAd)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(
                        tag,
                        "激励视频,加载失败,code:${adError.code},msg:${adError.message},responseInfo:${adError.responseInfo}"
                    )
                    updateState(AdLoadState.Failed)
                    onFailed()
                }
            })

    }

    /**
     * With a null ad nothing is shown and dismissCallback is never called.
     */
    fun showAd(activity: Activity, ad: RewardedAd?, dismissCallback: (Boolean) -> Unit) {
        // A finishing or destroyed activity cannot host the ad, so the state is cleared and the
        // caller is told no reward was earned.
        if (activity.isFinishing || activity.isDestroyed) {
            Log.d(tag, "Activity已经销毁，不展示广告")
            updateState(AdLoadState.Idle)
            dismissCallback(false)
            return
        }
        // Set to true by the reward listener passed to show and read on dismissal, so
        // dismissCallback(true) means the reward was earned while the ad was up.
        var getReward = false
        ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                updateState(AdLoadState.Idle)
                // dismissCallback runs on dismissal. A failed show reports to analytics and calls
                // it with false.
                dismissCallback(getReward)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                updateState(AdLoadState.Idle)
                //上报广告展示失败事件
                Firebase.analytics
                    .logEvent("ad_award_fail", null)
                dismissCallback(false)
            }

            override fun onAdShowedFullScreenContent() {
                // Idle is set as soon as the ad appears, so the ad being played does not stay in
                // the Loaded state.
                updateState(AdLoadState.Idle)
                //上报广告展示成功事件
                Firebase.analytics
                    .logEvent("ad_award_success", null)
            }

        }
        ad?.show(activity) {
            getReward = true
        }
    }
}
