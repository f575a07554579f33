// Stand-in for com.lihang.ShadowLayout (lihangleo2's ShadowLayout, not served by any registry):
// a FrameLayout whose layout background is a plain colour, without the drawn shadow.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutBackground(int color) {
        setBackgroundColor(color);
    }
}
