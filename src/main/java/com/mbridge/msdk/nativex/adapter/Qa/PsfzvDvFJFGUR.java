/*
 * Gathers unrelated string values, such as log prefixes, JSON keys, a MIME type, a permission name
 * and separators, into public static String fields that other code reads by name. There are no
 * methods, and no field refers to another. The fields are not final, so each is read at run time
 * and can be reassigned by any class.
 */
package com.mbridge.msdk.nativex.adapter.Qa;

public class PsfzvDvFJFGUR {

    public static String BtmwCPMeeI = ")";
    public static String CFYsgXnY = "loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded";
    public static String ChkosXkArTlSK = " BGCOLOR=\"yellow\" ";
    public static String EWAZGOBVhp = "JsonUtils";
    public static String FfchobABcve = "<this>";
    public static String GuBmnu = "userId";
    public static String HizrlScwyUb = "Not implemented";
    public static String IJkKaoBPdI = "/pcs/click";
    public static String JjHVqwheBKTm = "[EventModule]";
    public static String KMWJvvOwnj = "Layout image";
    public static String KNIriZyBAFNrYHJ = "Value parameter type mismatch";
    public static String KSCDXAeS = "pairs";
    public static String NiLcgQgfuvAlRlP = ", but local md5 is ";
    /**
     * PSIGsm and SvVEMpqxNViq both hold the empty literal and start as the same interned object;
     * sdGMaygzs and yUcA likewise share "_".
     */
    public static String PSIGsm = "";
    public static String PmPtIM = "INVALID_TPAT_KEY";
    /**
     * The escaped backslash makes this two characters, a backslash followed by f, not a single
     * form-feed control character.
     */
    public static String QRfidU = "\\f";
    public static String Sqsivrk = "zbf";
    public static String SvVEMpqxNViq = "";
    public static String TBwWn = "delegateFilter";
    public static String ThTVYJtYk = "exec save size = ";
    public static String Uhc = "getScreenSize";
    public static String VFahIeOWADGFXI = "number_rating";
    public static String WclJbWbNz = "http";
    public static String WgzCbyayVq = " prio=";
    public static String XARhyIAYzPrmLue = "Orientation";
    public static String XTIjUHbM = "vst";
    public static String YLtm = "onPlaybackStateChanged : IDLE";
    public static String YrqxNErr = "subjectSegmenterOptions";
    public static String ZFSgmz = "View ";
    public static String bbvlobhf = "Adapter failed to render rewarded interstitial ad.";
    public static String bwwqZKppxC = "/";
    /**
     * Like WgzCbyayVq and NiLcgQgfuvAlRlP, it begins with a space and ends in a separator, so it
     * goes between preceding text and an appended value: "a" + cDe + "b" gives "a cipherSuite=b".
     */
    public static String cDe = " cipherSuite=";
    public static String dCdkNLfiRXxnv = "CallBack";
    public static String gfpLmCdquDWo = "primitiveType";
    public static String hQcfdRJyzDX = "clid";
    public static String iPwcbcvIOMCr = "#007 Could not call remote method.";
    public static String idk = "android.permission.ACCESS_MEDIA_LOCATION";
    public static String kAZHWxYMXuZOup = "lr";
    public static String kJvbLw = "-";
    public static String lmhXvXZDmCsfj = "closed";
    public static String mGaazu = ".ts";
    public static String nChNF = "baseQuickAdapter";
    public static String nCsfx = "OptionalModuleUtils";
    public static String pIMjtgpYmSIpv = "imageInfo";
    public static String rBEF = "dailyCreateDiyTask";
    /**
     * Begins with a space so it can follow a name directly; the two pieces are joined at compile
     * time.
     */
    public static String rgwsUuofGdH =
            " requires Google Play services, but they're missing when getting application"
                    + " info.";
    public static String sLvRTTgKmhbga = "100:2";
    public static String sVcFHZRnPw = "audio/mpeg-L1";
    public static String saTXg = "content :";
    public static String sdGMaygzs = "_";
    public static String tMyQATuFoVARbOc = "code";
    public static String uELToHvWJGuosOB = "resource_type";
    public static String uQBLCEVqevZdxCv = "any";
    public static String ujSBerEW = "a";
    /**
     * The literal holds the characters [ \.]; read as a regular expression, that character class
     * matches one space or one literal dot.
     */
    public static String vFfQAfTcuobe = "[ \\.]";
    public static String weeHqJ = "responseHandler can not be null";
    public static String xRyVtNECZyjomu = "text_incent_warning_continue_option";
    public static String yAECCDuUe = "tt_error_media_type";
    public static String yUcA = "_";
    public static String zgyapce = "NetApiImpl";
}
