/*
 * Gathers message texts, format patterns and key names as public static String fields, used
 * directly through the class with no instances or methods. None of the fields are final, so
 * reassigning one changes what every later reader gets. Some entries are whole messages, some are
 * fragments meant to be concatenated with other text, and some are patterns for String.format.
 */
package app.messages;

public class MessageStrings {
    public static String overlayName = "overlay";
    public static String messageName = "Message";
    public static String hcrwpcKey = "h_c_r_w_p_c";
    public static String multiTransformationMessage = "MultiTransformation must contain at least one Transformation";
    public static String fragmentWrapperName = "fragmentWrapper";
    public static String rotationNotSupportedMessage = "This luminance source does not support rotation by 90 degrees.";
    public static String splashName = "SPLASH";
    public static String uaPolicyKey = "ua_policy";
    public static String base64Name = "base64";
    public static String targetSdkBelowApi30Message = "Target SDK version below API 30";
    public static String addedPaymentInfoName = "ADDED_PAYMENT_INFO";
    public static String zzeKey = "zze";
    public static String picProcessResultName = "PicProcessResult";
    public static String tokenName = "token";
    /**
     * Holds the text form of minus one, so Integer.parseInt(minusOneValue) yields the int -1.
     */
    public static String minusOneValue = "-1";
    public static String emptyString = "";
    public static String pipConfigurationMessage = "PictureInPictureModeChangedInfo must be constructed with the constructor that takes a Configuration to access the newConfig. Are you running on an API 26 or higher device that makes this information available?";
    public static String kindKey = "kind";
    public static String netName = "net";
    public static String displayTitleMetadataKey = "android.media.metadata.DISPLAY_TITLE";
    /**
     * Starts with a comma and a space so it follows earlier text, e.g. "Item" +
     * formattedPriceSeparator + "9.99" gives "Item, formattedPrice=9.99".
     */
    public static String formattedPriceSeparator = ", formattedPrice=";
    public static String copyOfName = "copyOf(...)";
    public static String itemName = "item";
    public static String configSeparator = ", config=";
    /**
     * Takes one %s argument, so String.format(eventLogFormat, "click") gives "event: click. go in
     * EventModule".
     */
    public static String eventLogFormat = "event: %s. go in EventModule";
    public static String nullName = "null";
    public static String typeParameterDescriptorMethodName = "getTypeParameterDescriptorOrNull";
    public static String ocrName = "ocr";
    public static String ironSourceName = "IronSource";
    public static String readOnlyAnnotationName = "kotlin.annotations.jvm.ReadOnly";
    public static String emptyPlaceholder = "";
    public static String superCallDefaultArgsMessage = "Super calls with default arguments not supported in this target, function: decode";
    /**
     * Needs three arguments in order, so String.format(sizeLimitFormat, "index", 5, 3) gives
     * "index (5) must be less than size (3)". With fewer arguments, String.format throws
     * MissingFormatArgumentException.
     */
    public static String sizeLimitFormat = "%s (%s) must be less than size (%s)";
    public static String feedbackThankTextKey = "tt_feedback_thank_text";
    public static String zbOKey = "zbO";
    public static String notCalledMessage = "Should not be called!";
    public static String pictureLibPackagePrefix = "com.luck.picture.lib.";
    public static String viewTrackersKey = "view_trackers";
    public static String codecName = "Codec";
    public static String addressGroupsKey = "addressGroups";
    public static String localFileFetchProducerName = "newLocalFileFetchProducer(...)";
    public static String resumeName = "resume";
    public static String userUnlockedAction = "android.intent.action.USER_UNLOCKED";
    public static String opaqueCode = "0AND05KOZX0E3L2H";
    /**
     * Ends with a colon and a space so the exception text can be appended directly.
     */
    public static String removeEventsFileErrorMessage = "Got unexpected exception when removing events file: ";
    public static String parentIdKey = "mof_parent_id";
    public static String videoHdLinkKey = "VID_HD_9_16_39S_LINK";
    /**
     * Leading and trailing spaces let it sit between two concatenated parts without extra padding.
     */
    public static String mustHaveMethodMessage = " must have a method ";
    public static String valueKey = "value";
    public static String emptyText = "";
}
