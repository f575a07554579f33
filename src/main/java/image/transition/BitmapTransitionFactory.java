/*
 * Adapts a Drawable transition factory to any resource type that a subclass can turn into a
 * Bitmap. build asks the wrapped factory for a Drawable transition with the same arguments and
 * wraps the result. When that transition runs, toBitmap converts the resource. The Bitmap is
 * wrapped in a BitmapDrawable with the target view's Resources and then handed to the inner
 * transition.
 */
package image.transition;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

public abstract class BitmapTransitionFactory<R> implements TransitionFactory<R> {
    public final TransitionFactory<Drawable> drawableTransition;
    public BitmapTransitionFactory(TransitionFactory<Drawable> drawableTransition) {
        this.drawableTransition = drawableTransition;
    }

    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
        Transition<Drawable> transition = drawableTransition.build(dataSource, isFirstResource);
        // A new wrapper is made on each build, even when the inner transition is the no-op one.
        return new BitmapTransition(transition);
    }

    public abstract Bitmap toBitmap(R data);

    public final class BitmapTransition implements Transition<R> {
        public final Transition<Drawable> drawableTransition;

        public BitmapTransition(Transition<Drawable> drawableTransition) {
            this.drawableTransition = drawableTransition;
        }

        @Override
        public boolean transition(R data, Transition.TransitionTarget adapter) {
            // Needs a non-null view, whose Resources set the BitmapDrawable's density.
            Resources resources = adapter.getView().getResources();
            Drawable bitmapDrawable = new BitmapDrawable(resources, toBitmap(data));
            return drawableTransition.transition(bitmapDrawable, adapter);
        }
    }
}
