/*
 * Holds string literals used as keys, labels, messages, class and type names, and format or regex
 * patterns. It has no methods. Every field is public, static and not final, so any code can
 * reassign it at runtime and later readers see the new value.
 */
package com.tencent.beacon.event.constants;

/**
 * Shared string literals.
 */
public class StringConstants {

    public static String EMPTY = "";
    /**
     * The leading space makes the marker line up when it is appended after other text.
     */
    public static String COMMENT_CLOSE = " */";
    public static String WEBVIEW_LAYOUT_NAME = "mbridge_nativex_webview_layout_webview";
    public static String ANSWER_KEY = "answer";
    /**
     * The leading ", " and trailing "=" let it follow an earlier value in concatenated text, with
     * the list's value appended right after.
     */
    public static String API_INFO_LIST_LABEL = ", apiInfoList=";
    public static String ERROR_TYPE_KEY = "error_type";
    public static String ANDROID_VIDEO_DECODER_NAME = "AndroidVideoDecoder";
    /**
     * Ends with a newline, so text appended to it starts on the next line.
     */
    public static String UNPUBLISH_STREAM_INVALID_REASON_MSG = "onUserUnpublishStream callback reason invalid.\n";
    /**
     * Group 1 captures "html". Group 2 optionally captures the attributes with their leading
     * space, lazily up to "/>". For example, "<html a=\"b\"/>" gives group 2 = " a=\"b\"", and
     * "<html/>" leaves group 2 null.
     */
    public static String HTML_SELF_CLOSING_TAG_REGEX = "<(html)( [^>]*?)?/>";
    public static String SENDING_CACHED_CRASH_REPORTS_MSG = "Sending cached crash reports...";
    public static String THIS_LABEL = "<this>";
    public static String CONNECTION_KEY = "connection";
    public static String MT6755_DEVICE_MODEL = "MT6755";
    public static String CAMERA_MOTION_RENDERER_NAME = "CameraMotionRenderer";
    /**
     * For String.format with four arguments, which are joined with no separator: "a","b","c","d"
     * gives "abcd". Fewer arguments throw MissingFormatArgumentException.
     */
    public static String FOUR_STRING_FORMAT = "%s%s%s%s";
    public static String KARAOKE_OPERATION_NOT_ALLOWED_MSG = "isAppSupportKaraoke operate not allowed";
    public static String RESPONSE_KEY = "Response";
    public static String PURELY_IMPLEMENTS_ANNOTATION_NAME = "PURELY_IMPLEMENTS_ANNOTATION";
    public static String HTTP_STACK_KEY = "http_stack";
    public static String TO_SEPARATOR = " to ";
    public static String DOWNLOADING_STATE = "DOWNLOADING";
    public static String COLON_PAREN_SEPARATOR = ": (";
    public static String INVALID_IMAGE_MSG = "Please provide a valid image";
    /**
     * The trailing ": " expects the count to be appended, for example "byteCount < 0: -1".
     */
    public static String NEGATIVE_BYTE_COUNT_MSG = "byteCount < 0: ";
    public static String PREDICATE_KEY = "predicate";
    public static String T_LABEL = "t";
    public static String REALTIME_BACKOFF_END_TIME_KEY = "realtime_backoff_end_time_in_millis";
    public static String REWARD_AD_INTERACTION_LISTENER_CLASS = "com.bytedance.sdk.openadsdk.IRewardAdInteractionListener";
    public static String NOT_NULL_ANNOTATION_NAME = "org.jetbrains.annotations.NotNull";
    public static String UNIT_ID_KEY = "unit_id";
    public static String WITH_OPTIONS_RECEIVER_NAME = "$this$withOptions";
    public static String VISIT_EXPLORE_PAGE_KEY = "visit_explore_page";
    public static String ZIPPER_NULL_MSG = "zipper is null";
    public static String QUERY_PATH_PREFIX = "query: path: ";
    /**
     * Same text as THIS_LABEL, and as a literal it starts as the same interned String object.
     * Reassigning one field leaves the others unchanged.
     */
    public static String THIS_LABEL_2 = "<this>";
    public static String SURFACE_LIST_KEY = "surfaceList";
    public static String GIF_MIME_TYPE = "image/GIF";
    public static String THIS_LABEL_3 = "<this>";
    public static String PROCESSED_STATE = "PROCESSED";
    public static String VERSION_0_KEYS_ONLY_MSG = "Only version 0 keys are accepted";
    public static String PANGLE_SDK_BUILD_INFO_NAME = "pangle sdk build info";
    public static String TLS_DHE_RSA_CAMELLIA_128_CBC_SHA_NAME = "TLS_DHE_RSA_WITH_CAMELLIA_128_CBC_SHA";
    public static String ZBI_KEY = "zbi";
    public static String REMOTE_CONFIG_KEY = "remote_config";
    public static String SOURCE_KEY = "source";
    /**
     * The leading space expects a class name before it.
     */
    public static String NOT_IMPLEMENT_NESTED_SCROLL_MSG = " does not implement interface method onNestedScrollAccepted";
    public static String USER_ID_LABEL = "User ID";
    public static String SKIPPED_PSSH_ATOM_MSG = "Skipped pssh atom (failed to extract uuid)";
    public static String CHILD_NODE_KEY = "childNode";
    public static String CELLULAR_REQUEST_EXCEPTION_MSG = "Request cellular network exception: ";
    public static String NOISE_REDUCTION_NAME = "NoiseReduction";
    public static String BITMAP_PROBE_PRODUCER_NAME = "BitmapProbeProducer";
    /**
     * The four-character text "null", not a null reference. It matches what String.valueOf gives
     * for a null Object.
     */
    public static String NULL_LITERAL = "null";
    public static String ANONYMOUS_FUNCTION_NAME = "ANONYMOUS_FUNCTION";
}
