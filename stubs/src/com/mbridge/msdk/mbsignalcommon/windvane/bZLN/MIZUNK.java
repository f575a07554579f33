// Stand-in for a holder of a string the app's code hides (the native-ad unit id MakeImageFragment shows).
// Left unset on purpose.
package com.mbridge.msdk.mbsignalcommon.windvane.bZLN;

public final class MIZUNK {
    public static String EZGXXipa;
}
