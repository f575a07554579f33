/*
 * Page is a message with a text string that starts empty, an int pageNumber that starts at 0, and
 * a bit field. It has one default instance, registered with zbuf at class load. zbb maps codes 1
 * to 6 to a constant 1 flag, null, the schema, a new Page, a PageBuilder and the default.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Page extends zbuf
    implements zbvn {
  private static final Page DEFAULT_INSTANCE;
  static { DEFAULT_INSTANCE = new Page();
    zbuf.zbD(Page.class, DEFAULT_INSTANCE); }
  private int bitField;
  private String text = "";
  private int pageNumber;

  // Runtime operation dispatch by code.
  @Override
  public final Object zbb(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0: return (byte) 1;
      case 1: return null;
      case 2: return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3: return new Page();
      case 4: return new PageBuilder();
      case 5: return DEFAULT_INSTANCE;
      default: return null;
    }
  }

  public static Page getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
