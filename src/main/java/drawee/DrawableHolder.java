package drawee;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** DrawableHolder interface. */
public interface DrawableHolder {
  /**
   * Has no doc of its own; DrawableHierarchy inherits it along with getBounds.
   */
  Drawable getTopDrawable();

  /** Returns the current bounds for the DrawableHolder. */
  Rect getBounds();
}
