// Stand-in for AppsFlyerLib.logAdRevenue (af-android-sdk 6.15+; the 6.13.0 served here lacks it).
// The app never starts the AppsFlyer SDK, so there is nothing to send the revenue to.
package com.appsflyer

fun AppsFlyerLib.logAdRevenue(adRevenueData: AFAdRevenueData, additionalParameters: Map<String, Any>) {
}
