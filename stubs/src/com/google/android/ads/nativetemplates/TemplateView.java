// Stand-in for com.google.android.ads.nativetemplates.TemplateView (Google's native-ad templates,
// a sample module never published): a FrameLayout holding the ad's headline and call-to-action
// button, which shows nothing until it is given an ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {

    private final LinearLayout content;
    private final TextView headline;
    private final AppCompatButton callToAction;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setVisibility(View.GONE);
        headline = new TextView(context);
        callToAction = new AppCompatButton(context);
        callToAction.setId(R.id.cta);
        content.addView(headline);
        content.addView(callToAction);
        addView(content);
    }

    public void setNativeAd(NativeAd nativeAd) {
        headline.setText(nativeAd.getHeadline());
        callToAction.setText(nativeAd.getCallToAction());
        content.setVisibility(View.VISIBLE);
    }
}
