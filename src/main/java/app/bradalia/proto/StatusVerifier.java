/*
 * zba accepts exactly 0, 1 and 2 and rejects every other int, such as 3 or -1; ResponseMessage
 * hands its shared instance to zbA.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class StatusVerifier implements zbuj {
    public static final zbuj instance = new StatusVerifier(0);

    public StatusVerifier() {
    }

    @Override
    public final boolean zba(int i) {
        return i == 0 || i == 1 || i == 2;
    }

    public StatusVerifier(int i) {
    }
}


// Notes: Verifier for Status toggle (0, 1, or 2)
