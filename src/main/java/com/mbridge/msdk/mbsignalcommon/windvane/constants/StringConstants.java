/*
 * Holds a flat table of string literals that other code reads by field name, such as log tags,
 * error-message prefixes, URL fragments and preference keys; there are no methods and no call
 * order to follow.
 */
package com.mbridge.msdk.mbsignalcommon.windvane.constants;

/**
 * Every field is public static and not final, so any code can reassign one at run time and later
 * readers get the new value.
 */
public class StringConstants {
    public static String adMobAppId = "ca-app-pub-0000000000000000/0000000000";
    public static String encodedBlob = "Q2alXHIIp2vvtZN4ZNw4W3dXvS5FZxkSx8F3noC2XP6gq0/XB0ulYQV32h8ZSW0i";
    /**
     * Separators such as this and comma are Strings rather than chars, so they can be concatenated
     * directly.
     */
    public static String pathSeparator = "/";
    public static String measurementLogTagService = "measurement.log_tag.service";
    public static String nullCollectionMessage = "The collectionSupplier returned a null Collection.";
    public static String poolKeyPrefix = "[PoolKey#";
    public static String reactNativePlatform = "android_react_native";
    public static String gradientRadiusError = "<gradient> tag requires 'gradientRadius' attribute with radial type";
    public static String emptyString = "";
    public static String comma = ",";
    /**
     * Under URL percent-encoding, %20 is a space and %2B is a plus sign.
     */
    public static String encodedSpace = "%20";
    public static String previousInstallCountKey = "previous_install_count";
    public static String supertypeOfTypeMessage = "Types.supertypeOf(type)";
    public static String nameKey = "name";
    public static String aggregatedDocumentCroppingEvent = "aggregatedOnDeviceDocumentCroppingLogEvent";
    public static String fromStringSource = "from-String";
    public static String zblTag = "zbl";
    /**
     * Prefixes that end in a space, like this and yearDigitsError, expect a value to be appended
     * after them.
     */
    public static String pathEndpointsMessage = "The Path must start at (0,0) and end at (1,1) start: ";
    public static String blockingConnectSignInError = "Cannot call blockingConnect() when sign-in mode is set to SIGN_IN_MODE_OPTIONAL. Call connect(SIGN_IN_MODE_OPTIONAL) instead.";
    public static String aliasPrefix = "aliases_";
    public static String interactHiddenTimeKey = "interactHiddenTime";
    public static String sourceLanguageKey = "sourceLanguage";
    public static String yearDigitsError = "Expected at most 10 digits for the year number, got ";
    /**
     * This value closes one single-quoted field and opens the next, so it belongs between two
     * quoted values.
     */
    public static String rttSeparator = "', rtt='";
    public static String detachedWithoutExpandedAdError = "onDetachedFromWindowCalled without an expanded ad present";
    public static String regionParam = "&region=";
    public static String impressionOccurredLog = "btc:   adEvents.impressionOccurred";
    public static String appUidMismatch = "APP_UID_MISMATCH";
    public static String encodedPlus = "%2B";
    public static String acceptHandoverPermission = "android.permission.ACCEPT_HANDOVER";
    public static String thisLabel = "<this>";
    public static String embeddedAdType = "embeded_ad";
    public static String invalidRepresentationMessage = "not a valid representation";
    /**
     * This is stored as text; comparing versions as strings would put "19.10.0" before "19.2.0".
     */
    public static String versionName = "19.1.0";
    public static String textFormat = "textFormat";
    public static String logExtra = "log_extra";
}
