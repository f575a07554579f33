/*
 * Settings2 is a message with an int mode that starts at 1, a hasOverride flag and a bit field. It
 * is the one message here with a writable field: SettingsBuilder.setMode calls setModeInternal,
 * which stores the value and marks it present. newBuilder obtains a builder from the shared
 * default instance via zbq.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Settings2 extends zbuf
    implements zbvn {
  private static final Settings2 DEFAULT_INSTANCE;
  static { DEFAULT_INSTANCE = new Settings2();
    zbuf.zbD(Settings2.class, DEFAULT_INSTANCE); }
  private int bitField;
  /**
   * Starts at 1, so an untouched Settings2 reads mode 1, not 0.
   */
  private int mode = 1;
  private boolean hasOverride;

  // Runtime operation dispatch by code.
  @Override
  public final Object zbb(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0: return (byte) 1;
      case 1: return null;
      case 2: return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ModeVerifier.instance, ""});
      case 3: return new Settings2();
      case 4: return new SettingsBuilder();
      case 5: return DEFAULT_INSTANCE;
      default: return null;
    }
  }

  public static void setModeInternal(Settings2 instance, int value) {
    instance.mode = value;
    // Sets bit 0 of bitField to record that mode was written, even when the value equals the
    // default of 1.
    instance.bitField |= 0x00000001;
  }

  public static SettingsBuilder newBuilder() {
    // The cast assumes zbq on this default returns a SettingsBuilder, which matches what zbb code
    // 5 creates.
    return (SettingsBuilder) DEFAULT_INSTANCE.zbq();
  }
  public static Settings2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
