/*
 * Draws a circle at a fixed centre and radius, optionally forcing anti-aliasing for this one draw.
 */
package app.shapes

import android.graphics.Canvas
import android.graphics.Paint

class CircleShape(private val cx: Float, private val cy: Float, private val radius: Float, private val antiAlias: Boolean? = null) : Shape() {

    override fun draw(canvas: Canvas, paint: Paint) {
        if (antiAlias != null) {
            val aa = paint.isAntiAlias
            paint.isAntiAlias = antiAlias

            canvas.drawCircle(cx, cy, radius, paint)

            // Restores the paint's previous anti-alias setting so the shared paint is unchanged
            // afterwards.
            paint.isAntiAlias = aa
        } else {
            canvas.drawCircle(cx, cy, radius, paint)
        }
    }

}
