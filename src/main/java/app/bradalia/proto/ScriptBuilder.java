/*
 * Builder that ConfigMessage.zbb returns for code 5; its one-argument constructor ignores the
 * SwitchMapTwo argument and starts from ConfigMessage's default instance.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ScriptBuilder extends zbtz implements zbvn {

    // Not meant to be called; always throws.
    public ScriptBuilder() {
        super(null);
        throw null;
    }

    public ScriptBuilder(SwitchMapTwo switchMapTwo) {
        super(ConfigMessage.getDefaultInstance());
    }
}
