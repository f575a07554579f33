/*
 * Holds a flat set of public static strings: log tags, settings and map keys, class and package
 * names, and message fragments whose leading or trailing punctuation and spaces let them be joined
 * to runtime values. The class has no methods or shared state beyond these fields, and no field
 * depends on another. Because none is final, the compiler does not inline them, so each use reads
 * the field's current value.
 */
package com.mbridge.msdk.video.module.listener.impl.constants;

/**
 * Shared string constants.
 */
public class MiscStrings {
    
    public static String zbfTag = "zbf";
    public static String emptyValue = "";
    public static String videoDaoTag = "VideoDao";
    /**
     * A fully qualified class name kept as text, so a reflective lookup such as Class.forName
     * throws ClassNotFoundException when that class is absent.
     */
    public static String jmsQueueFactoryClass = "oracle.jms.AQjmsXAQueueConnectionFactory";
    public static String facebookNonJsonResultKey = "FACEBOOK_NON_JSON_RESULT";
    public static String intervalDurationKey = "interval_duration";
    public static String opaqueValue = "D+S8+FQ/hbxtY7M=" ;
    public static String playCoreTag = "PlayCore";
    public static String cameraDisconnectedMessage = "CameraEventsHandler onCameraDisconnected";
    public static String zzauTag = "zzau";
    /**
     * Ends with a colon and space so an appended number reads directly, as in "Pinch to zoom with
     * scale: 1.5".
     */
    public static String pinchZoomScaleMessage = "Pinch to zoom with scale: ";
    /**
     * Starts with a comma and space, so it follows an earlier value in a longer message.
     */
    public static String stateSeparator = ", state: ";
    public static String foundMessageSuffix = ", but found ";
    public static String safeBrowsingInterstitialAction = "SAFE_BROWSING_RESPONSE_SHOW_INTERSTITIAL";
    public static String underLabel = "under";
    public static String arrowSeparator = " > ";
    public static String callbackProxyPrefix = "Callback proxy ";
    public static String backgroundThreadHandoffTag = "BackgroundThreadHandoffProducer";
    public static String negativeCodePrefix = "code < 0: ";
    public static String npthSettingsKey = "npth_simple_setting";
    public static String showMuteByDefaultKey = "show_mute_by_default";
    public static String bucketCountsPrefix = "bucketCounts_";
    public static String targetOfMessage = " as the target of ";
    public static String utf8Charset = "UTF-8";
    public static String adsInfoTag = "AdsInfo";
    public static String skipLabel = "skip";
    public static String utf8CharsetName = "UTF-8";
    public static String jsEngineLoadTimeoutKey = "gads:js_eng_full_load:timeout_millis";
    public static String purposeConsentsKey = "PurposeConsents";
    public static String panelQfhdPackage = "com.sony.dtv.hardware.panel.qfhd";
    public static String permissionUtilsTag = "PermissionUtils";
    public static String zzcTag = "zzc";
    public static String comparatorKey = "comparator";
    public static String timeOffsetErrorMessage = "Failed to resolve time offset.";
    public static String combinerNullMessage = "combiner is null";
    public static String questionMark = "?";
    public static String objectFieldOffsetName = "objectFieldOffset";
    public static String inputKey = "input";
    /**
     * Closes one single-quoted value and opens the next, so it sits between two quoted values.
     */
    public static String exceptionSuffix = "', exception='";
    public static String cacheConditionalHitPrefix = "cacheConditionalHit: ";
    public static String mlkitKoreanModule = "com.google.mlkit.dynamite.text.korean";
    /**
     * Ends with "= " so the index is appended, giving "... index = 3" for index 3.
     */
    public static String jsonArrayIndexError = "Failed to retrieve JSON object from array for index = ";
    public static String emptyString2 = "";
    public static String perLabel = "per";
    public static String seaGreenColor = "seagreen";
    public static String apertureRangeError = "getApertureRange : camera is null.";
    /**
     * Standard protocol name accepted by SSLContext.getInstance.
     */
    public static String tlsProtocol = "TLS";
    public static String setMusicPitchError = "native mNativeKTVPlayer is invalid, setMusicPitch failed.";
    public static String typeAttrPrefix = ", typeAttr=";
    public static String closingParenTick = "`)";
}
