/*
 * Wraps a drawable model whose start and stop reach the given Animatable only when the animated
 * flag was set at construction.
 */
package app.shapes

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

class AnimatableDrawable(drawable: Drawable, val animatable: Animatable, val animated: Boolean) : DrawableModel(drawable) {

    override fun start() {
        if (animated) {
            animatable.start()
        }
    }

    override fun stop() {
        if (animated) {
            animatable.stop()
        }
    }

}
