/*
 * Collects unrelated string literals (an intent action, log tags, map keys, message fragments, a
 * file path and interface names) as public static fields that other classes read by name. There
 * are no methods and no call order, so the class is only a shared lookup of values. The fields are
 * static but not final, so an assignment anywhere changes what every later reader sees.
 */
package com.mbridge.msdk.playercommon.exoplayer2.audio.constants;

/**
 *String constants
 */
public class StringConstants {
    /**
     * Equals the standard Android intent action for viewing data, so it can be passed wherever an
     * Intent action string is expected.
     */
    public static String ActionView = "android.intent.action.VIEW";
    public static String LogcatTag = "logcat";
    public static String ThisLabel = "<this>";
    public static String ZzhKey = "zzh";
    public static String LruBitmapPoolTag = "LruBitmapPool";
    public static String ImageUtilTag = "ImageUtil";
    public static String EmptyString = "";
    public static String SuccessValue = "success";
    public static String NetworkSecurityConfigKey = "networkSecurityConfig";
    /**
     * The leading space and trailing equals sign let it sit between two parts, e.g. "task" +
     * MaxWaitPrefix + 30 yields "task maxWait=30".
     */
    public static String MaxWaitPrefix = " maxWait=";
    public static String BannerShowManagerTag = "BannerShowManager";
    public static String LineLeftValue = "line-left";
    public static String PreloadFailureAction = "com.applovin.preload_failure";
    public static String SourceNullMessage = "source3 is null";
    public static String ActivityResumedMessage = "Activity resumed, time";
    public static String EmptyText = "";
    public static String UnknownMarker = "<UNKNOWN>";
    public static String PackageNameKey = "packageName";
    public static String EncodedBlob = "L3kNtlg7QY6D9Xl7pPswVVS/MCBOYXcB4vflYd8GjH187tfdUwj4wLKq5xN70kha";
    public static String TextType = "TEXT";
    public static String ErrorMessageKey = "error_message";
    public static String Set1Value = "set1";
    public static String GpuFreqMaxKey = "GPU_FREQ_MAX";
    public static String ApplicationTag = "application";
    public static String UploadIdNullMessage = "uploadID must not be null";
    public static String MaxAdPlacerTag = "MaxAdPlacer";
    public static String EndscreenTypeKey = "endscreen_type";
    /**
     * Opens a Graphviz node attribute list, an HTML-like table and its first row without closing
     * any of them, so callers must append cells and then the matching closing tags.
     */
    public static String DotGraphNodeHeader = " [shape=none, label=<<TABLE BORDER=\"0\" CELLSPACING=\"0\" CELLPADDING=\"2\">  <TR>";
    public static String SuBinaryPath = "/system/bin/.ext/su";
    public static String AppOpenAdInterface = "com.google.android.gms.ads.internal.appopen.client.IAppOpenAd";
    public static String CloseParen = ")";
    public static String O2Value = "o2";
    public static String WriteNumbersAsStringsFlag = "WRITE_NUMBERS_AS_STRINGS";
    public static String RtcVideoImplTag = "RtcVideoImpl";
    /**
     * Meant to follow a method name and precede a type name, e.g. "get" + ReturnedValueTypeMessage
     * + "Integer" gives "get() returned value of type Integer".
     */
    public static String ReturnedValueTypeMessage = "() returned value of type ";
    public static String DotSeparator = ".";
    public static String NativeAdImageInterface = "com.google.android.gms.ads.internal.formats.client.INativeAdImage";
    public static String IndexPrefix = "Index: ";
    public static String ActionKey = "action";
    public static String KeepTwoTracksValue = "KeepTwoTracks";
    public static String FailedRequirementMessage = "Failed requirement.";
    public static String LtsValue = "lts";
    public static String CpuCoreMaxKey = "CPU_CORE_MAX";
    public static String PipelineIdentifierKey = "pipelineIdentifier";
    public static String ErrorCodeKey = "errorCode";
    public static String SpmxrtValue = "spmxrt";
    public static String SlideConfigTag = "SlideConfig";
    public static String MetadataUtilTag = "MetadataUtil";
}
