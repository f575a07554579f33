/*
 * Holds string constants as public static fields of one class, read directly by name from other
 * code with no instances or methods involved. The fields are not final, so any code can reassign
 * one at runtime, and every later reader in the same class loader then sees the new value. Nothing
 * here orders or guards such writes.
 */
package app.keys;

public class ConfigKeys {
    public static String trackerName = "tracker";
    public static String operationName = "operation";
    public static String comparatorName = "comparator";
    public static String versionRequirementTableName = "versionRequirementTable";
    public static String expectedKeysName = "expectedKeys";
    public static String jpegQualityName = "jpegQuality";
    public static String sdkBiddingTypeKey = "sdk_bidding_type";
    public static String zboName = "zbo";
    public static String fragmentManagerName = "FragmentManager";
    public static String requestName = "Request";
    public static String strategyModuleClassName = "com.tencent.beacon.module.StrategyModule";
    public static String autoValue = "auto";
    /**
     * The angle brackets are part of the value, so any comparison against it must include them.
     */
    public static String thisParameterName = "<this>";
    public static String ivLinkKey = "mbridge_iv_link";
    public static String gfCode = "GF";
    public static String emptyString = "";
    public static String analyticsButtonTappedEventName = "analyticsButtonTappedEventName";
    public static String gassClearcutLoggerClassName = "com.google.android.gms.gass.internal.clearcut.GassDynamiteClearcutLogger";
    public static String nextPageTokenPrefix = "nextPageToken_";
    public static String bitFieldPrefix = "bitField0_";
    /**
     * The dollar signs are literal characters in the Java string, not template markers.
     */
    public static String shuffleReceiverName = "$this$shuffle";
    public static String opaqueText = "d4PN2fwB2P9jxIUN6NPwGCD1vcjTZd510+VTbYWnWivlqPuX4Pd9jb/zoaClHGV2";
    public static String usCode = "US";
    public static String bvaCode = "BVA";
    public static String typeKey = "type";
    public static String zzoKey = "zzO";
    public static String diskCacheKey = "disk_cache";
    public static String emptyValue = "";
    public static String lockName = "lock";
    public static String onErrorNullMessage = "onError is null";
    public static String sharedReferenceName = "SharedReference";
    public static String annotationsName = "annotations";
    public static String kFunctionName = "KFunction";
    /**
     * Spaces on both sides let callers join two parts directly, e.g. "a" + separatorArrow + "b"
     * gives "a > b".
     */
    public static String separatorArrow = " > ";
    public static String reasonName = "reason";
}
