// Stand-in for com.flyco.tablayout.SlidingTabLayout2 (FlycoTabLayout's ViewPager2 tab strip, not
// in the served io.github.h07000223:flycoTabLayout 3.0.0): a scrolling row of title tabs that
// selects the pager's page on a tap and follows the pager's current page.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Arrays;
import java.util.List;

/**
 * The XML attributes are ignored and no indicator is drawn, unlike FlycoTabLayout's tab strips,
 * which style themselves from their tl_ attributes; the selected tab is marked only by full
 * opacity against 0.5 for the rest and is scrolled towards the centre.
 */
public class SlidingTabLayout2 extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final ViewPager2.OnPageChangeCallback pageChangeCallback =
            new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    updateTabSelection(position);
                }
            };
    private ViewPager2 viewPager;

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer);
    }

    public void setViewPager(ViewPager2 vp, String[] titles) {
        setTitles(vp, Arrays.asList(titles));
    }

    public void setTitles(ViewPager2 vp, List<String> titles) {
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        viewPager = vp;
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            int padding = (int) (getResources().getDisplayMetrics().density * 10);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        vp.registerOnPageChangeCallback(pageChangeCallback);
        updateTabSelection(vp.getCurrentItem());
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setAlpha(i == position ? 1f : 0.5f);
        }
        if (position < tabsContainer.getChildCount()) {
            TextView tab = (TextView) tabsContainer.getChildAt(position);
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }
}
