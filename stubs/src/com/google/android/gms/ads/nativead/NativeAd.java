// Stand-in for Google Mobile Ads (play-services-ads; its API artifact is not served here).
// Native ad loads fail as "no fill", so no NativeAd is ever handed out.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract ResponseInfo getResponseInfo();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void destroy();
}
