/*
 * Holds a flat set of string constants in one class for other code to read by name: JSON and map
 * keys, log tags, error-message fragments and element identifiers. Every field is public, static
 * and non-final. Any caller can therefore reassign a value at runtime, and every later reader sees
 * the change. Nothing here is computed.
 */
package com.mbridge.msdk.click.strings;

public class StringConstants {
    /**
     * Ends with a space, so a value appended after it stays separated from the word.
     */
    public static String progressionMessagePrefix = "Progression ";
    public static String adHtmlLoadFailedCode = "AD_HTML_FAILED_TO_LOAD";
    public static String shortKey = "zzo";
    public static String instanceIdMissingMessage = "instanceId not exit";
    public static String eneKey = "ene";
    public static String lastModifiedKey = "LastModified";
    public static String verboseLevel = "VERBOSE";
    public static String letterCode = "VZCBSIFJD";
    public static String valueSerializerKey = "valueSerializer";
    public static String androidPlatform = "android";
    public static String initKey = "init";
    public static String nullCompletableSourceMessage = "The mapper returned a null CompletableSource";
    public static String emptyDefault = "";
    public static String tsKey = "ts";
    public static String dvavKey = "dvav";
    public static String thisPlaceholder = "<this>";
    public static String isOomFlag = "isOOM";
    public static String headerKey = "header";
    public static String intermediateImageListenerMessage = "InternalListener exception in onIntermediateImageSet";
    public static String selectorKey = "selector";
    /**
     * The trailing space leaves room for the thread description appended after it.
     */
    public static String mainThreadCheckMessage = "checkNotMainThread: current thread ";
    /**
     * Starts with a newline, so appending it to other text puts the error message on a line of its
     * own.
     */
    public static String errorMsgPrefix = "\nerrorMsg: ";
    public static String thisDescriptorName = "thisDescriptor";
    public static String tablesKey = "tables";
    /**
     * The key name ends in _in_ms, so the value stored under it is a duration in milliseconds.
     */
    public static String scionSignalTimeoutKey = "gads:scion_signal_timeout_duration_in_ms";
    public static String flashModeNullMessage = "switchFlashMode:CaptureRequest.Builder is null";
    public static String ruleKey = "Rule";
    public static String wKey = "w";
    public static String serializedAccessError = "Encountered error during serialized access";
    public static String timeKey = "time";
    public static String code39Alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%";
    public static String requiredValueNullMessage = "Required value was null.";
    public static String skipCountdownButtonId = "skip-with-countdowns-skip-btn";
    public static String oneValue = "1";
    public static String fragmentReuseMessage = "Attempting to reuse fragment ";
    public static String assistantKey = "assistant";
    public static String keyName = "key";
    public static String drawablePrefix = "@drawable/";
    public static String emptyRequestIdMessage = "The request ID is empty in request JSON.";
    public static String ttdasipaMsKey = "ttdasipa_ms";
    public static String gservicesOverrideMessage = "GservicesValue.override(): test should probably call initForTests() first";
    public static String splashShowManagerTag = "SplashShowManager";
    /**
     * Begins with a period and a space, so it works as a suffix placed after a value in a
     * validation message.
     */
    public static String mustBeNonNegativeMessage = ". Must be >= 0";
    public static String missingPlayServicesPackageMessage = "Cannot find Google Play services package name.";
    public static String tagIdsKey = "tag_ids";
    public static String gcoreLogPrefix = "*gcore*:";
    public static String emptyPlaceholder = "";
    /**
     * Ends with a colon and a space, so the cause text can be appended directly.
     */
    public static String cipherStreamErrorMessage = "Unable to create cipher input stream: ";
    public static String cameraSelectorExtensionMessage = "An extension is already applied to the base CameraSelector.";
    /**
     * Holds the same text as thisPlaceholder, but the two are separate fields; reassigning one at
     * runtime does not change the other.
     */
    public static String thisLabel = "<this>";
    public static String requirementsKey = "requirements";
}
