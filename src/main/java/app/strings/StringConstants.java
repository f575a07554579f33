/*
 * Shared string keys, messages and prefixes referenced by name elsewhere in the program. The
 * fields are static but not final, so a reassignment anywhere changes the value for every reader.
 * Keys must match the consuming side character for character.
 */
package app.strings;

public class StringConstants {

    public static String EMPTY_STRING_1 = "";
    public static String EMPTY_STRING_2 = "";
    public static String EMPTY_STRING_3 = "";
    public static String EMPTY_STRING_4 = "";

    /**
     * THIS_MARKER_2 holds the same text in a separate field, so reassigning one does not change
     * the other.
     */
    public static String THIS_MARKER = "<this>";
    public static String OPEN_PAREN = "(";

    /**
     * The leading space lets it be appended straight after a value: "x" + IS_INVALID_ARGUMENT
     * gives "x is an invalid argument".
     */
    public static String IS_INVALID_ARGUMENT = " is an invalid argument";

    public static String CALL_KEY = "call";
    public static String TTML_PARAMETER_NAMESPACE = "http://www.w3.org/ns/ttml#parameter";
    /**
     * Ends in "=" so the value can be concatenated directly after it.
     */
    public static String SUBSCRIPTION_OFFER_DETAIL_PREFIX = ", subscriptionOfferDetail=";
    public static String EMPTY_BODY_MESSAGE = "response body is empty !";
    public static String APPLICATION_KEY = "application";
    public static String PORTRAIT_UPSIDE_DOWN = "portrait_upside_down";

    public static String URL_KEY = "url";
    public static String SHOW_MUTE = "show_mute";
    public static String ON_NATIVE_AD_DISPLAYED = "onNativeAdDisplayed";
    public static String LOOPER_START_MESSAGE = "Starting the looper thread.";
    public static String CI_PARAM = "CIParam";
    public static String FILE_NOT_EXIST_MESSAGE = "file Path is not exist";

    /**
     * Read once when the class initializes: the system property wins when set, otherwise the
     * built-in default applies. Setting the property later has no effect.
     */
    public static String API_BASE_URL = System.getProperty("mateai.coze.url", "https://api.coze.cn");

    public static String A2_VALUE = "a2";

    public static String HTML_FETCHED_MESSAGE = "HTML fetched. Caching HTML now...";
    public static String RESOURCE_TYPE = "resource";
    public static String KIND_FILTER = "kindFilter";
    public static String AD_INFO = "AdInfo";
    public static String TT_SDK_EVENT_DB_STATE = "tt_sdk_event_db_state";
    public static String SOURCE5_NULL_MESSAGE = "source5 is null";
    public static String NAME_PREFIX = "Name: ";
    public static String CALL_ID = "callId";
    /**
     * Holds the text of a source expression, not the localized string it would produce.
     */
    public static String LOGGED_IN_AS_EXPRESSION = "resources.getString(R.string.com_facebook_loginview_logged_in_as)";
    /**
     * Ends in "value=" for concatenation, so the caller supplies any closing parenthesis.
     */
    public static String SET_CUSTOM_DATA_PREFIX = "setCustomData(value=";
    public static String TP_AD_UNIT_ID = "tpAdUnitId";
    public static String VIDEO_SIZE_CHANGED = "videoSizeChanged";
    public static String IMAGE_TYPE = "image";
    public static String END_VALUE = "end";
    public static String SDK_SWITCH = "SdkSwitch";
    public static String TIMED_OUT_EVENT_PARAMS = "timed_out_event_params";
    /**
     * The value is the literal "plantform", and consumers must use that exact spelling.
     */
    public static String PLATFORM = "plantform";
    public static String SESSION_SCOPED = "session-scoped";
    public static String PRIVACY_ICON_MISSING_MESSAGE = "Privacy icon will not render because no native ad privacy URL is provided.";
    public static String GRAVITY_KEY = "gravity";
    public static String CONSTRUCTOR_RECEIVER_PARAMS = "constructor.contextReceiverParameters";
    public static String DAY_VIEW_DECORATOR_KEY = "DAY_VIEW_DECORATOR_KEY";

    public static String THIS_MARKER_2 = "<this>";
    public static String OTHER_TYPE = "other";
    public static String LICENSE_DURATION_REMAINING = "LicenseDurationRemaining";
    public static String ON_WEB_BEHAVIOR_SCROLL = "onWebBehaviorScroll";

}
