/*
 * Holds a zblm value, an enabled flag, a zbnw value and a text string, plus a cached byte that zbb
 * reports for code 1 and resets for codes without a case. Every instance, the default included,
 * starts with the byte at 2 and text as an empty string rather than null.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zblm;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbnw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRequest extends zbuf implements zbvn {
    private static final TextRequest defaultInstance;
    private int bitField0;
    private zblm timeRange;
    private boolean enabled;
    private zbnw boxInfo;
    private String text;
    private byte memoizedIsInitialized;

    static {
        TextRequest textRequest = new TextRequest();
        defaultInstance = textRequest;
        zbD(TextRequest.class, textRequest);
    }

    public TextRequest() {
        memoizedIsInitialized = (byte) 2;
        text = "";
    }

    public static TextRequest getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object zbb(int i, Object input, Object extra) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return zbA(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new TextRequest();
            case 4:
                return new ScoreBuilder();
            case 5:
                return defaultInstance;
            default:
                // Any code without a case, such as 2 or 7, sets the byte to 0 when input is null
                // and to 1 otherwise, then returns null.
                memoizedIsInitialized = input == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
