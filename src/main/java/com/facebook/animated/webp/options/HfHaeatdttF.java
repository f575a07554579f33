/*
 * Keeps string literals in public static, non-final fields and declares no methods. Every reader
 * shares the one value per field, and any code may reassign it at run time. Some entries repeat
 * the same text in different fields.
 */
package com.facebook.animated.webp.options;

public class HfHaeatdttF {

    public static String AkPAyIfUdNll = "zzd";

    public static String BRhfkH = "QueueId";

    public static String Bldxbsm = "feedback-dislike";

    public static String DECMQLCuFX = "BitmapPool must not be null";

    public static String FnhazHR = "triggered_event_params";

    public static String GDjwxPA = "TrackManager";

    public static String GosHKmaH = "<init>";

    public static String HLn = "resources";

    public static String IJcsES = "error_code";

    public static String JLzalzQRzOam = "bait_click";

    public static String LavtEXtmkj = "v4v6";

    /**
     * Has the same text as qzGiKgxfPNnJx; the two are independent fields despite sharing a value.
     */
    public static String LldCTElhyLNwCHJ = "key";

    public static String MFCfFMNOx = "string";

    public static String MmvrvMKHORqwj = "";

    public static String MuNQiqECdBr = "onPlayerCloseBtnClicked";

    public static String ONdI = "zbd";

    public static String OQJwJq = "u can't instantiate me...";

    /**
     * Must be kept exactly as written, since readers receive this text character for character.
     */
    public static String OuaLkxk = "LdxThdi1WBK3i+xBJnlFh+z04nhBioPUY7K2H7HBYFPTWrPQJoKEYbfThF5TJ7Q/HB2wJ7JgY7K0DkeA";

    public static String QITaQsYcnufg = "Cannot call getLdLibraryPath";

    public static String RehBdBX = "errors";

    public static String UrQcQxeCJWvIA = "sp_file_name";

    public static String WEMbdGoxKVnceoM = "PrintHelper";

    public static String ZgbfpDohdeN = "input dispatch";

    public static String azdV = "Showing app open ad: ";

    /**
     * Ends with a space, so a code appended directly stays separated from the word before it.
     */
    public static String bTziGm = "Received non-success response code ";

    public static String cQVwDgqvSPGgXha = "requestId";

    public static String eIqJF = "";

    public static String gkmuytOb = "BitmapImageSource(bitmap=";

    public static String isBtlJgqgMBSH = "OPTIONAL_MODULE_DOCUMENT_CROP_CREATE";

    /**
     * Holds the digit as text, not as a number, so it compares equal only to the string "0".
     */
    public static String jYFx = "0";

    public static String kikRTfEk = "ms";

    public static String mODaKjkQxFeW = "freeTrialPlan";

    public static String nCBYFanBmRw = "The adSizes XML attribute is only allowed on PublisherAdViews.";

    public static String qdgujUXnLgmU = "#008 Must be called on the main UI thread.";

    public static String qzGiKgxfPNnJx = "key";

    public static String rKjFedsxNIZ = "version";

    public static String sUAvvgduMKqU = "app_id";

    /**
     * Ends with the equals sign, so a value appended directly forms a single name=value token.
     */
    public static String sdzwTTfOEL = "S=";

    public static String wPvDTvDELz = "show_url";

    public static String wtVWXh = "Origin parameter is empty or null";

    public static String yVxH = "bt videoEvents :";

    public static String zYaY = "/";

    public static String zYot = "Category";

    public static String zajVCHoMjo = "banner";

    public static String zhjOhlK = "onDestroy";

    public static String zkP = "Disable upload, time";

}
