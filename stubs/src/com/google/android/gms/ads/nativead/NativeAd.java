// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads, not served): only
// the members the native-ad TemplateView stand-in and the app call on it. Native ad loads fail as
// "no fill", so no NativeAd is ever handed out.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract String getHeadline();

    public abstract String getCallToAction();

    public abstract ResponseInfo getResponseInfo();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void destroy();
}
