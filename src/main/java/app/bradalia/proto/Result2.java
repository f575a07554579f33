/*
 * Result2 is a message pairing an int mode with a ResultMetadata value and a bit field. It has one
 * shared default instance, registered at class load. zbb returns a constant 1 flag, the schema, a
 * new Result2, a Result2Builder or the default, by code.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Result2 extends zbuf
    implements zbvn {
  private Result2() {
  }
  private static final Result2 DEFAULT_INSTANCE;
  static { DEFAULT_INSTANCE = new Result2();
    zbuf.zbD(Result2.class, DEFAULT_INSTANCE); }
  private int bitField;
  private int mode;
  private ResultMetadata metadata;

  // Runtime operation dispatch by code.
  @Override
  public final Object zbb(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0: return (byte) 1;
      case 1: return null;
      // The schema entries include ModeVerifier.instance, the same object Settings2 passes for its
      // mode field.
      case 2: return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ModeVerifier.instance, ""});
      case 3: return new Result2();
      case 4: return new Result2Builder(null);
      case 5: return DEFAULT_INSTANCE;
      default: return null;
    }
  }

  public static Result2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
