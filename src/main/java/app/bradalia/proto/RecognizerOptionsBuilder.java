package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class RecognizerOptionsBuilder extends zbtz implements zbvn {

    // Not meant to be called; always throws.
    public RecognizerOptionsBuilder() {
        super(null);
        throw null;
    }

    public RecognizerOptionsBuilder(ModeMap modeMap) {
        super(ToggleSetting.getDefaultInstance());
    }
}


// Notes: Class for ToggleSetting options
