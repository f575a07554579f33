package com.veldavia.mateai.utils

import android.view.View
import tracking.ClickUtils

/** The photo-math screen's and the ad tip's names for ClickUtils.trackClick. */
object ViewClickUtils {
    fun onClick(view: View) = ClickUtils.trackClick(view)
}

fun View.recordClick() = ClickUtils.trackClick(this)
