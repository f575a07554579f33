/*
 * Forwards a click only if more than the interval (500 ms when none is given) has passed since the
 * last forwarded click.
 */
package com.veldavia.mateai.utils

import android.view.View

open class DebouncedClickListener(
    private var intervalMillis: Long? = null,
    private val onClickListener: View.OnClickListener
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(view: View?) {
        if(intervalMillis==null){
            intervalMillis = 500
        }
        val currentTime = System.currentTimeMillis()
        // The gap must strictly exceed the interval, so a click exactly 500 ms later is dropped.
        if (currentTime - lastClickTime > intervalMillis!!) {
            lastClickTime = currentTime
            onClickListener.onClick(view)
        }
    }
}
