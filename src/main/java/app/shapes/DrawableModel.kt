/*
 * Wraps a Drawable as a model and forwards the drawable callback to it.
 */
package app.shapes

import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable

/**
 * A DrawableModel represents a [Drawable].
 */
open class DrawableModel(val drawable: Drawable) : Model() {
    /**
     * Nine-patches report -1 for both sizes, so DrawableShapePainter sizes them to the rectangle
     * instead of an intrinsic size.
     */
    override val intrinsicWidth = if (drawable is NinePatchDrawable) -1 else drawable.intrinsicWidth
    override val intrinsicHeight = if (drawable !is NinePatchDrawable) drawable.intrinsicHeight else -1

    override fun setCallback(cb: Drawable.Callback?) {
        drawable.callback = cb
    }
}
