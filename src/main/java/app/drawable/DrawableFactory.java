package app.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import image.ImageInfo;

/**
 * Turns image info into a Drawable using the given resources and options.
 */
public interface DrawableFactory {
  /** Creates a drawable from the given image. */
  Drawable createDrawable(Resources resources, ImageInfo imageInfo, DrawableOptions options);
}
