package com.veldavia.mateai.ui.aivideo;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.veldavia.mateai.R;

/**
 * Thanks the user for a report on every click, as TemplateDetailActivity's report button does.
 */
public final class TemplateDetailClickListener implements View.OnClickListener {

    public TemplateDetailClickListener() {
    }

    @Override
    public final void onClick(View view) {
        ToastUtils.showShort(R.string.thanks_for_your_feedback);
    }

    public TemplateDetailClickListener(int i) {
    }
}
