/*
 * Builder whose zbtz base is constructed from ModelConfig's shared default instance; it adds no
 * members.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ContextBuilder extends zbtz
    implements zbvn {
  ContextBuilder() {
    super(ModelConfig.getDefaultInstance());
  }

}
