package drawee;

import android.graphics.drawable.Drawable;

/**
 * Extends DrawableHolder with setters for the placeholder, progress, final image, failure and
 * retry states, plus reset. Progress and image take an immediate flag to show the change at once.
 */
public interface DrawableHierarchy extends DrawableHolder {
  /**
   * Sets a new drawable as the placeholder.
   *
   * @param drawable an Android drawable
   */
  void setPlaceholder(Drawable drawable);

  /**
   * Sets the failure state.
   *
   * @param throwable the throwable associated with the failure
   */
  void setFailure(Throwable throwable);

  /**
   * Sets the retry state.
   *
   * @param throwable the throwable associated with the failure
   */
  void setRetry(Throwable throwable);

  /**
   * Sets the progress.
   *
   * @param progress the progress value
   * @param immediate whether to show the progress immediately
   */
  void setProgress(float progress, boolean immediate);

  /**
   * Sets the final image.
   *
   * @param drawable a drawable
   * @param progress the progress value
   * @param immediate whether to show the image immediately
   */
  void setImage(Drawable drawable, float progress, boolean immediate);

  /** Resets the hierarchy. */
  void reset();
}
