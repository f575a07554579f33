/*
 * Exposes string literals as public static, non-final fields with no methods, so every reader in
 * the process sees one shared, mutable value per field. Two fields hold identical text and still
 * change independently. Some entries are format strings or fragments with leading or trailing
 * separators meant to be joined with other text.
 */
package com.mbridge.msdk.mbbanner.common.data.settings;

public class UdmKYmXbxPAnyi {

    public static String AEyKiGPU = "Default prefs file";

    public static String BMK = "audio/mp4a-latm";

    public static String Fyab = "threadName";

    public static String ICObIQKKpGr = "CommonUtils";

    /**
     * Ends with a colon and no space, so an appended number follows it directly, as in
     * "margin_top:12".
     */
    public static String IOsrg = "showVideoLocation,margin_top:";

    public static String JrkXZEjgqwpgHbS = "cens";

    public static String LfJaDiIwPf = "fetchMediationDebuggerInfo";

    public static String MgZWKV = "SettingsManager";

    public static String MphiNB = "type: ";

    public static String QjwUCAj = "getContainingDeclaration";

    public static String QpRONgBw = "pcm-encoding";

    public static String RphpZYXw = ".png";

    public static String SLjmc = "DeviceId";

    public static String SmRipz = "taskRunner";

    public static String TEoN = "collect_webview_package_info";

    public static String UMFRRi = "VideoDataReport";

    public static String VaEuSvPHjv = "getName";

    public static String VdoCalojKC = "event";

    public static String WqczJTyR = "fetch_timeout_in_seconds";

    public static String XZkR = "com.google.android.gms.ads.flag.OPTIMIZE_AD_LOADING is enabled";

    public static String YCTvzhzdpkorfDV = "payload";

    /**
     * Opens a parenthesis and does not close it, so text appended after it has to supply the
     * closing one.
     */
    public static String aOPJn = "End index (";

    public static String aZGIy = "forName(...)";

    public static String cHdwikX = "olaih";

    /**
     * Starts with a comma and space, so a count appended directly follows "threads = ".
     */
    public static String dMOOHkjRCz = ", Application max threads = ";

    public static String dao = "sslSocket";

    public static String emcOYhxHSZq = "Allocated buffer does not have NIO buffer";

    public static String emf = "disable_looper_monitor";

    public static String fHKHUTStNKUOp = "";

    public static String fMXyqxfpm = "advertisement";

    public static String faqbOFLikvEd = "Product id cannot be empty.";

    public static String hQhJzmLeKKn = "connectionAcquired ";

    public static String mASwJBkwWyxTk = "Requested element count ";

    /**
     * rcib holds the same text, but assigning to one field leaves the other unchanged.
     */
    public static String mKM = "sources is null";

    public static String mKqqKeRE = "PsshAtomUtil";

    /**
     * A standard charset name that Charset.forName and String.getBytes accept on every Java
     * platform.
     */
    public static String nHXsSQCW = "UTF-8";

    public static String oQWnknFpEAdfLN = "price";

    public static String oTXwZXkfQretxc = "hasResult";

    public static String oXCArA = "click_server_ts";

    /**
     * Format string with two %s slots filled in argument order; the arguments "a" and "b" give
     * "Can't ignoreCase() since 'a' and 'b' encode different values".
     */
    public static String psLSW = "Can't ignoreCase() since '%s' and '%s' encode different values";

    public static String pvPClDlRXMQ = "Failed to fetch GAID: ";

    public static String rcib = "sources is null";

    public static String sMvOEMBbJpSHVq = "Unable to understand proto buffer";

    /**
     * Message text ending with a period, kept as a complete sentence.
     */
    public static String sVQtO = "Check failed.";

    public static String spKrKsCxxky = "gads:v48_granular_version";

    public static String ujauzMuIoDSfP = "mode is null";

    public static String uoIilubi = "checkedMultiply";

    public static String wbNxGKMOvNfmGHM = "OMX.Exynos.AAC.Decoder";

    public static String zYV = "VACUUM";

    public static String ztnvRFlvFrIfE = "lenientToString";

}
