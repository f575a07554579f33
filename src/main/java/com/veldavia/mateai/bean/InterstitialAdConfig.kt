/*
 * Holds interstitial ad settings (an interval, a daily show cap and a preload delay) and lets them
 * travel in a Parcel.
 */
package com.veldavia.mateai.bean

import android.os.Parcel
import android.os.Parcelable

data class InterstitialAdConfig(var interstitialAdInterval: Int = 30,var maxInterstitialAdShowsPerDay: Int = 99,var adPreloadDelay: Long = 25) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(interstitialAdInterval)
        parcel.writeInt(maxInterstitialAdShowsPerDay)
        parcel.writeLong(adPreloadDelay)
    }

    companion object CREATOR : Parcelable.Creator<InterstitialAdConfig> {
        override fun createFromParcel(parcel: Parcel): InterstitialAdConfig {
            // Reads back in the exact order writeToParcel wrote, two ints and then the long;
            // reordering either side would swap the interval and the daily cap.
            return InterstitialAdConfig(parcel.readInt(), parcel.readInt(), parcel.readLong())
        }

        override fun newArray(size: Int) = arrayOfNulls<InterstitialAdConfig>(size)
    }
}
