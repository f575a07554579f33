// Stand-in for the R class of Google's native-ad templates module (a sample module, never
// published): its ids are the app's own.
package com.google.android.ads.nativetemplates;

public final class R {

    public static final class id {

        public static int cta = com.veldavia.mateai.R.id.cta;
    }
}
