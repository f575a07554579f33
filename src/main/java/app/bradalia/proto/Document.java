/*
 * Document is a message holding two list fields (blocks and lines), a pageInfo value and a bit
 * field. It has one default instance, which is registered with zbuf at class load. zbb dispatches
 * the base's requests by code, returning a constant 1 flag, the schema, a new Document, a
 * DocumentBuilder or the default.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbcw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbgo;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbjg;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Document extends zbuf
    implements zbvn {
  private static final Document DEFAULT_INSTANCE;
  static { DEFAULT_INSTANCE = new Document();
    zbuf.zbD(Document.class, DEFAULT_INSTANCE); }
  private int bitField;
  private Document() {
    // Both lists are filled from zbuf.zby here, so every Document, including the default, starts
    // with non-null blocks and lines.
    blocks = zbuf.zby();
    lines = zbuf.zby();
  }
  private zbun blocks;
  private zbun lines;
  private zbgo pageInfo;

  // Runtime operation dispatch by code.
  @Override
  public final Object zbb(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0: return (byte) 1;
      case 1: return null;
      // Unlike the other schemas in this package, this entry array carries two class objects, zbjg
      // and zbcw, among its entries.
      case 2: return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", zbjg.class, "", zbcw.class});
      case 3: return new Document();
      case 4: return new DocumentBuilder();
      case 5: return DEFAULT_INSTANCE;
      default: return null;
    }
  }

  public static Document getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
