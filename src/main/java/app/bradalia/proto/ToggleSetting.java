/*
 * Holds one boolean, enabled, beside a bit field, and shares a default instance built when the
 * class loads. RecognizerOptionsBuilder, which zbb creates for code 5, starts from that same
 * default.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ToggleSetting extends zbuf implements zbvn {
    private static final ToggleSetting defaultInstance;
    private int bitField0;
    private boolean enabled;

    static {
        ToggleSetting toggleSetting = new ToggleSetting(0);
        defaultInstance = toggleSetting;
        zbD(ToggleSetting.class, toggleSetting);
    }

    public ToggleSetting() {
    }

    public static ToggleSetting getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object zbb(int i, Object input, Object extra) {
        // zbb(1, ...) always yields byte 1 here because this class caches no such value. zbb(2,
        // ...) and unknown codes fall through to null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbA(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ToggleSetting(0);
            case 4:
                return new RecognizerOptionsBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public ToggleSetting(int i) {
    }
}
