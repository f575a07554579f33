/*
 * Token is a message holding only a text string that starts empty, plus a bit field. It has one
 * default instance, registered with zbuf at class load. zbb maps codes 1 to 6 to a constant 1
 * flag, null, the schema, a new Token, a TokenBuilder and the default.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Token extends zbuf
    implements zbvn {
  private static final Token DEFAULT_INSTANCE;
  static { DEFAULT_INSTANCE = new Token();
    zbuf.zbD(Token.class, DEFAULT_INSTANCE); }
  private int bitField;
  private String text = "";

  public static Token getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Runtime operation dispatch by code.
  @Override
  public final Object zbb(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0: return (byte) 1;
      case 1: return null;
      case 2: return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      case 3: return new Token();
      case 4: return new TokenBuilder();
      case 5: return DEFAULT_INSTANCE;
      default: return null;
    }
  }

}
