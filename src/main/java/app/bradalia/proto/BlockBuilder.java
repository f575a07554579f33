/*
 * Builder paired with ElementMessage: its one-argument constructor ignores the SwitchMapFour it
 * gets and starts from ElementMessage's default instance, so ElementMessage.zbb passes null.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class BlockBuilder extends zbtz implements zbvn {

    // Not meant to be called; always throws.
    public BlockBuilder() {
        super(null);
        throw null;
    }

    public BlockBuilder(SwitchMapFour switchMapFour) {
        super(ElementMessage.getDefaultInstance());
    }
}
