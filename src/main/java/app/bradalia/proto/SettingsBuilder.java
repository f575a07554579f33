/*
 * Builder for Settings2, constructed from its default instance, whose one setter writes the mode
 * field.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class SettingsBuilder extends zbtz
    implements zbvn {
  SettingsBuilder() {
    super(Settings2.getDefaultInstance());
  }

  public SettingsBuilder setMode(int value) {
    // zbn runs before the write, and zba is then cast to Settings2, so it must hold a Settings2.
    // Returning this allows chained calls.
    zbn();
    Settings2.setModeInternal((Settings2) zba, value);
    return this;
  }

}
