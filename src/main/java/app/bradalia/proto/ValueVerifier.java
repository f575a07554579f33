/*
 * zba returns true only for 0 and 1, so zba(2) is false; ConfigMessage passes the shared instance
 * to zbA.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ValueVerifier implements zbuj {
    public static final zbuj instance = new ValueVerifier(0);

    public ValueVerifier() {
    }

    @Override
    public final boolean zba(int i) {
        return i == 0 || i == 1;
    }

    public ValueVerifier(int i) {
    }
}


// Notes: Simple verifier for Value toggle (0 or 1)
