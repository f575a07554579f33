/*
 * Holds a mode number, an ExtraMessage and a zbdg value, with one default instance that the int
 * constructor builds and zbD registers when the class loads. zbb returns a fixed byte, the zbA
 * result, a new instance, a ScriptBuilder seeded with the default, or the default itself.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbdg;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ConfigMessage extends zbuf implements zbvn {
    private static final ConfigMessage defaultInstance;
    private int bitField0;
    private int mode;
    private ExtraMessage extra;
    private zbdg options;

    static {
        ConfigMessage configMessage = new ConfigMessage(0);
        defaultInstance = configMessage;
        zbD(ConfigMessage.class, configMessage);
    }

    public ConfigMessage() {
    }

    public static ConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object zbb(int i, Object input, Object extraArg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // ValueVerifier.instance, which admits only 0 and 1, is the one entry in this
                // array that is not a string.
                return zbuf.zbA(defaultInstance, "", new Object[]{"", "", ValueVerifier.instance, "", ""});
            case 3:
                return new ConfigMessage(0);
            case 4:
                return new ScriptBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public ConfigMessage(int i) {
    }
}
