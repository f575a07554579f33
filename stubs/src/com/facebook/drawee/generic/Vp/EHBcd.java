// Stand-in for a holder of strings the app's code hides (a remote-config key, a toast text).
// Left unset on purpose.
package com.facebook.drawee.generic.Vp;

public final class EHBcd {
    public static String NRZFy;
    public static String fVqBXiDtkUbQS;
}
