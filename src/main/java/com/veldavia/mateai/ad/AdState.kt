/*
 * Models the lifecycle of one ad load as a sealed hierarchy. It is either an idle, loading or
 * failed singleton, or a loaded state that carries the ad and the time it arrived. The managers
 * switch their state between these and read the ad back through getAdOrNull.
 */
package com.veldavia.mateai.ad

// 广告加载状态
sealed class AdState<out T> {
    /**
     * loadTime defaults to the wall-clock millisecond at construction, which BaseAdManager
     * compares against an expiry window.
     */
    data class LoadedState<T>(val ad: T, val loadTime: Long = System.currentTimeMillis()) : AdState<T>() {
        override fun toString(): String {
            return "SUCCESS(ad=$ad, loadTime=$loadTime)"
        }
    }

    object IdleState : AdState<Nothing>() { // 空闲状态
        override fun equals(other: Any?): Boolean {
            return this === other || other is IdleState
        }

        override fun hashCode(): Int {
            return -129131633
        }

        override fun toString(): String {
            return "IDLE"
        }
    }

    object LoadingState : AdState<Nothing>() { // 加载中
        override fun equals(other: Any?): Boolean {
            return this === other || other is LoadingState
        }

        override fun hashCode(): Int {
            return 2567041
        }

        override fun toString(): String {
            return "LOADING"
        }
    }

    object FailedState : AdState<Nothing>() { // 失败
        override fun equals(other: Any?): Boolean {
            return this === other || other is FailedState
        }

        override fun hashCode(): Int {
            return 369813816
        }

        override fun toString(): String {
            return "FAILED"
        }
    }

    // 获取广告对象（若存在）
    fun getAdOrNull(): T? {
        // Only a loaded state yields an ad; idle, loading and failed all give null.
        return when (this) {
            is LoadedState -> this.ad
            else -> null
        }
    }

    fun isFailed(): Boolean {
        return this is FailedState
    }

    fun isSuccess(): Boolean {
        return this is LoadedState
    }

    fun isLoading(): Boolean {
        return this is LoadingState
    }
}
