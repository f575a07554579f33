/*
 * Provides string literals through public static fields that are not final, so all code shares and
 * may overwrite each value. No methods or instance fields exist, and nothing here reads the
 * values. Two fields carry the same scheme text.
 */
package com.iab.omid.library.applovin.publisher.constants;

public class Zntz {

    public static String ACYKOh = "other";

    public static String AZD = "Tag";

    public static String AxgXDMhITDiF = "Error with setting ad session id";

    /**
     * czahtNVezixa holds the same text in a separate field, so the two can diverge if either is
     * reassigned.
     */
    public static String EprIMwWMKV = "https";

    public static String ILKnOxoZvk = "insert: error: uri == null";

    public static String JEAZIz = "riv";

    public static String KatMmfOMgwF = "kotlinx.coroutines.channels.defaultBuffer";

    public static String LAFNWW = "frame-rate";

    public static String LQPbNixNWAT = "BEGIN MEASURE";

    public static String MrsLHwEmCFi = "restoreSaveState: added (";

    public static String OALPv = "annotations";

    public static String OVZwZNPwFIRksTF = "Is not check video download status";

    public static String PCWxT = "GoogleApiClientImpl";

    public static String QSeBQEvPjJTh = "RxSingleScheduler";

    public static String TEqZkRPDlf = "androidx.media3.ui.notification.next";

    public static String TKKVMnAfzGodOAb = "perf_con_is_new_net_thread";

    public static String TPaBvPAIxM = "i";

    public static String Uhvnswfn = "doritos_v2";

    public static String XMxWMzIixfc = "destination";

    public static String YKTYUgbEnjOON = "JAVA_VERSION";

    /**
     * Empty string held in its own reassignable field.
     */
    public static String YXfydZEovJvThS = "";

    public static String YYbbGbAvdDo = "Input";

    public static String ZjZTcIZPLBAdrs = "BOOL_DEBUG_BUILD_KEY";

    public static String aaFnphnbtcNyNOJ = "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager";

    public static String aanhkmlcMcCPyIy = " for ad: ";

    /**
     * Ends with a colon and space, so a count appended directly gives "minByteCount <= 0: -1" for
     * -1.
     */
    public static String akZcUuo = "minByteCount <= 0: ";

    public static String bEH = "Play Store version 8.3.73 or higher required for Install Referrer";

    public static String bXsvcj = ", bizBuffer=";

    public static String czahtNVezixa = "https";

    public static String fjXVBinsS = "android.support.v4.media.session.action.ARGUMENT_EXTRAS";

    public static String hSZ = "pokeByte";

    public static String ihnixkWcjocTovh = "video/x-matroska";

    public static String ikXsWM = "unity";

    public static String jpFgB = "com.bytedance.sdk.openadsdk.IAppOpenAdInteractionListener";

    /**
     * Message text for the inclusive range 0 to 23, so 23 is valid and 24 is not.
     */
    public static String kQWiz = "Start hour must be in range [0, 23].";

    public static String leJERGoXAC = "recycleRes";

    public static String mcoUZlzLCTiW = "marginTop";

    /**
     * The doubled backslash in the source is one character, so the value is five characters long:
     * at sign, slash, backslash, question mark, hash.
     */
    public static String sSGUy = "@/\\?#";

    public static String vGzBrpZRbfeWwP = "VBRI";

    /**
     * Message naming two conditions, a non-empty title and a non-null intent.
     */
    public static String voVCJykh = "Custom item should contain a non-empty title and non-null intent.";

    public static String xPmwVlseQF = "INSTANCE";

    public static String yCqs = "target";

    public static String zUkLRx = "bottom";

}
