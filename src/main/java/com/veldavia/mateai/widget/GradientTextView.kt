/*
 * Text view that paints its text with a horizontal linear gradient from startColor to endColor,
 * with an optional underline, all read from the GradientTextView XML attributes. Both colors
 * default to the current text color, which gives a solid color when the attributes are unset. Each
 * draw builds a fresh shader, so the colors can be changed at runtime.
 */
package com.veldavia.mateai.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.veldavia.mateai.R

class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var startColor = currentTextColor
    var endColor = currentTextColor
    var underline = false

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.GradientTextView, 0, 0)
        try {
            startColor =
                typedArray.getColor(R.styleable.GradientTextView_startColor, currentTextColor)
            endColor = typedArray.getColor(R.styleable.GradientTextView_endColor, currentTextColor)
            underline = typedArray.getBoolean(R.styleable.GradientTextView_underline, false)
        } finally {
            typedArray.recycle()
        }
        paint.isUnderlineText = underline
    }

    override fun onDraw(canvas: Canvas) {
        // The gradient runs from x 0 to the measured width of the whole text, and CLAMP holds
        // endColor beyond that point.
        val textWidth = paint.measureText(text.toString())
        paint.shader = LinearGradient(
            0f, 0f, textWidth, 0f, startColor, endColor,
            Shader.TileMode.CLAMP
        )
        // Set again on every draw, so a change to underline shows on the next redraw.
        paint.isUnderlineText = underline
        super.onDraw(canvas)
        // The shader is cleared after drawing and rebuilt on the next onDraw, so new text or
        // colors are picked up then.
        paint.shader = null
    }


}
