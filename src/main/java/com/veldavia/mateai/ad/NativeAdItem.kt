/*
 * Pairs a loaded native ad with its load time in milliseconds.
 */
package com.veldavia.mateai.ad

import com.google.android.gms.ads.nativead.NativeAd

data class NativeAdItem(val ad: NativeAd, val loadTime: Long)
