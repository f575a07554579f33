/*
 * Holds a bit field and an ExtraInfo sub-object, with one default instance that the int
 * constructor builds and zbD registers when the class loads.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ModelConfig extends zbuf implements zbvn {
    private static final ModelConfig defaultInstance;
    private int bitField0;
    private ExtraInfo subMessage;

    static {
        ModelConfig modelConfig = new ModelConfig(0);
        defaultInstance = modelConfig;
        zbD(ModelConfig.class, modelConfig);
    }

    public ModelConfig() {
    }

    public static ModelConfig getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object zbb(int i, Object input, Object extra) {
        // Cases sit one below their codes: zbb(1) returns byte 1, zbb(3) the zbA result, zbb(4) a
        // new ModelConfig, zbb(5) a ContextBuilder and zbb(6) the default. zbb(2) and any other
        // code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbA(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ModelConfig(0);
            case 4:
                return new ContextBuilder();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public ModelConfig(int i) {
    }
}
