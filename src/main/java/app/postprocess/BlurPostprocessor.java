/*
 * Blurs a bitmap in place with a native iterative box blur and supplies a cache key derived from
 * its iteration count and radius, built once and then reused.
 */
package app.postprocess;

import android.graphics.Bitmap;

import cache.CacheKey;
import cache.SimpleCacheKey;

import processing.BasePostprocessor;

import common.Preconditions;

import annotations.Nullable;

import java.util.Locale;

public class BlurPostprocessor extends BasePostprocessor {

  public static final int DEFAULT_ITERATIONS = 3;

  public final int iterations;
  public final int blurRadius;
  @Nullable public CacheKey cacheKey;

  public BlurPostprocessor(int radius) {
    this(DEFAULT_ITERATIONS, radius);
  }

  public BlurPostprocessor(int iterations, int blurRadius) {
    // Zero or negative values for iterations or radius are rejected here.
    Preconditions.checkArgument(iterations > 0);
    Preconditions.checkArgument(blurRadius > 0);
    this.iterations = iterations;
    this.blurRadius = blurRadius;
  }

  @Override
  @Nullable
  public CacheKey getPostprocessorCacheKey() {
    if (cacheKey == null) {
      // A null locale means no localization, so 3 iterations with radius 5 always give the key
      // source "i3r5".
      final String cacheKeySource = String.format((Locale) null, "i%dr%d", iterations, blurRadius);
      cacheKey = new SimpleCacheKey(cacheKeySource, false);
    }
    return cacheKey;
  }

  @Override
  public void process(Bitmap bitmap) {
    com.facebook.imagepipeline.nativecode.NativeBlurFilter.iterativeBoxBlur(bitmap, iterations, blurRadius);
  }
}
