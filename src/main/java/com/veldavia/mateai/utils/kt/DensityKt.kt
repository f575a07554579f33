/*
 * Converts dp to pixels, rounding half up: 5 dp at density 2.75 gives 14.
 */
package com.veldavia.mateai.utils.kt

import android.content.res.Resources

fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("intDp2px")
fun Int.dp2px(): Int = dp2px(this)
