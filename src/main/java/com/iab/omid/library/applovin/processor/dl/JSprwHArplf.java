/*
 * Groups a further set of string literals as public static, non-final fields with no methods, so
 * any code can read or reassign them. The values include message fragments, keys, MIME types,
 * module names and one regular expression.
 */
package com.iab.omid.library.applovin.processor.dl;

public class JSprwHArplf {
    public static String AAGRzSppA = "zbg";
    public static String ATecA = "OPTIONAL_MODULE_IMAGE_CAPTIONING_RELEASE";
    public static String CliTYbanKBpV = "error occured when create omsdk adSession:";
    public static String ERCWOJMLOpANU = "source3 is null";
    public static String FZFBLnst = "Unsupported SocketAddress implementation ";
    public static String GgILxTkhQqeSoeS = "underline";
    /**
     * This value and QhhUD each begin with a comma and a space and end with "=", so they fit
     * between the fields of a key=value listing, as in "..., showClose=true".
     */
    public static String HGlsHidP = ", showClose=";
    public static String HIUWS = "detectorOptions";
    /**
     * Begins with two newline characters, so appending it to a message leaves a blank line between
     * that message and this text.
     */
    public static String HooOkBBXCgYLDCd = "\n\nIf you use Google AdMob or Google Ad Manager, make sure that the integrated CMP is included in the list of Google-certified CMPs at: https://support.google.com/admob/answer/13554116";
    public static String PleOqkngSqK = "secure";
    public static String QhhUD = ", physicalCameraId=";
    public static String QmkNiZVMVAk = "Char";
    public static String RvgdMnA = " at ";
    public static String TMvVxm = "generic";
    public static String UbzGwA = "OTHER";
    public static String Wyo = "name";
    public static String YSjvUMOA = "audio/vnd.dts.hd";
    public static String YXpKwruotZdRE = "ping";
    public static String YYWuaDSRCr = "vip_type";
    public static String Yyeuf = "lp_stay_t_";
    public static String ZDQBDBLWsvm = "3gr6";
    public static String ZgG = "OPTIONAL_MODULE_BARCODE_DETECTION_RELEASE";
    public static String aKs = "raae";
    public static String aksPqKgea = "Results";
    public static String aovkd = "click_picdance";
    public static String azlPNdNw = "GassDGClient";
    public static String bLOjjQcNf = "sscomt";
    public static String csPD = "[container not found]";
    public static String eAbck = "Operation is not supported for read-only collection";
    public static String euUhwGUhoQYHo = "AnimateOnlyKeepKeyFrame";
    public static String hwnz = "T";
    public static String kCO = "JS-Video-Brigde";
    public static String kGNx = "update_time";
    public static String kKBmx = "me/staging_resources";
    public static String ketnf = "No EGL display.";
    public static String lnbepLfm = "$this$sumByDouble";
    public static String mPmrSdSbUcGQRl = "revision";
    public static String mjwNzgbGqKv = "Registering click for button: ";
    public static String nvPnbNNFXl = "com.bytedance.sdk.openadsdk.IListenerManager";
    public static String oJl = "mb_download_thread";
    public static String oiVMkZrl = "INTEGER";
    public static String pXKmf = "hostView";
    /**
     * Matches duration text of the form P…W…D T…H…M…S, where every part is optional and each
     * number has its own capture group. Matching "P1DT2H" leaves group 1 null, group 2 "1" and
     * group 3 "2", with groups 4 and 5 null. "P" alone also matches, with all five groups null.
     */
    public static String qEKgzUJE = "P(?:(\\d+)W)?(?:(\\d+)D)?(?:T(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+)S)?)?";
    public static String rVFJdswD = "method";
    public static String tipnbgA = "android.media.action.HDMI_AUDIO_PLUG";
    /**
     * Uses slashes and a $ separator, which is the internal JVM form of a nested class name, not
     * the dotted form that Class.forName takes.
     */
    public static String uFBTLZv = "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory$DefaultClassConstructorDescriptor";
    public static String udCGEwQ = "zip";
    public static String urFH = "mof_data";
    public static String xezPQaijNpjBaV = "Loaded Libgav1VideoRenderer.";
    public static String yifCNRCkUyQH = "SamplesPerPixel";
    public static String ylGvazVumWFQvn = "cloudSafeSearchDetectionLogEvent";
    public static String yzWof = "/untrackActiveViewUnit";
    public static String zifsfDzmydsrt = "version";
    public static String zqneaTGD = "SCALE_X";
}
