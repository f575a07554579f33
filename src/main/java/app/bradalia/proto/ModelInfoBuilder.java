/*
 * Builder whose one-argument constructor ignores its FeatureMap argument and starts from the
 * default instance of OptionsDefaults, so callers may pass null.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ModelInfoBuilder extends zbtz implements zbvn {

    // Not meant to be called; always throws.
    public ModelInfoBuilder() {
        super(null);
        throw null;
    }

    public ModelInfoBuilder(FeatureMap featureMap) {
        super(OptionsDefaults.getDefaultInstance());
    }
}
