/*
 * Label is a message with an enabled flag, a text string that starts empty, and a bit field. It
 * shares one default instance, registered at class load. zbb maps codes 1 to 6 to a constant 1
 * flag, null, the schema, a new Label, a LabelBuilder and the default.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Label extends zbuf
    implements zbvn {
  private static final Label DEFAULT_INSTANCE;
  static { DEFAULT_INSTANCE = new Label();
    zbuf.zbD(Label.class, DEFAULT_INSTANCE); }
  private int bitField;
  private boolean enabled;
  /**
   * Starts as the empty string rather than null, so an unset Label still reads as text.
   */
  private String text = "";

  // Runtime operation dispatch by code.
  @Override
  public final Object zbb(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0: return (byte) 1;
      case 1: return null;
      case 2: return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3: return new Label();
      case 4: return new LabelBuilder(null);
      case 5: return DEFAULT_INSTANCE;
      default: return null;
    }
  }

  public static Label getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
