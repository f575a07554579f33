/*
 * Subscription billing periods, with UNKNOWN for any unmatched period.
 */
package com.veldavia.mateai.bean.pay

enum class SubsPeriod {
    WEEKLY,
    MONTHLY,
    YEARLY,
    UNKNOWN
}
