/*
 * Applies a loaded resource to a target that exposes its current drawable, a setter and its view.
 */
package image.transition;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface Transition<R> {
    /**
     * Implementations here return true when they set the target's drawable and false when they did
     * nothing.
     */
    boolean transition(R current, TransitionTarget adapter);


    interface TransitionTarget {
        Drawable getDrawable();

        void setDrawable(Drawable drawable);

        View getView();
    }
}
