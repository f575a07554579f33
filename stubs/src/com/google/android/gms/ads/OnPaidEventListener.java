// Stand-in for Google Mobile Ads (play-services-ads; its API artifact is not served here).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
