package com.veldavia.mateai.ui.aivideo;

import android.view.View;

/**
 * Sends every click to TemplateDetailActivity.onReportClick together with the clicked view.
 */
public final class TemplateDetailClickListener implements View.OnClickListener {

    public TemplateDetailClickListener() {
    }

    @Override
    public final void onClick(View view) {
        TemplateDetailActivity.onReportClick(view);
    }

    public TemplateDetailClickListener(int i) {
    }
}
