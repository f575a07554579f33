/*
 * Detects the soft keyboard showing and hiding by comparing the window's visible display height on
 * each global layout pass. setOnSoftKeyBoardChangeListener registers a layout listener on the
 * decor view that shares one height holder with checkKeyboardHeight. For a ComponentActivity it
 * also adds a lifecycle observer that removes the listener on destroy. A drop of more than 200
 * pixels reports a show with its size, and a rise of more than 200 reports a hide.
 */
package com.veldavia.mateai.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class SoftKeyBoardListener {
    private fun checkKeyboardHeight(
        rootView: View,
        lastVisibleHeight: Ref.IntRef,
        funShow: (Int) -> Unit,
        funHide: (Int) -> Unit
    ) {
        val tempRect = Rect()
        rootView.getWindowVisibleDisplayFrame(tempRect)
        val currentVisibleHeight = tempRect.height()

        // The first pass only records the baseline, so no callback fires.
        if (lastVisibleHeight.element == 0) {
            lastVisibleHeight.element = currentVisibleHeight
            return
        }

        if (lastVisibleHeight.element == currentVisibleHeight) {
            return
        }

        when {
            // For example, a last height of 2000 and a current one of 1200 call funShow(800) and
            // make 1200 the baseline; changes of 200 or less keep the old baseline.
            lastVisibleHeight.element - currentVisibleHeight > 200 -> {
                val keypadHeight = lastVisibleHeight.element - currentVisibleHeight
                funShow.invoke(keypadHeight)
                lastVisibleHeight.element = currentVisibleHeight
            }


            currentVisibleHeight - lastVisibleHeight.element > 200 -> {
                val keypadHeight = currentVisibleHeight - lastVisibleHeight.element
                funHide.invoke(keypadHeight)
                lastVisibleHeight.element = currentVisibleHeight
            }

        }
    }


    fun setOnSoftKeyBoardChangeListener(
        activity: Activity?,
        funShow: (Int) -> Unit,
        funHide: (Int) -> Unit
    ) {
        if (activity == null) return

        // Starts at 0 and lets every listener call read and update the same baseline.
        val lastVisibleHeight = Ref.IntRef()
        val rootView = activity.window.decorView // 获取根布局

        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            checkKeyboardHeight(rootView, lastVisibleHeight, funShow, funHide)
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        // 生命周期感知处理内存泄漏
        (activity as? ComponentActivity)?.lifecycle?.addObserver(SetOnSoftKeyBoardChangeListener2(rootView, layoutListener))
    }

    class SetOnSoftKeyBoardChangeListener2(
        private val rootView: View,
        private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener
    ) : DefaultLifecycleObserver {
        /**
         * Removing the listener on destroy stops the decor view from holding the callbacks after
         * the activity ends.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
    }
}
