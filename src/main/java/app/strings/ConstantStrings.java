/*
 * Holds a flat table of string values as public static fields with no methods, so other code reads
 * them by class name and no field depends on another. None of the fields is final, so none is a
 * compile-time constant. Readers fetch the current value at run time, and any class may reassign a
 * field, which every later reader then sees.
 */
package app.strings;

public class ConstantStrings {

    public static String FbAppCertHashKey = "fb_mobile_app_cert_hash";
    public static String VtagKey = "vtag";
    public static String DisplayCameraKey = "com.luck.picture.lib.display_camera";
    public static String TlsVersion11 = "TLSv1.1";
    public static String DeadlineExceededStatus = "DEADLINE_EXCEEDED";
    public static String ValueKey = "value";
    public static String OnAdClickedCallback = "onAdClicked";
    public static String InvalidUtf8Message = "Protocol message had invalid UTF-8.";
    public static String NameKey = "Name";
    /**
     * EmptyString, EmptyValue and EmptyText start out holding the same interned empty literal, so
     * == between them is true until one is reassigned; ValueKey and ValueKeyName likewise share
     * one "value" object.
     */
    public static String EmptyString = "";
    public static String FacebookAppEventPrefs = "com.facebook.sdk.appEventPreferences";
    public static String CpuAbiList64Prop = "ro.product.cpu.abilist64";
    public static String ThisReceiverName = "<this>";
    public static String SouthernRockGenre = "Southern Rock";
    public static String OutKey = "out";
    public static String LongType = "Long";
    public static String RippleEffect = "ripple";
    public static String SwiperReloopUrl = "SwiperView://reloop";
    public static String RewardFeedbackKey = "tt_reward_feedback";
    public static String UnexpectedTypeMessage = "Unexpected type. Expected one of: ";
    public static String SizeZeroCheck = "size == 0";
    public static String KeySelectorNullMessage = "keySelector is null";
    /**
     * The two literal pieces are joined at compile time into one interned string, so reading the
     * field does no concatenation at run time.
     */
    public static String OnSuccessNullMessage =
            "onSuccess called with null. Null values are generally not allowed in 2.x operators"
                    + " and sources.";
    public static String Source1NullMessage = "source1 is null";
    public static String EmptyValue = "";
    public static String EmptyText = "";
    public static String BundleKey = "bundle";
    public static String AdUnitIdKey = "ad_unit_id";
    public static String H93Code = "H93";
    /**
     * The leading space and the trailing equals sign let it sit between other text and a value:
     * "x" + LastVolumeLabel + 5 yields "x mLastVolume=5".
     */
    public static String LastVolumeLabel = " mLastVolume=";
    public static String WriteExternalStoragePermission = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static String LvTitleViewId = "mbridge_lv_title_tv";
    public static String ValueKeyName = "value";
    public static String IsRemoteProcessKey = "is_remote_process";
    public static String BatteryCapacityPath = "battery.capacity";
    /**
     * Ends with "implement " and a trailing space, so it reads as a full sentence only after a
     * caller appends a name.
     */
    public static String ScrollVectorOverrideMessage =
            "You should override computeScrollVectorForPosition when the LayoutManager does not"
                    + " implement ";
    public static String O2Code = "o2";
    public static String FromPromptsKey = "from_Prompts";
    public static String AuthorityGeneralData = "authority_general_data";
    public static String CosGrantFullControlHeader = "x-cos-grant-full-control";
    public static String InputKey = "input";
    public static String CreativesKey = "creatives";
    public static String SamsungA8050Model = "SM-A8050";
    public static String NoSourceStatus = "NO_SOURCE";
    public static String ClassNameKey = "class_name";
    public static String Utf8Charset = "utf-8";
    public static String GmsAppIdPackage = "com.google.android.gms.appid";
    public static String ReceiverParamName = "$receiver";
    public static String AnnotationsKey = "annotations";
    public static String IsTabletKey = "is_tablet";
    public static String ChannelCredsKey = "channelCreds";
    public static String CanQueryInstallKey = "can_query_install";
    public static String TimeKey = "time";
}
