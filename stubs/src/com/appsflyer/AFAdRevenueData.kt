// Stand-in for AppsFlyer's AFAdRevenueData (af-android-sdk 6.15+; the 6.13.0 served here lacks it).
package com.appsflyer

class AFAdRevenueData(
    val monetizationNetwork: String,
    val mediationNetwork: MediationNetwork,
    val currencyIso4217Code: String,
    val revenue: Double,
)
