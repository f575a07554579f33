// Stand-in for AppsFlyer's MediationNetwork (af-android-sdk 6.15+; the 6.13.0 served here lacks it).
package com.appsflyer

enum class MediationNetwork {
    GOOGLE_ADMOB,
}
