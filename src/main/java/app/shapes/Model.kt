/*
 * Base for every content kind, defaulting sizes to -1 and lifecycle hooks to no-ops.
 */
package app.shapes

import android.graphics.drawable.Drawable

sealed class Model {
    open fun start() {}

    open fun stop() {}

    open val intrinsicWidth = -1
    open val intrinsicHeight = -1
    open val opacity = 1

    open fun setCallback(cb: Drawable.Callback?) {}
}
