package com.veldavia.mateai.utils

import android.view.HapticFeedbackConstants
import android.view.View

/** A short haptic tick for a tap. */
object ClickFeedback {
    fun perform(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
}
