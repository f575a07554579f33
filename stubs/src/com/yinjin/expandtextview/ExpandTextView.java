// Stand-in for com.yinjin.expandtextview.ExpandTextView (not served by any registry): a TextView
// that folds its text to a maximum line count behind an "expand" label and, when unfolded, can
// end with a "collapse" label; taps on the labels go to the ExpandListener.
package com.yinjin.expandtextview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import expandtext.ExpandListener;

public class ExpandTextView extends AppCompatTextView {

    private int maxLineCount = 3;
    private int marginStartPX;
    private int marginEndPX;
    private boolean underlineEnable = true;
    private String collapseText = "";
    private int collapseTextColor;
    private String expandText = "";
    private int expandTextColor;
    private boolean collapseEnable;
    private CharSequence originalText = "";
    private boolean expanded;
    private ExpandListener listener;

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        collapseTextColor = getCurrentTextColor();
        expandTextColor = getCurrentTextColor();
        setMovementMethod(LinkMovementMethod.getInstance());
        setOnLongClickListener(v -> {
            listener.onTextLongClick();
            return true;
        });
    }

    public void setMaxLineCount(int maxLineCount) {
        this.maxLineCount = maxLineCount;
    }

    public void setMarginStartPX(int marginStartPX) {
        this.marginStartPX = marginStartPX;
    }

    public void setMarginEndPX(int marginEndPX) {
        this.marginEndPX = marginEndPX;
    }

    public void setUnderlineEnable(boolean underlineEnable) {
        this.underlineEnable = underlineEnable;
    }

    public void setCollapseText(String collapseText) {
        this.collapseText = collapseText;
    }

    public void setCollapseTextColor(int collapseTextColor) {
        this.collapseTextColor = collapseTextColor;
    }

    public void setExpandText(String expandText) {
        this.expandText = expandText;
    }

    public void setExpandTextColor(int expandTextColor) {
        this.expandTextColor = expandTextColor;
    }

    public void setCollapseEnable(boolean collapseEnable) {
        this.collapseEnable = collapseEnable;
    }

    public void setText(CharSequence text, boolean expanded, ExpandListener listener) {
        this.originalText = text;
        this.expanded = expanded;
        this.listener = listener;
        show();
    }

    public void setChanged(boolean expanded) {
        this.expanded = expanded;
        show();
    }

    private void show() {
        // The width is taken from the screen less the margins, so the text folds before layout.
        int width = getResources().getDisplayMetrics().widthPixels - marginStartPX - marginEndPX
                - getPaddingLeft() - getPaddingRight();
        SpannableStringBuilder shown = new SpannableStringBuilder();
        StaticLayout full = measure(originalText, width);
        if (full.getLineCount() <= maxLineCount) {
            appendBody(shown, originalText);
            setText(shown);
            return;
        }
        if (expanded) {
            appendBody(shown, originalText);
            if (collapseEnable) {
                shown.append(' ');
                appendLabel(shown, collapseText, collapseTextColor, true);
            }
            setText(shown);
            return;
        }
        String ellipsis = "... ";
        int end = full.getLineEnd(maxLineCount - 1);
        while (end > 0 && measure(originalText.subSequence(0, end) + ellipsis + expandText, width)
                .getLineCount() > maxLineCount) {
            end--;
        }
        appendBody(shown, originalText.subSequence(0, end));
        shown.append(ellipsis);
        appendLabel(shown, expandText, expandTextColor, false);
        setText(shown);
        listener.onCollapse();
    }

    private StaticLayout measure(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), Math.max(width, 1))
                .build();
    }

    private void appendBody(SpannableStringBuilder shown, CharSequence body) {
        int start = shown.length();
        shown.append(body);
        shown.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onTextClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        }, start, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void appendLabel(SpannableStringBuilder shown, String label, int color,
            boolean collapse) {
        int start = shown.length();
        shown.append(label);
        shown.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (collapse) {
                    listener.onToggle();
                } else {
                    listener.onExpand();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(underlineEnable);
            }
        }, start, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
