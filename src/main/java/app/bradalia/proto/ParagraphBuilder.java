/*
 * Builder that starts from the default instance of ParagraphDefaults; its one-argument constructor
 * ignores the SwitchMapFive it receives, so passing null is enough.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ParagraphBuilder extends zbtz implements zbvn {

    // Not meant to be called; always throws.
    public ParagraphBuilder() {
        super(null);
        throw null;
    }

    public ParagraphBuilder(SwitchMapFive switchMapFive) {
        super(ParagraphDefaults.getDefaultInstance());
    }
}
