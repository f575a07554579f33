/*
 * BitmapTransitionFactory for resources that already are Bitmaps: toBitmap returns its input
 * unchanged, so only the BitmapDrawable wrapping happens.
 */
package image.transition;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class DirectBitmapTransitionFactory extends BitmapTransitionFactory<Bitmap> {
    public DirectBitmapTransitionFactory(TransitionFactory<Drawable> drawableTransition) {
        super(drawableTransition);
    }

    @Override
    public Bitmap toBitmap(Bitmap data) {
        return data;
    }
}
