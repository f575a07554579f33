/*
 * Fades from the drawable the target currently shows to the new one with a TransitionDrawable,
 * over duration milliseconds.
 */
package image.transition;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class CrossFadeTransition implements Transition<Drawable> {
    public final boolean crossFade;
    public final int duration;

    public CrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Drawable current, TransitionTarget adapter) {
        Drawable previous = adapter.getDrawable();
        // With no current drawable, a transparent layer stands in, so the new image fades in from
        // nothing.
        if (previous == null) {
            previous = new ColorDrawable(android.graphics.Color.TRANSPARENT);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previous, current});
        // When crossFade is false the old layer stays opaque while the new one fades in over it;
        // when true the old layer fades out at the same time.
        transitionDrawable.setCrossFadeEnabled(crossFade);
        transitionDrawable.startTransition(duration);

        adapter.setDrawable(transitionDrawable);
        // True tells the caller this transition has set the drawable itself.
        return true;
    }
}
