/*
 * Holds a flat pool of string literals as public static fields of one class, with no methods and
 * no state beyond the fields themselves. The values mix map keys, message prefixes, format
 * patterns and names, and nothing in the class ties them together, so each one matters only to
 * whatever code reads that field. Because the fields are static but not final, any code can
 * reassign them at run time. Every reader then sees the current value, not a compile-time constant
 * copied into the calling code.
 */
package com.bykv.vk.openvk.preload.constants;

public class AppConstants {
    public static String adReportButtonBg = "tt_ad_report_info_button_bg";
    public static String succeededStatus = "SUCCEEDED";
    public static String noFurtherExceptionsMessage = "No further exceptions";
    public static String stateKey = "state";
    public static String unitCacheControllerName = "UnitCacheCtroller";
    public static String threadStackSizeKey = "perf_con_thread_stack_size";
    public static String unsupportedMetaVersionMessage = "Unsupported meta version";
    public static String databaseName = "ttopensdk.db";
    public static String impressionRevenueLimitKey = "adImpressionRevenueLimit";
    public static String recyclerViewName = "RecyclerView";
    /**
     * Ends in an open parenthesis, so the caller adds the value and the closing parenthesis;
     * concatenated with "7" and ")" it gives ", existing value (7)".
     */
    public static String existingValueSeparator = ", existing value (";
    public static String kindKey = "kind";
    public static String hasMeminfoFileKey = "has_meminfo_file";
    public static String emptyString = "";
    public static String mbridgeConfirmTextKey = "MBridge_ConfirmText";
    public static String tcpServerName = "tcpserver";
    public static String clazzKey = "clazz";
    public static String slash = "/";
    public static String otherIsNullMessage = "other is null";
    public static String createPlayerViewMessage = "createPlayerView instanceId = ";
    public static String oemModelName = "OemModel";
    public static String firebaseOptionsKey = "Firebase.app.options";
    public static String closingParenBacktickMarker = "`)";
    public static String topLevelArrayExpression = "topLevel(StandardNames.FqNames.array.toSafe())";
    public static String isUseBackupCalledMessage = "isUseBackup() called with: view = [";
    public static String onDeviceImageCaptioningLogEvent = "onDeviceImageCaptioningLoadLogEvent";
    public static String newBuilderCall = "newBuilder(...)";
    public static String optionsKey = "options";
    public static String avgFpsKey = "AvgFps";
    public static String nullEnqueueMessage = "null cannot be enqueued";
    public static String offerTokenKey = "offerToken";
    public static String forceCrashMessage = "force crash from sdk";
    public static String initDataMessage = "initializationData must be already set from hvcC atom";
    public static String getName = "get";
    public static String code1009 = "1009";
    public static String monitoringName = "Monitoring";
    public static String xKey = "x";
    public static String dynamiteModuleName = "DynamiteModule";
    /**
     * Ends with a colon and a space, so a value can be appended directly, giving for example
     * "Unable to parse OutputPrefixType: 9".
     */
    public static String outputPrefixTypeError = "Unable to parse OutputPrefixType: ";
    public static String grayColorHex = "#B7B7B7";
    public static String iconClickCircleName = "mbridge_icon_click_circle";
    public static String pinchZoomMessage = "Pinch to zoom with scale: ";
    public static String idKey = "id";
    public static String bannerLandingPageName = "banner_ad_landingpage";
    public static String missingPropertiesMessage = "Missing required properties:";
    public static String keyKey = "key";
    /**
     * Holds two %s placeholders that String.format fills in order:
     * String.format(alreadySetMessage, "id", "3") gives "id was already set to 3".
     */
    public static String alreadySetMessage = "%s was already set to %s";
}
