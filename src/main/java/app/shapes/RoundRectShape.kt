/*
 * Draws a rounded rectangle with separate x and y corner radii, using the caller's paint.
 */
package app.shapes

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/**
 * A RoundRectShape represents a rounded [RectF].
 */
class RoundRectShape(val rect: RectF, val radiusX: Float, val radiusY: Float) : Shape() {

    override fun draw(canvas: Canvas, paint: Paint) {
        canvas.drawRoundRect(rect, radiusX, radiusY, paint)
    }

}
