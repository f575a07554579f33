/*
 * Groups string literals as public static fields of one class with no methods: map keys, tags,
 * type names, prefixes and message fragments. The fields are not final, so any code can reassign
 * one, and later reads see the new value. No field refers to another.
 */
package com.bytedance.sdk.openadsdk.intercept.strings;

public class StringConstants {
    public static String bannerShowManagerTag = "BannerShowManager";
    public static String suffixKey = "suffix";
    public static String suggestionsKey = "suggestions";
    public static String spdy3Protocol = "SPDY_3";
    public static String onClickListenerField = "mOnClickListener";
    public static String artKey = "art";
    public static String parentIdNullMessage = "parentId cannot be null in notifyChildrenChanged";
    public static String noEventToCopyMessage = "No current event to copy";
    public static String langKey = "lang";
    public static String kztCode = "KZT";
    public static String kindKey = "kind";
    /**
     * Starts with ">", so it only reads correctly as the tail of a message that has text put in
     * front of it.
     */
    public static String illegalSuffixMessage = "> is illegal";
    public static String chatCompletedEvent = "conversation.chat.completed";
    /**
     * The leading ", " and trailing "=" fit a label appended after earlier fields, with the value
     * written right after it.
     */
    public static String videoStatsLabel = ", videoStats=";
    public static String skipCountdownType = "skip-with-time-countdown";
    public static String sourceKey = "source";
    /**
     * Holds only the scheme and its separator, so a host must be appended to form a full address.
     */
    public static String httpsPrefix = "https://";
    public static String foundLabel = ", found: ";
    public static String colonSeparator = ":";
    public static String landingPageType = "landingpage";
    public static String source8NullMessage = "source8 is null";
    public static String refreshTokenKey = "refresh token";
    public static String scopeDeveloper = "SCOPE_DEVELOPER";
    public static String piKey = "pi";
    public static String wssPrefix = "wss://ws";
    public static String coverUrlKey = "cover_url";
    public static String rtcRoomEventHandler = "RtcRoomEventHandler";
    public static String writeNumberMessage = "write a number";
    public static String removeValue = "REMOVE";
    public static String ellipsis = "...";
    public static String thisPlaceholder = "<this>";
    public static String aqnKey = "aqn";
    public static String androidReactNative = "android_reactNative";
    /**
     * The leading newline puts this label, and the value after it, on a new line of the built
     * text.
     */
    public static String connectTookTimeLabel = "\nconnectTookTime : ";
    public static String landscapeOrientation = "landscape";
    public static String zipThisParam = "$this$zip";
    public static String experimentIdPrefix = "experimentId_";
    /**
     * Holds the same text as thisPlaceholder but is a separate field, so reassigning one leaves
     * the other unchanged.
     */
    public static String thisTag = "<this>";
    public static String appIdKey = "app_id";
    public static String dataKey = "data";
    public static String styleLabel = "Style:";
    public static String trueString = "true";
    public static String littleEndianMessage = "ByteBuffer byte order must be little endian";
    public static String autoPlayKey = "video_is_auto_play";
    public static String tbpmKey = "TBPM";
    public static String sensorKey = "sensor";
    public static String contentLabel = ", content=";
    public static String uidKey = "uid";
    public static String interceptorKey = "interceptor";
}
