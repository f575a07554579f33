/*
 * Keeps a set of unrelated message fragments, keys, MIME and class names as public static String
 * fields with no methods, read directly by other classes. Each field is independent and not final,
 * so it is read at run time and any class may overwrite it.
 */
package org.chromium.support_lib_boundary.PMR;

public class ShaMGlswakHk {

    public static String ACIwPZRzZ =
            "Could not load custom event implementation class as Adapter: ";
    public static String AJHCXnUCELL = "selector";
    public static String BLxjNanYeavrfl = "onCancel is null";
    public static String BUGzCnVrXhi =
            "Missing or invalid SDK Key.";
    public static String CgVDIFF = "Multiple entries with same key: ";
    public static String DnrI = "close_id";
    public static String ELlmXhBTcH = "WARNING";
    public static String Hmn = "is_designed_for_families";
    public static String JAQZPXFnzHNoY = "input_method";
    public static String JrPCQ = "";
    public static String JssOcPQLfZ = "IsCheckBlack";
    public static String KMuuIYTLWsVM = "username";
    public static String LKRx = "shortName().asString()";
    public static String NFaSuL = "source1 is null";
    public static String NIrILJCFGBPLtq = "ddl_sent";
    public static String NotVhNBgGGar = "medium";
    public static String PLiCLwG = " lastSuspendedTime=";
    /**
     * PORhpZJSfrz, UFJgHG and txefpaKNpkfoJ all hold "<this>" and so begin as one shared interned
     * object; reassigning one field does not change the others.
     */
    public static String PORhpZJSfrz = "<this>";
    public static String PRqKnkEEsfupCF = "unable to get issues and signature";
    public static String TLOXlqPZC = "Container";
    public static String TNdleWheo = "rollouts";
    public static String UFJgHG = "<this>";
    public static String VMwEBIjcqXL = "CENTER";
    public static String WISPbnxLxYLih = "video/hevc";
    public static String WJDFUwRH = "rs_ignc_r";
    public static String WSZlnQ = "Cancelled by another startFocusAndMetering()";
    public static String ZgNO = "AlbumLabels";
    public static String bNUrUMYLrMcLe = " due to service disconnection.";
    public static String bVOYsLvJ = "}";
    public static String cSvvXb = "BitmapPool.get returned null";
    /**
     * Ends with an opening double quote, so an appended value appears fully quoted only if the
     * caller also adds the closing quote.
     */
    public static String eApDberX = "expected an int but was \"";
    public static String eZRgBfbzFyNY = "type";
    public static String fTekkuDqj = "source";
    public static String hRazd = "DELEGATION";
    /**
     * The escapes leave a single double quote and a single backslash in the value, and the first
     * character is a space, so the space belongs to this set of characters.
     */
    public static String ivVgywJLwky = " \"':;<=>@[]^`{}|/\\?#&!$(),~";
    public static String jrEtd = "timestamp";
    public static String kcQcw = "nameFilter";
    public static String kcmMgtqy = "com.applovin.sdk";
    public static String lZCQVwVJ = "endedAt";
    public static String loUkelYLtpM = "Finish caching non-optional HTML resources for ad #";
    public static String lsCFjcjBEf = "$this$sortDescending";
    public static String mKfEquREaRB = "ACTION_CONSTRAINTS_CHANGED";
    public static String mdyvynjDR = "requireActivity(...)";
    public static String nKN = "zzi";
    public static String pAGPwTOxxnio = "Log";
    public static String qRUKGdnb = ",";
    public static String rKVzeSY = "pattern";
    public static String sEgrQXP = "translationZ";
    public static String txefpaKNpkfoJ = "<this>";
    public static String ugpBPQMKjLMBG = "ia_rst";
    public static String vPrXTgrqzUhxlho = "androidx.core.app.NotificationCompat$BigPictureStyle";
    public static String wzgUBqBbSwK = "protected_static";
    /**
     * Compile-time joining produces one string with a single space between "generated" and "for".
     */
    public static String xGq =
            "Deallocating the Native bridge as it is unusable. No further events will be generated"
                    + " for this session.";
    public static String zRh = "s3";
}
