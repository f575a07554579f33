/*
 * Function1 that casts its argument to Uri and returns VideoSuccessActivity.onSaveVideoResult's
 * result. A non-Uri argument throws ClassCastException, while null passes the cast.
 */
package com.veldavia.mateai.ui.aivideo;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

public final class VideoSuccessUriHandler implements Function1 {

    public VideoSuccessUriHandler() {
    }

    @Override
    public final Object invoke(Object uri) {
        return VideoSuccessActivity.onSaveVideoResult((Uri) uri);
    }

    public VideoSuccessUriHandler(int i) {
    }
}
