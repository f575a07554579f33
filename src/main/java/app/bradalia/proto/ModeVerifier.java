/*
 * zba returns true for 0 or 1 and false for every other int, such as 2 or -5; instance is one
 * shared ModeVerifier.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ModeVerifier implements zbuj {
    public static final zbuj instance = new ModeVerifier(0);

    public ModeVerifier() {
    }

    @Override
    public final boolean zba(int i) {
        return i == 0 || i == 1;
    }

    public ModeVerifier(int i) {
    }
}


// Notes: Simple verifier for Mode toggle (0 or 1)
