/*
 * Holds a bit field and a Token sub-object, with a shared default instance that is created and
 * registered with zbD during class initialization. Class initialization finishes before
 * getDefaultInstance can run.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ModelDescriptor extends zbuf implements zbvn {
    private static final ModelDescriptor defaultInstance;
    private int bitField0;
    private Token subMessage;

    static {
        ModelDescriptor modelDescriptor = new ModelDescriptor(0);
        defaultInstance = modelDescriptor;
        zbD(ModelDescriptor.class, modelDescriptor);
    }

    public ModelDescriptor() {
    }

    public static ModelDescriptor getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object zbb(int i, Object input, Object extra) {
        // Codes are offset by one, so zbb(6, ...) reaches case 5 and returns the shared default,
        // and zbb(5, ...) reaches case 4 and builds an ImageFormatBuilder. Codes 2, below 1 and
        // above 6 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbA(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ModelDescriptor(0);
            case 4:
                return new ImageFormatBuilder();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public ModelDescriptor(int i) {
    }
}
