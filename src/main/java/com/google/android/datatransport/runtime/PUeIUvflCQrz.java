/*
 * Stores string literals in public static, non-final fields and declares no methods or instance
 * state. Any class reads a value by field name, and because the fields are not constants, a
 * reassignment is seen by all later readers. Separate fields repeat the same text.
 */
package com.google.android.datatransport.runtime;

public class PUeIUvflCQrz {

    /**
     * ESEPupo and IHhcYlYblftWgWS hold this same text, each in its own field.
     */
    public static String AhJOFwtng = "<this>";

    public static String BXSVZqmX = "TYPE_BMP";

    public static String DBpswUo = "endcard_url";

    public static String ESEPupo = "<this>";

    public static String EWdNrAUiCW = "onError is null";

    public static String GvVuBXlGDVos = "Unknown";

    public static String IHhcYlYblftWgWS = "<this>";

    public static String IZAkj = "22.0.0";

    public static String IjlozLjRtn = "SLONG";

    public static String LCNmjixgqBlOv = "wvddt";

    /**
     * Format string with one %s slot; String.format with "get" yields "null has no function get".
     */
    public static String LnReLryKJLnd = "null has no function %s";

    public static String MAF = "ETag";

    public static String NPYd = "DownloadManager";

    public static String NmuKwZ = "Null name";

    public static String OUKUxYpBk = "https://";

    public static String PEZ = "mCurrentTab";

    public static String PHkrZ = "track_feature_result";

    /**
     * Digit stored as text, so it equals only the string "1" and not the number.
     */
    public static String RIV = "1";

    public static String SXVXWYzhfJDTnX = "PlayablePlugin";

    public static String WYLdirMVL = "KEY_LOCALE";

    public static String YkGqlPLjvElgq = "Missing required view with ID: ";

    public static String YqZtojsNCjnWC = "gads:position_watcher:scroll_aware_throttle_ms";

    public static String axvSwE = "http://xmlpull.org/v1/doc/features.html#indent-output";

    public static String cIlLXLCwjfLb = "This luminance source does not support cropping.";

    public static String cJLjHkuL = "**";

    /**
     * Starts with a line break, then spaces, and leaves the attribute's double quote open, so an
     * id appended after it still needs its own closing quote.
     */
    public static String cOLHIWqQcxUMO = "\n       android:id=\"";

    public static String hvJGaZOLdeXddZt = "net_ty";

    public static String iUpeTImpLBWjJJU = "PoolTaskStatistics";

    public static String kww = "CampaignDao";

    public static String lULMvHHI = "inflater";

    public static String mIajC = "";

    /**
     * Starts with a comma and space, so it can follow earlier text directly when a field list is
     * built.
     */
    public static String mWAgw = ", sinceVersion=";

    public static String oUSJVUJtpS = "getFlexByteArrayPool(...)";

    public static String pPhFkAmotW = "Use SerializedForm";

    public static String pvrOdWFtWpYGxP = "application/xml";

    public static String pxudKVojq = "MatchThreshold";

    public static String rXuTzWdxCdsJZOQ = "VideoDao";

    public static String uimjRZ = "{Request:  accessToken: ";

    public static String wEl = "";

    public static String xcnkRoDgfjcM = "translationY";

    public static String xfFeqsWN = "(observer, wrapper)";

    /**
     * Two characters, a comma and the digit, kept as text.
     */
    public static String yDwkWuUXDdA = ",2";

    public static String zpxhbJ = "reportStrategy";

}
