/*
 * Holds a level number, several sub-objects and a cached byte that zbb both reports and rewrites.
 * The byte starts at 2 in every instance. Other zbb codes return the zbA result, a new instance,
 * an ImageRequestBuilder2 seeded with the default, or the shared default.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbafq;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbdy;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbja;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ResponseMessage extends zbuf implements zbvn {
    private static final ResponseMessage defaultInstance;
    private int bitField0;
    private int level;
    private zbafq boundingBox;
    private zbdy languageInfo;
    private SymbolInfo extraInfo;
    private zbja confidence;
    private byte memoizedIsInitialized;

    static {
        ResponseMessage responseMessage = new ResponseMessage();
        defaultInstance = responseMessage;
        zbD(ResponseMessage.class, responseMessage);
    }

    public ResponseMessage() {
        memoizedIsInitialized = (byte) 2;
    }

    public static ResponseMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object zbb(int i, Object input, Object extra) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // StatusVerifier.instance, which allows only 0, 1 and 2, goes to zbA along with
                // the strings.
                return zbA(defaultInstance, "", new Object[]{"", "", "", "", StatusVerifier.instance, "", ""});
            case 3:
                return new ResponseMessage();
            case 4:
                return new ImageRequestBuilder2(null);
            case 5:
                return defaultInstance;
            default:
                // For example, zbb(2, x, null) with a non-null x sets the byte to 1 and returns
                // null, so a later zbb(1, ...) returns 1 instead of 2.
                memoizedIsInitialized = input == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
