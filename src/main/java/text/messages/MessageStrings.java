/*
 * Groups message fragments, keys, genre names and format templates as public static String fields
 * with no methods; callers read them by name and combine them with their own values. Because the
 * fields are not final, a value is read at run time and can be replaced by any class.
 */
package text.messages;

public class MessageStrings {

    public static String TexParameteriName = "texParameteri";
    public static String InManifestSuffix = " in manifest.";
    public static String RaveGenre = "Rave";
    /**
     * Begins with two spaces and ends with '#', so appending an index of 1 gives "  Inner
     * throwable #1".
     */
    public static String InnerThrowableLabel = "  Inner throwable #";
    public static String TposCode = "TPOS";
    public static String EmsgBoxType = "emsg";
    public static String SizeOfInconsistentMessage = ".sizeOf() is reporting inconsistent results!";
    public static String TransitionKey = "transition";
    public static String CustomAppEventsType = "CUSTOM_APP_EVENTS";
    public static String EventNameKey = "event_name";
    public static String GamingLoginMessage = "User is not using gaming login";
    /**
     * The ${bucket} and ${region} markers are plain text here; nothing in this class replaces
     * them, so a caller must substitute both.
     */
    public static String CosHostTemplate = "${bucket}.ci.${region}.myqcloud.com";
    public static String ZeroTimeoutSuffix = " since it has 0 timeout";
    /**
     * EmptyLabel and BlankText hold the same interned empty literal until one is reassigned.
     */
    public static String EmptyLabel = "";
    public static String NullLiteral = "NULL";
    public static String RhbGenre = "R&B";
    public static String DocumentCropReleaseModule = "OPTIONAL_MODULE_DOCUMENT_CROP_RELEASE";
    public static String AdGroupLabel = ", adGroup=";
    public static String LandingLoadingLeftId = "tt_ad_landing_loading_three_left";
    public static String AppOpenDisplayFailedMessage = ": app open ad display failed with error: ";
    public static String BlankText = "";
    public static String WebViewDownloadStartLog = "AdWebViewImpl.onDownloadStart: ";
    public static String ListenerKey = "listener";
    public static String ResponseKey = "Response";
    public static String XKey = "x";
    public static String SizeKey = "size";
    public static String WebViewErrorResponseFlag = "gads:webview:error_web_response:enabled";
    public static String UserKey = "user";
    public static String CloseParen = ")";
    public static String AtPathLabel = " at path ";
    public static String Source4NullMessage = "source4 is null";
    public static String CommaSeparator = ", ";
    public static String ZbkCode = "zbk";
    public static String WindowOffsetChangeMessage =
            "Can't handle windows with changing offset in first period.";
    public static String DueToLabel = " due to: ";
    public static String ViewKey = "view";
    public static String NoSignalProvidersMessage = "No signal providers found for ad unit: ";
    public static String AudioMixType = "AudioMix";
    public static String AudioDecoderReleasedEvent = "audioDecoderReleased";
    /**
     * The single %s is a String.format placeholder, so the message needs exactly one argument when
     * formatted.
     */
    public static String ScopesNotAllowedMessage =
            "Must not set scopes in GoogleApiClient.Builder when using %s. Set account in"
                    + " GoogleSignInOptions.Builder instead.";
    public static String QCloudHttpName = "QCloudHttp";
    public static String BackgroundSensorManagerTag = "AppLovinSdk:background_sensor_manager";
    /**
     * String.format(MinLengthMessage, "a") gives "input string (a) must have at least 2
     * characters".
     */
    public static String MinLengthMessage = "input string (%s) must have at least 2 characters";
    public static String LeftQuoted = "'left'";
    public static String FacebookTokenPrefs = "com.facebook.AuthenticationTokenManager.SharedPreferences";
}
