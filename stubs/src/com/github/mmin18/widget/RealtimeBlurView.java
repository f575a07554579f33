// Stand-in for com.github.mmin18.widget.RealtimeBlurView (mmin18's RealtimeBlurView, not served by
// any registry): a plain View laid over the content, without the live blur.
package com.github.mmin18.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
