/*
 * Hides a floating action button and the coordinator's second child, a toolbar, while content
 * scrolls down, and brings both back on scroll up. onNestedScroll picks hideBars or showBars from
 * the sign of the consumed vertical distance. fabShown is kept across events and stops repeated
 * hide calls while the bars are already hidden.
 */
package com.veldavia.mateai.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabBehavior extends FloatingActionButton.Behavior {

    public boolean fabShown = true;

    /**
     * The context and attribute constructor lets CoordinatorLayout create this behavior when it is
     * named in a layout.
     */
    public FabBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton fab, View directTargetChild, View target, int nestedScrollAxes) {
        // Only a purely vertical scroll is followed, so a bitmask with both axes set fails this
        // equality test.
        return (nestedScrollAxes == View.SCROLL_AXIS_VERTICAL);
    }

    @Override
    public void onNestedScroll(
            CoordinatorLayout coordinatorLayout,
            FloatingActionButton fab,
            View target,
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed
    ) {
        // The toolbar is expected as the second child of the coordinator layout
        if (dyConsumed > 0 && fabShown) {
            fabShown = false;
            Toolbar toolbar = (Toolbar) coordinatorLayout.getChildAt(1);
            hideBars(fab, toolbar);
        } else if (dyConsumed < 0){
            // Scrolling up shows the bars on every such event, even when they are already shown.
            fabShown = true;
            View toolbar = coordinatorLayout.getChildAt(1);
            showBars(fab, toolbar);
        }
    }

    public void hideBars(FloatingActionButton fab, Toolbar toolbar){
        toolbar.animate().translationY(-toolbar.getHeight()).setInterpolator(new AccelerateInterpolator(3));

        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) fab.getLayoutParams();
        // Moving down by the height plus the bottom margin also clears the margin gap, e.g. 56 +
        // 16 = 72 pixels.
        fab.animate().translationY(fab.getHeight() + layoutParams.bottomMargin).setInterpolator(new AccelerateInterpolator(3));

        ViewCompat.animate(fab).scaleX(0f).scaleY(0f).start();
    }

    public void showBars(FloatingActionButton fab, View toolbar){
        toolbar.animate().translationY(0f).setInterpolator(new DecelerateInterpolator(3));
        fab.animate().translationY(0f).setInterpolator(new DecelerateInterpolator(3));

        ViewCompat.animate(fab).scaleX(1f).scaleY(1f).start();
    }

}
