// Stand-in for a holder of a string the app's code hides (a permission name ImageDetailActivity asks for).
// Left unset on purpose.
package com.google.android.gms.internal.mlkit_vision_text_common.hXS;

public final class KmNum {
    public static String AczblqiKTZ;
}
