/*
 * Accepts only the integers 0 and 1 through zba, and shares one instance; for example, zba(1) is
 * true, while zba(2) and zba(-1) are false.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class LevelVerifier implements zbuj {
    public static final zbuj instance = new LevelVerifier(0);

    public LevelVerifier() {
    }

    @Override
    public final boolean zba(int i) {
        return i == 0 || i == 1;
    }

    public LevelVerifier(int i) {
    }
}


// Notes: Simple verifier for Level toggle (0 or 1)
