/*
 * Click listener that passes the clicked view to AiDetectorActivity.onReportClick. It holds no
 * state, so one instance can serve several views.
 */
package com.veldavia.mateai.ui.func;

import android.view.View;

public final class AiDetectorClickListener implements View.OnClickListener {

    public AiDetectorClickListener() {
    }

    @Override
    public final void onClick(View view) {
        AiDetectorActivity.onReportClick(view);
    }

    public AiDetectorClickListener(int i) {
    }
}
