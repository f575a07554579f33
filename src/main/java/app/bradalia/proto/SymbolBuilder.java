/*
 * Builder that starts from the default instance of ScriptDefaults. The SwitchMapFive it takes is
 * ignored, the same parameter type that ParagraphBuilder uses.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class SymbolBuilder extends zbtz implements zbvn {

    // Not meant to be called; always throws.
    public SymbolBuilder() {
        super(null);
        throw null;
    }

    public SymbolBuilder(SwitchMapFive switchMapFive) {
        super(ScriptDefaults.getDefaultInstance());
    }
}
