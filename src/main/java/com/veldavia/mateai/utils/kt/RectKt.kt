/*
 * Adds layout-direction-aware start and end to Rect: under an RTL language start maps to right and
 * end to left, otherwise the reverse.
 */
package com.veldavia.mateai.utils.kt

import android.graphics.Rect
import com.veldavia.mateai.utils.RtlUtil

var Rect.start: Int
    get() = if (RtlUtil.isRtlLanguage()) right else left
    set(value) {
        if (RtlUtil.isRtlLanguage()) right = value else left = value
    }

var Rect.end: Int
    get() = if (RtlUtil.isRtlLanguage()) left else right
    set(value) {
        if (RtlUtil.isRtlLanguage()) left = value else right = value
    }
