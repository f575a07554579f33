/*
 * Slides a footer view off the bottom after enough downward scroll and back on after upward
 * scroll, as a CoordinatorLayout behavior. onNestedPreScroll adds each scroll distance to
 * scrollOffset and calls slideOut or slideIn. Their animation listeners set the view's visibility
 * when a slide ends, and the next pre-scroll reads it. A cancelled slide starts the opposite
 * slide.
 */
package com.veldavia.mateai.utils;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class FooterBehavior extends CoordinatorLayout.Behavior<View> {

    public static final Interpolator interpolator = new FastOutSlowInInterpolator();

    /**
     * Sum of dy since the last direction change, where positive means scrolling down and negative
     * means scrolling up.
     */
    public int scrollOffset;
    /**
     * True from the start of slideOut until its animation ends or is cancelled.
     */
    private boolean slidingOut;

    public FooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View footer, View directTargetChild, View target, int axes) {
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    /**
     * Nothing is written to consumed, so the scrolling view still receives the full distance.
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View footer, View target, int dx, int dy, int[] consumed) {
        // Reset the accumulated offset when the scroll direction changes
        if ((dy > 0 && scrollOffset < 0) || (dy < 0 && scrollOffset > 0)) {
            // Cancelling a running slide fires its cancel listener, which starts the opposite
            // slide.
            footer.animate().cancel();
            scrollOffset = 0;
        }

        scrollOffset += dy;
        int headerVisibility = footer.getVisibility();
        // For example, with a 100-pixel footer, dy values of 40, 40 and 40 give offsets 40, 80 and
        // 120, so slideOut runs on the third event. slidingOut keeps later events from restarting
        // it.
        if (scrollOffset > footer.getHeight() && headerVisibility == View.VISIBLE && !slidingOut) {
            slideOut(footer);
        } else if (scrollOffset < 0 && (headerVisibility == View.INVISIBLE || headerVisibility == View.GONE)) {
            // Only a hidden footer is slid in, so scrolling up over a visible footer does nothing.
            slideIn(footer);
        }
    }

    public final void slideOut(final View header) {
        slidingOut = true;
        ViewPropertyAnimator animator = header.animate()
                .translationY(header.getHeight())
                .setInterpolator(interpolator)
                .setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                slidingOut = false;
                // INVISIBLE here is the state that the slide-in branch of onNestedPreScroll waits
                // for.
                header.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                slidingOut = false;
                showFromCancel(FooterBehavior.this, header);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public final void slideIn(final View header) {
        ViewPropertyAnimator animator = header.animate()
                .translationY(0)
                .setInterpolator(interpolator)
                .setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                header.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                hideFromCancel(FooterBehavior.this, header);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public static void showFromCancel(FooterBehavior behavior, View header) {
        behavior.slideIn(header);
    }

    public static void hideFromCancel(FooterBehavior behavior, View header) {
        behavior.slideOut(header);
    }
}
