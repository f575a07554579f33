/*
 * Builder paired with ResponseMessage: the one-argument constructor ignores its SwitchMapOne
 * argument and starts from ResponseMessage's default instance, so ResponseMessage.zbb can pass
 * null.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ImageRequestBuilder2 extends zbtz implements zbvn {

    // Not meant to be called; always throws.
    public ImageRequestBuilder2() {
        super(null);
        throw null;
    }

    public ImageRequestBuilder2(SwitchMapOne switchMapOne) {
        super(ResponseMessage.getDefaultInstance());
    }
}
