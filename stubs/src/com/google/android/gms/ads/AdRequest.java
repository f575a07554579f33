// Stand-in for Google Mobile Ads (play-services-ads; its API artifact is not served here).
// An ad request; loads made with it fail as "no fill".
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
