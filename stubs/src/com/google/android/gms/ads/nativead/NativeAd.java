// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads, not served): only
// the members the native-ad TemplateView stand-in and the app call on it.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getCallToAction();

    public abstract void destroy();
}
