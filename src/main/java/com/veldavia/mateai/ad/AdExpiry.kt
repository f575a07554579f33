/*
 * Treats a native ad as expired 3,600,000 ms after loadTime.
 */
package com.veldavia.mateai.ad

object AdExpiry {
    fun isExpired(item: NativeAdItem): Boolean {
        return System.currentTimeMillis() - item.loadTime >= 60 * 60 * 1000
    }
}
