/*
 * Java-style setters for the RTL-aware Rect start and end, a text gradient, and a suspend wait for
 * a view's next layout pass.
 */
package com.veldavia.mateai.utils.kt

import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.view.View
import android.widget.TextView
import androidx.core.view.doOnNextLayout
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

fun Rect.setStart(value: Int) {
    start = value
}

fun Rect.setEnd(value: Int) {
    end = value
}

/**
 * Paints the text with a left-to-right gradient across its measured width.
 */
fun TextView.setGradientColor(startColor: Int, endColor: Int) {
    // The gradient spans only the measured text width from x 0, so past the text's end the CLAMP
    // shader keeps endColor.
    val width = paint.measureText(text.toString())
    paint.shader = LinearGradient(0f, 0f, width, 0f, startColor, endColor, Shader.TileMode.CLAMP)
    invalidate()
}

/**
 * The coroutine stays suspended until doOnNextLayout fires, even if the view is already laid out.
 */
suspend fun View.awaitNextLayout() = suspendCancellableCoroutine { continuation ->
    doOnNextLayout { continuation.resume(Unit) }
}
