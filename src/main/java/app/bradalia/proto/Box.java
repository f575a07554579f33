/*
 * Box is a message holding a bit field and three nested values: corners, language and origin. A
 * single shared default instance is built and registered with the zbuf base when the class loads.
 * zbb answers the base's requests by code, returning a constant 1 flag, the schema, a new Box, a
 * BoxBuilder or the default.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbee;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbeh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbek;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Box extends zbuf
    implements zbvn {
  private Box() {
  }
  private static final Box DEFAULT_INSTANCE;
  static { DEFAULT_INSTANCE = new Box();
    // Registration happens in the static initializer, so the default exists before
    // getDefaultInstance or BoxBuilder reads it.
    zbuf.zbD(Box.class, DEFAULT_INSTANCE); }
  private int bitField;
  private zbee corners;
  private zbek language;
  private zbeh origin;

  // Runtime operation dispatch by code.
  @Override
  public final Object zbb(int method, Object arg0, Object arg1) {
    // Codes are shifted down by one, so code 1 hits case 0; code 2 and any code outside 1 to 6
    // return null.
    switch (method - 1) {
      case 0: return (byte) 1;
      case 1: return null;
      case 2: return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
      case 3: return new Box();
      case 4: return new BoxBuilder();
      case 5: return DEFAULT_INSTANCE;
      default: return null;
    }
  }

  public static Box getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
