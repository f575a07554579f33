/*
 * Holds shared drawing and gesture state for a selection shown on a host view. This state includes
 * four paints (fill, stroke, white fill and border), a bounds rect and a GestureDetector. The
 * detector sends the view's gestures to a SelectionGestureListener built with this helper. Pixel
 * sizes for the stroke and touch area are computed once per process in the companion.
 */
package com.veldavia.mateai.widget

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.GestureDetector
import android.view.View
import gesture.SelectionGestureListener

class SelectionHelper(val view: View) {
    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#335D5FEF")
        style = Paint.Style.FILL
    }

    val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF5D5FEF")
        style = Paint.Style.STROKE
    }

    val whitePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF5D5FEF")
        style = Paint.Style.STROKE
    }

    var bounds = Rect()
    var gestureDetector: GestureDetector

    init {
        gestureDetector = GestureDetector(view.context, SelectionGestureListener(this))
        // With long press disabled, a held touch does not trigger onLongPress.
        gestureDetector.setIsLongpressEnabled(false)
    }

    companion object {
        /**
         * dp values are converted with the system display metrics and truncated, e.g. density 2.0
         * gives strokePx 8 and touchSizePx 96.
         */
        val strokePx: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f,
            Resources.getSystem().displayMetrics
        ).toInt()

        val touchSizePx: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            48f,
            Resources.getSystem().displayMetrics
        ).toInt()
    }

}
