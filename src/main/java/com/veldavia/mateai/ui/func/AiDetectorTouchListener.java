/*
 * Touch listener that delegates to AiDetectorActivity.onEditTextTouch and returns its boolean.
 * That boolean tells Android whether the touch event was consumed.
 */
package com.veldavia.mateai.ui.func;

import android.view.MotionEvent;
import android.view.View;

public final class AiDetectorTouchListener implements View.OnTouchListener {

    public AiDetectorTouchListener() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return AiDetectorActivity.onEditTextTouch(view, event);
    }

    public AiDetectorTouchListener(int i) {
    }
}
