/*
 * Holds the shared ad state for one ad type and answers whether a loaded ad is still fresh enough
 * to show; subclasses load ads and write this state from their SDK callbacks.
 */
package com.veldavia.mateai.ad

import com.google.android.gms.ads.appopen.AppOpenAd

abstract class BaseAdManager<T : Any> { // 添加非空约束

    val tag: String = javaClass.simpleName
    var state: AdState<out T> = AdState.IdleState

    fun isNotExpired(loadTime: Long, hours: Int): Boolean {
        val now = System.currentTimeMillis()
        // The window is converted to milliseconds as a Long, e.g. 4 hours gives 14,400,000 ms; an
        // ad loaded 90 minutes ago passes the 4-hour app-open window but fails the 1-hour window
        // used for other types.
        return (now - loadTime) < (hours * 3600000L)
    }

    // 检查广告是否已加载（未过期）
    fun isAdAvailable(): Boolean {
        return when (val currentState = state) {
            is AdState.LoadedState -> {
                // 根据广告类型动态设置过期时间
                val expirationHours = when (currentState.ad) {
                    is AppOpenAd -> 4
                    else -> 1 // 其他广告类型
                }
                isNotExpired(currentState.loadTime, expirationHours)
            }
            else -> false
        }
    }

    fun isFailedState(): Boolean {
        return state is AdState.FailedState
    }

    fun isLoadedState(): Boolean {
        return state is AdState.LoadedState<*>
    }

    fun isLoadingState(): Boolean {
        return state is AdState.LoadingState
    }
}
