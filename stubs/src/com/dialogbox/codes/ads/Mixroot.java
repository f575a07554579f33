// Stand-in for com.dialogbox.codes.ads.Mixroot, outside code no registry serves; BaseActivity calls
// Mixroot.get(activity) first in onCreate. Does nothing.
package com.dialogbox.codes.ads;

import android.app.Activity;

public final class Mixroot {
    public static void get(Activity activity) {
    }
}
