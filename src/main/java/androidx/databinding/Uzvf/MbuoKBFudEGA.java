/*
 * Holds a pool of string literals as public static fields, with no methods, so any class can read
 * a value by name. None of the fields is final, so none is a compile-time constant. Each read
 * fetches the current value, and an assignment from any code changes it for every later reader in
 * the process. Several fields hold the same text but are still separate variables, so reassigning
 * one leaves the others unchanged.
 */
package androidx.databinding.Uzvf;

/**
 * Declares only static members, so its implicit public constructor creates instances that carry no
 * state of their own.
 */
public class MbuoKBFudEGA {

    public static String AGqrSUeexntB = "IOException: ";

    public static String AmCiGwAcPfd = "android.support.v4.media.session.action.SET_CAPTIONING_ENABLED";

    public static String BcFxlkCMmQZ = "reportSignatureErrors";

    public static String CGiPnLdRH = "click_play_logo";

    public static String CshwpzN = "Data Source must not be null";

    public static String EHofvBzLxGAe = "com.facebook.internal.SUGGESTED_EVENTS_HISTORY";

    public static String HrnLwgLNXqVWF = "timeout_ms";

    public static String ICxXtixyZGJb = "isImportant";

    public static String LKODeRab = "@";

    public static String LoyslwKJpImGby = "VastAdVerification{verifications='";

    public static String MJk = "action";

    public static String McyCsrTrEG = ".";

    public static String NXenhyuB = "navigationbar_is_min";

    public static String NwYMmK = "mbridge_sv_starlevel";

    public static String PbxrdMmBdVRwR = "_epc";

    public static String PjKlcOBSzOPQmt = "Infinity";

    /**
     * Holds the same text as uJyrlkU. While neither has been reassigned, both refer to the one
     * interned literal, so even a reference comparison between them is true.
     */
    public static String RpPfmTGiOPODD = "key";

    public static String TKvWbAMHgStMl = "extra";

    public static String TMhjxSYMOtHza = " images. Lottie should primarily be used with shapes. If you are using Adobe Illustrator, convert the Illustrator layers to shape layers.";

    public static String TduooAwNguhQ = "method";

    public static String VdOSPLCce = "readyState";

    public static String VeEZICGuaBtVs = "com.iqoo.secure";

    public static String VfkeJCGA = "Packet{data=";

    public static String VwD = "Response";

    public static String bsXOoiLGJCl = "android.intent.action.MEDIA_SCANNER_SCAN_FILE";

    /**
     * jgLYF and oLcEHphygtm hold this same text in separate fields, so changing one does not
     * affect the other two.
     */
    public static String cXnff = "<this>";

    public static String dKkkmJyfbyihM = "android.intent.action.ACTION_POWER_DISCONNECTED";

    public static String eumgJ = "Content-Type";

    public static String fFfxTYIgsTwgJfD = "Use C.CLEARKEY_UUID instead";

    public static String fUmdaHzok = "allowOrientationChange";

    public static String fVK = "is_stop_tracking_used";

    public static String fXnIMKFhocALGVU = "Plugins can't be changed anymore";

    public static String frXFFmH = "custom_one_point_five_click_eligible";

    public static String hvlSoBigMR = "inCase_";

    public static String jNvmJOZZI = "BeaconProperties editor is null!";

    public static String jgLYF = "<this>";

    public static String lPibYAlcXUsCJ = "Utils";

    public static String lQANOYPToh = "u_stid";

    public static String lVz = "MBDataBinding";

    public static String mTQyJjt = "detectorOptions";

    public static String oKOMOq = "Unable to start Service ";

    public static String oLcEHphygtm = "<this>";

    /**
     * Regular expression that matches a percent sign followed by exactly two hexadecimal digits in
     * either case, with group 1 capturing the digits; in "a%2Fb" it matches "%2F" and group 1 is
     * "2F".
     */
    public static String oOMgpOS = "%([A-Fa-f0-9]{2})";

    public static String pnQrYDo = "ModelUtils";

    /**
     * Value is whitespace only, so trimming it yields an empty string.
     */
    public static String pyaGEoA = "       ";

    public static String sZOaddyQCmLlwG = "BTBaseView";

    public static String txRDrZaHuLFC = "unit_id";

    public static String uJyrlkU = "key";

    public static String uNpKhh = "AuObject";

    public static String uukwG = "Error deleting user property. appId";

    /**
     * Format string with two %s slots that String.format fills in order; arguments "Upload" and
     * 404 give "Upload failed. Response code: 404".
     */
    public static String wcLxlHfMkMBkG = "%s failed. Response code: %s";

    /**
     * Begins with a space, so text placed directly before it stays separated from the closing
     * parenthesis.
     */
    public static String wfMulzEawLH = " )";

    public static String wmnuJLbCSCWWCHp = "zbf";

    public static String xThGhDC = "taskResult";

    public static String yJogGKhgViDJW = "APP_LAUNCH";

    public static String zCxJkkVTmSUQ = "doubleCheckExists";

    /**
     * Ends with a space, so a size appended directly follows it; appending 1024 gives "... Size:
     * 1024".
     */
    public static String zRosMIDBLThOT = "File too big for full file cache. Size: ";

}
