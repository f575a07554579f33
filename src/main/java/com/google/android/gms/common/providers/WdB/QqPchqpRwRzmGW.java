/*
 * Keeps another pool of unrelated string literals as public static, non-final fields with no
 * methods, so any code can read or reassign them, and each value matters only to the code that
 * reads it.
 */
package com.google.android.gms.common.providers.WdB;

public class QqPchqpRwRzmGW {
    public static String ASq = "lineHeight";
    public static String CMVXay = "BgmFadeTime";
    public static String DdAjCt = "_";
    public static String FrJSkdjrZEc = "CX";
    public static String GOqIfGpZwvzmBuw = "zbB";
    public static String GWIhGAlw = "AdWorker(";
    public static String JNPGij = "ListIterator";
    public static String JuNJJbKrFP = "Fail:";
    public static String KrlHhYSfrckNCAr = "TemplateName";
    public static String LpvjD = "M";
    public static String NSv = "@string/";
    public static String OsqGmvStep = "ON_DESTROY";
    public static String QLLIof = "<set-?>";
    public static String SkeNZUtBO = "selector";
    public static String WQH = "video/3gpp";
    public static String Yuhs = "MOBILE";
    public static String aGkh = "wait";
    public static String bjwBmprLuCCBdHL = "indicatorColor";
    public static String budblnGZmh = "SELECTOR_TOGGLE_TAG";
    public static String daYJJr = "<this>";
    public static String eriGvFVOZDOMT = "RewardVideoRefactorManager";
    public static String fKSZOuzQKKFltHE = "peekString";
    public static String fbZaYk = "backup_close_button";
    public static String gJjqxHbfb = "Expected name";
    public static String gJp = "break";
    public static String hKVUkBjcWxaTL = ")";
    public static String iSWvcTTnId = "$mraidJsFile";
    public static String jIELuWqQ = "Null cropRect";
    /**
     * Uses a {0} placeholder, which is the syntax of java.text.MessageFormat rather than
     * String.format: MessageFormat.format(kXOBbmSdqXvO, "load") gives "Starting load.".
     */
    public static String kXOBbmSdqXvO = "Starting {0}.";
    public static String kjAHnuiWV = "adStatus";
    public static String lIXTQDBI = "com.applovin.custom_tabs_failure";
    public static String nTNZkXQdC = "CaptureProcessorPipeline-close";
    public static String ncKzKeC = "zze";
    /**
     * A six-digit hex color in #RRGGBB form, which is the form android.graphics.Color.parseColor
     * accepts.
     */
    public static String nxOHb = "#222222";
    public static String pHPGLtfwUDDILt = "it.type";
    public static String pWDlZ = "SM-G930V";
    /**
     * Ends with a colon and a space, so appending a value such as "icon" gives "drawable name is:
     * icon".
     */
    public static String tCPvLSAhyzfPj = "drawable name is: ";
    public static String ygWuXfk = "layout_alignParentLeft";
    public static String yqn = "BASE256_ENCODE";
}
