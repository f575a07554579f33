/*
 * Extension helpers for activities and fragments that hide the soft keyboard, decide whether a
 * touch falls outside an EditText, show long or short toasts, and start an activity from its
 * class.
 */
package com.veldavia.mateai.utils.kt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * A null token does nothing; otherwise the input method manager hides the keyboard attached to
 * that window, passing the HIDE_NOT_ALWAYS flag.
 */
fun Activity.hideKeyboard(token: IBinder?) {
    if (token != null) {
        val input = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        input.hideSoftInputFromWindow(
            token,
            InputMethodManager.HIDE_NOT_ALWAYS,
        )
    }
}


/**
 * 点击EditText之外的空白处时
 */
fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
    // Only an EditText can give true; null or any other view returns false. The bounds come from
    // the view's position in its window plus its size, and the comparisons are strict, so with
    // left 10 and width 100 a touch at x 110 counts as outside.
    if (v is EditText) {
        val l = intArrayOf(0, 0)
        v.getLocationInWindow(l)
        val left = l[0]
        val top = l[1]
        val bottom = top + v.height
        val right = left + v.width
        return !(event.x > left && event.x < right
                && event.y > top && event.y < bottom)
    }
    return false
}

fun Activity.longToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}

fun Fragment.longToast(msg: String) {
    Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
}

fun Activity.shortToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Fragment.shortToast(msg: String) {
    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
}

fun Activity.startActivity(cls: Class<*>) {
    startActivity(Intent(this, cls))
}

fun Fragment.startActivity(cls: Class<*>) {
    // When the fragment is not attached, activity is null and no activity is started.
    activity?.startActivity(Intent(activity, cls))
}
