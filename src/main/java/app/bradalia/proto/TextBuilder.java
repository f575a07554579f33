/*
 * Builder whose zbtz base is constructed from TimeRange's shared default instance; it adds no
 * members.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextBuilder extends zbtz
    implements zbvn {
  TextBuilder() {
    super(TimeRange.getDefaultInstance());
  }

}
