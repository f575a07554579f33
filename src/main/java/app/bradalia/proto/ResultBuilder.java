/*
 * Builder paired with LineList: LineList.zbb creates it with null, and the one-argument
 * constructor ignores that LanguageMap argument and starts from LineList's default instance.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ResultBuilder extends zbtz implements zbvn {

    // Not meant to be called; always throws.
    public ResultBuilder() {
        super(null);
        throw null;
    }

    public ResultBuilder(LanguageMap languageMap) {
        super(LineList.getDefaultInstance());
    }
}
