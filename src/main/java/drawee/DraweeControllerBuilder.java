package drawee;

import android.net.Uri;

import annotations.Nullable;

/** Builder class for Drawee controllers. */
public interface DraweeControllerBuilder {

  /** Sets the uri for the builder. */
  DraweeControllerBuilder setUri(Uri uri);


  /** Sets the old controller for the builder. */
  DraweeControllerBuilder setOldController(@Nullable DraweeController oldController);

  /** Sets the caller context for the builder. */
  DraweeControllerBuilder setCallerContext(Object callerContext);

  /**
   * Sets a tag
   */
  DraweeControllerBuilder setTag(@Nullable String tag);

  /**
   * Constructs a new drawee controller.
   *
   * @return drawee controller built with this builder
   */
  DraweeController build();
}
