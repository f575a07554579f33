/*
 * Creates cross-fade transitions for Drawable resources. Unlike the animation factories it skips
 * only memory-cache hits and ignores isFirstResource, so later resources fade too. It builds one
 * CrossFadeTransition on first need and reuses it. The nested builder collects a duration and a
 * crossFade flag before making the factory.
 */
package image.transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

public class DrawableTransitionFactory implements TransitionFactory<Drawable> {
    public final boolean crossFade;
    public final int duration;
    public CrossFadeTransition cachedTransition;

    public DrawableTransitionFactory(int duration, boolean crossFade){
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        // Example: a DISK or REMOTE source with isFirstResource false still gets the cross-fade,
        // while MEMORY_CACHE always gets the no-op transition.
        return dataSource == DataSource.MEMORY_CACHE ? NoTransition.<Drawable>emptyTransition() : getTransition();
    }

    public final Transition<Drawable> getTransition() {
        if (cachedTransition == null) {
            cachedTransition = new CrossFadeTransition(duration, crossFade);
        }
        return cachedTransition;
    }

    public static class DrawableTransitionBuilder {
        /**
         * Example: new DrawableTransitionBuilder().build() gives a 300 ms fade with crossFade
         * false, the boolean field's default.
         */
        public static final int DEFAULT_DURATION = 300;
        public final int duration;
        public boolean crossFade;

        public DrawableTransitionBuilder() {
            this(DEFAULT_DURATION);
        }

        public DrawableTransitionBuilder(int duration) {
            this.duration = duration;
        }

        public DrawableTransitionBuilder setCrossFade(boolean crossFade) {
            this.crossFade = crossFade;
            return this;
        }

        public DrawableTransitionFactory build() {
            return new DrawableTransitionFactory(duration, crossFade);
        }
    }

}
