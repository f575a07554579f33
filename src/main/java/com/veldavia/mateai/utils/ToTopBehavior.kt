/*
 * A CoordinatorLayout behavior that accepts only purely vertical nested scrolls and logs each
 * scroll's consumed and unconsumed distances. animateOut and animateIn slide a view off its own
 * height and back. Their listeners set visibility when the animation ends, and on cancel they
 * start the opposite animation. hideToolbarAndFab and showToolbarAndFab move a toolbar and a
 * floating button together, with no link to the scroll callbacks.
 */
package com.veldavia.mateai.utils

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class ToTopBehavior : CoordinatorLayout.Behavior<View> {
    private var sinceDirectionChange = 0
    private var visible: Boolean = true

    constructor() : super()
    /**
     * Builds the behavior from a view's context with no attribute set.
     */
    constructor(view: View) : super(view.context, null)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // 2 = 垂直滚动方向
        var isCorrect = axes == 2
        // Only an exact match passes, so a combined horizontal-and-vertical scroll (axes 3) is
        // rejected too.
        if (isCorrect) {
            Log.d(TAG, "是垂直方向的滚动事件")
        } else {
            Log.d(TAG, "不是垂直方向的滚动事件")

        }
        // A false result stops CoordinatorLayout from sending this behavior any onNestedScroll
        // calls for that scroll.
        return isCorrect
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            consumed
        )


        // Only logs the deltas; the child is neither moved nor animated here.
        Log.d(TAG, "dyConsumed = $dyConsumed, dyUnconsumed = $dyUnconsumed")
    }

    private class HideAnimatorListener(
        val view: View,
        val behavior: ToTopBehavior
    ) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {
            // Hiding happens only after the slide finishes, so the view stays drawn while it
            // moves.
            view.visibility = View.GONE
        }

        override fun onAnimationCancel(animator: Animator) {
            // A cancelled hide immediately turns into a show.
            behavior.animateIn(view)
        }

        override fun onAnimationRepeat(animator: Animator) {}
    }


    private class ShowAnimatorListener(
        val view: View,
        val behavior: ToTopBehavior
    ) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {
            view.visibility = View.VISIBLE
        }

        override fun onAnimationCancel(animator: Animator) {

            // A cancelled show immediately turns into a hide.
            behavior.animateOut(view)
        }

        override fun onAnimationRepeat(animator: Animator) {}
    }

    private fun animateOut(view: View) {
        // Shifts the view down by its own height, for example 48 px for a 48 px view, over 200 ms.
        val animator = view.animate()
            .translationY(view.height.toFloat())
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(200)

        animator.setListener(HideAnimatorListener(view, this))
        animator.start()

    }

    private fun animateIn(view: View) {
        val animator = view.animate()
            .translationY(0f)
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(200)

        // Visibility becomes VISIBLE only at the end, so a view left GONE by animateOut stays
        // unseen while it slides back.
        animator.setListener(ShowAnimatorListener(view, this))
        animator.start()
    }


    /**
     *  隐藏 Toolbar 和悬浮按钮
     */
    fun hideToolbarAndFab(fab: View, toolbar: Toolbar) {
        // Moves the toolbar up by its own height; the animation starts on its own without a
        // start() call.
        toolbar.animate().translationY(-toolbar.height.toFloat())
            .setInterpolator(AccelerateInterpolator(3F))
        // Throws ClassCastException if the button's layout params are not CoordinatorLayout
        // params.
        val params =
            fab.layoutParams as CoordinatorLayout.LayoutParams
        // Adding the bottom margin clears the edge fully, for example 56 + 16 = 72 px down.
        fab.animate()
            .translationY((fab.height + params.bottomMargin).toFloat())
            .setInterpolator(AccelerateInterpolator(3F))
        // Scales the button to zero at the same time as it slides.
        ViewCompat.animate(fab)
            .scaleX(0F)
            .scaleY(0F)
            .start()
    }

    /**
     *  显示 Toolbar 和悬浮按钮
     */
    fun showToolbarAndFab(fab: View , toolbar : View) {
        // Returns both views to their laid-out positions and restores the button to full size.
        toolbar.animate().translationY(0F)
            .setInterpolator(DecelerateInterpolator(3F))
        fab.animate().translationY(0F)
            .setInterpolator(DecelerateInterpolator(3F))
        ViewCompat.animate(fab)
            .scaleX(1F)
            .scaleY(1F)
            .start()
    }



    companion object {
        const val TAG = "ToTopBehavior"
    }
}
