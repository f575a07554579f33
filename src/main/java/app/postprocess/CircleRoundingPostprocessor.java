/*
 * Crops a bitmap to a circle in place through a native rounding filter, optionally anti-aliased,
 * and supplies a matching cache key.
 */
package app.postprocess;

import android.graphics.Bitmap;

import cache.CacheKey;
import cache.SimpleCacheKey;

import processing.BasePostprocessor;

import annotations.Nullable;

public class CircleRoundingPostprocessor extends BasePostprocessor {

  public static final boolean DEFAULT_ANTI_ALIASED = true;

  public final boolean antiAliased;
  @Nullable public CacheKey cacheKey;

  public CircleRoundingPostprocessor() {
    this(DEFAULT_ANTI_ALIASED);
  }

  public CircleRoundingPostprocessor(boolean antiAliased) {
    this.antiAliased = antiAliased;
  }

  @Override
  @Nullable
  public CacheKey getPostprocessorCacheKey() {
    // Built once on first use; the anti-aliased setting picks one of two fixed keys, so the two
    // variants never share a key.
    if (cacheKey == null) {
      if (antiAliased) {
        cacheKey = new SimpleCacheKey("RoundAsCirclePostprocessor#AntiAliased", false);
      } else {
        cacheKey = new SimpleCacheKey("RoundAsCirclePostprocessor", false);
      }
    }
    return cacheKey;
  }

  @Override
  public void process(Bitmap bitmap) {
    // Changes the given bitmap itself; nothing new is returned.
    com.facebook.imagepipeline.nativecode.NativeRoundingFilter.toCircleFast(bitmap, antiAliased);
  }
}
