/*
 * ImageRequest2 is a message with an enabled flag, options, format, image, a bit field and a
 * cached initialization byte. Unlike the other messages here, code 1 returns that cached byte
 * instead of a constant. Code 2 and every unlisted code store into it.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ImageRequest2 extends zbuf
    implements zbvn {
  private static final ImageRequest2 DEFAULT_INSTANCE;
  static { DEFAULT_INSTANCE = new ImageRequest2();
    zbuf.zbD(ImageRequest2.class, DEFAULT_INSTANCE); }
  private int bitField;
  private boolean enabled;
  /**
   * Starts at 2, which differs from the 0 and 1 that zbb stores, so reads return 2 until a store
   * has run.
   */
  private byte memoizedIsInitialized = 2;
  private zbbe options;
  private RequestFormat format;
  private zbbk image;

  // Runtime operation dispatch; any unlisted code records the initialization state.
  @Override
  public final Object zbb(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0: return memoizedIsInitialized;
      case 2: return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
      case 3: return new ImageRequest2();
      case 4: return new ImageRequest2Builder(null);
      case 5: return DEFAULT_INSTANCE;
      case 1:
      default:
        // For example, zbb(2, null, null) stores 0 and returns null. A later zbb(1, null, null)
        // then returns 0. Any non-null arg0 stores 1 instead.
        memoizedIsInitialized = (arg0 == null) ? (byte) 0 : (byte) 1; return null;
    }
  }
}
