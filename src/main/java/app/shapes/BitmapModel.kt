/*
 * Exposes a bitmap as a model, taking its intrinsic size from the bitmap's own width and height.
 */
package app.shapes

import android.graphics.Bitmap

/**
 * A BitmapModel represents a [Bitmap].
 */
class BitmapModel(val bitmap: Bitmap, val tiled: Boolean = false) : Model() {
    override val intrinsicWidth = bitmap.width
    override val intrinsicHeight = bitmap.height
    override val opacity = 6
}
