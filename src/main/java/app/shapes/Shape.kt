package app.shapes

import android.graphics.Canvas
import android.graphics.Paint

/**
 * A shape to draw into a Canvas.
 */
sealed class Shape {
    /**
     * Painters reuse one paint across draws, so any paint field a shape changes should be
     * restored.
     */
    abstract fun draw(canvas: Canvas, paint: Paint)
}
