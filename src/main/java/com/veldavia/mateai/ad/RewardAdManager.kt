/*
 * Loads and shows rewarded ads and tells the caller, through a Boolean callback, whether the
 * reward was earned. showRewardAd either shows a still-fresh loaded ad or opens a loading dialog
 * and starts a request. That request's callbacks close the dialog and then show the ad or report
 * false. The load and show callbacks write the shared state, send paid events to the revenue
 * tracker and log analytics events, while presentRewardAd shares a reward flag with the show
 * callback.
 */
package com.veldavia.mateai.ad

import android.app.Activity
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.veldavia.mateai.dialog.AdLoadingDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlin.jvm.internal.Ref
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object RewardAdManager : BaseAdManager<RewardedAd>() {


    /**
     * 直接展示激励广告
     */
    fun showRewardAd(activity: FragmentActivity, dismissCallback: (Boolean) -> Unit) {
        // A request already in flight is left alone and dismissCallback is not invoked for this
        // call.
        if (isLoadingState()) {
            Log.d(tag, "广告正在加载或者已经加载，直接返回")
            return
        }
        if (isLoadingState()) {
            Log.d(tag, "广告正在加载或者已经加载，直接返回")
        } else if (isAdAvailable()) {
            Log.d(tag, "广告资源可用，直接展示")
            val ad = state.getAdOrNull() ?: return
            presentRewardAd(activity, ad, dismissCallback)

        } else {
            Log.d(tag, "广告资源不可用，开始加载,同时展示loading弹窗")
            // Set when the loading dialog fires its callback; once set, neither load outcome
            // reports false nor shows the ad.
            var rewardEarnedFlag = false
            val loadingDialog = AdLoadingDialog {
                rewardEarnedFlag = true

            }
            loadingDialog.showDialog(activity.supportFragmentManager)
            loadRewardAd(activity,
                onFailed = {
                    if (!activity.isDestroyed && !activity.isFinishing) {
                        loadingDialog.dismissAllowingStateLoss()
                        if (!rewardEarnedFlag) {
                            dismissCallback.invoke(false)

                        }
                    }

                },
                onLoaded = { ad ->
                    if (!activity.isDestroyed && !activity.isFinishing) {
                        loadingDialog.dismissAllowingStateLoss()
                        if (!rewardEarnedFlag) {
                            presentRewardAd(activity, ad, dismissCallback)
                        }
                    }
                }
            )
        }
    }


    /**
     * 实际去请求激励广告的方法
     */
    fun loadRewardAd(activity: Activity, onFailed: () -> Unit, onLoaded: (RewardedAd) -> Unit) {
        // The state is set without checking for a pending request, so each call issues a new load.
        state = AdState.LoadingState
        Log.d(tag, "激励视频,开始加载")

        // The test unit ID is used whenever AdRevenueTracker.testMode is true.
        val adId = if (AdRevenueTracker.testMode) {
            "ca-app-pub-3940256099942544/5224354917" // 测试广告 ID
        } else {
            "YOUR_REWARDED_AD_UNIT_ID" // 实际广告 ID
        }
        RewardedAd.load(
            activity,
            adId,
            AdRequest.Builder().build(),
            RewardLoadCallback(onFailed = onFailed, onLoaded = onLoaded)
        )
    }


    /**
     * 去展示激励广告
     */
    private fun presentRewardAd(activity: Activity, ad: RewardedAd?, dismissCallback: (Boolean) -> Unit) {
        if (activity.isFinishing || activity.isDestroyed) {
            Log.d(tag, "Activity已经销毁，不展示广告")
            return
        }

        // 标记是否获得了奖励
        val rewardEarned = Ref.BooleanRef()

        // 设置广告回调
        ad?.fullScreenContentCallback = RewardShowCallback(
            onDismissed = dismissCallback,
            earned = rewardEarned
        )

        // 展示广告
        ad?.show(activity) {
            rewardEarned.element = true
        }
    }


    class RewardLoadCallback(
        private val onFailed: () -> Unit,
        private val onLoaded: (RewardedAd) -> Unit
    ) : RewardedAdLoadCallback() {
        override fun onAdLoaded(rewardAd: RewardedAd) {
            // If onLoaded does not show the ad, for example because the activity has gone, this
            // stored state lets a later showRewardAd within one hour present it directly.
            state = AdState.LoadedState(rewardAd)
            Log.d(tag, "激励视频,加载成功,详情：${rewardAd.responseInfo}")
            rewardAd.setOnPaidEventListener { adValue ->
                reportPaidEvent(rewardAd, adValue)
            }
            Firebase.analytics.logEvent("ad_award_request", null)
            onLoaded.invoke(rewardAd)
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            Log.d(
                tag,
                "激励视频,加载失败,code:${adError.code},msg:${adError.message},responseInfo:${adError.responseInfo}"
            )
            state = AdState.FailedState
            // onFailed runs after FailedState is stored; a failed state is never available, so the
            // next showRewardAd takes the loading branch again.
            onFailed.invoke()
        }

        companion object {
            fun reportPaidEvent(ad: RewardedAd, adValue: AdValue) {
                AdRevenueTracker.handlePaidEvent("RewardAd", adValue, ad.responseInfo)

            }
        }
    }


    class RewardShowCallback(private val onDismissed: (Boolean) -> Unit, private val earned: Ref.BooleanRef) :
        FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            state = AdState.IdleState
            // Reports true only if the reward listener in presentRewardAd ran before the ad
            // closed.
            onDismissed.invoke(earned.element)
            // 广告关闭时的处理
        }


        /**
         * onDismissed is called with false here, so the caller receives a result when the ad fails to
         * show.
         */
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            state = AdState.IdleState
            Firebase.analytics.logEvent("ad_award_fail", null)
            onDismissed.invoke(false)
        }

        override fun onAdShowedFullScreenContent() {
            // The ad is dropped from state once displayed, so a later showRewardAd loads a new
            // one.
            state = AdState.IdleState
            Firebase.analytics.logEvent("ad_award_success", null)
            // 广告展示时的处理
        }
    }

}
