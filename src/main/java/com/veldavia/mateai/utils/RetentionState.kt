package com.veldavia.mateai.utils

/** Whether the VIP page's retention offer was shown, and whether it was taken. */
data class RetentionState(val shown: Boolean, val purchased: Boolean)
