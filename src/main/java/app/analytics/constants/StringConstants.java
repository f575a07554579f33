/*
 * Holds shared text constants: log and error messages, map and bundle keys, names, a regex and a
 * format template. Other code reads them as StringConstants.field. The fields are static but not
 * final, so each read fetches the current value at run time rather than a copy inlined by the
 * compiler, and any assignment anywhere changes what every later reader sees.
 */
package app.analytics.constants;

public class StringConstants {

    public static String audioEffectPlayerName = "AudioEffectPlayer";
    public static String bootyBassName = "Booty Bass";
    public static String fragmentedMp4ExtractorName = "FragmentedMp4Extractor";
    /**
     * The value ends with a double-quote character, so appending it after a number adds the unit
     * and also closes a quoted value; "16" + dpUnitSuffix yields 16dp followed by a quote.
     */
    public static String dpUnitSuffix = "dp\"";
    public static String failedRequirementMessage = "Failed requirement.";
    public static String mlKitErrorMessage = "Internal error has occurred when executing ML Kit tasks";
    public static String protocolEndGroupMismatchMessage = "Protocol message end-group tag did not match expected tag.";
    public static String superCallsUnsupportedMessage = "Super calls with default arguments not supported in this target, function: encode";
    public static String nativeAdDisplayedMessage = ": native ad displayed with extra info: ";
    public static String source5NullMessage = "source5 is null";
    public static String combinerNullMessage = "combiner is null";
    public static String bottomBadgeDeprecationMessage = "Bottom badge gravities are deprecated; please use a top gravity instead.";
    public static String developerUriLookupMessage = "Looking up developer URI for package name: ";
    /**
     * Two capture groups joined by a literal slash: group 1 is the text before it and group 2 the
     * text after, each one or more allowed token characters. "audio/mp3" matches with groups
     * "audio" and "mp3", while text with a space or a second slash fails Matcher.matches.
     */
    public static String mimeTypePattern = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    public static String audioMp3MimeType = "audio/mp3";
    public static String getNoMediaFileName = "createNoMediaFile";
    public static String contextVariableName = "$context";
    public static String animationStartSuffix = " has reached onAnimationStart.";
    public static String botWorkflowInfoPrefix = "BotWorkflowInfo(id=";
    public static String baseClassKey = "baseClass";
    public static String otherKey = "other";
    public static String messageKey = "Message";
    public static String paidV2UserOptionKey = "paidv2_user_option";
    public static String friendlyObstructionForKey = "isFriendlyObstructionFor";
    public static String durationKey = "duration";
    public static String playBillingLibraryVersionKey = "playBillingLibraryVersion";
    public static String adUnitIdKey = "ad_unit_id";
    public static String keepAliveHeader = "Keep-Alive";
    public static String rotationYKey = "rotationY";
    public static String arrayKey = "array";
    /**
     * sourceParamKey and sourceKey hold the same text, so a key written through one is found
     * through the other.
     */
    public static String sourceParamKey = "source";
    public static String sourceKey = "source";
    public static String inputEventSeparator = ", InputEvent=";
    public static String zzeMethodName = "zze";

    /**
     * The selection has one ? placeholder, so each query using it must supply exactly one
     * selection argument.
     */
    public static String idSelection = "_id=?";

    public static String appAudienceResultsColumns = "app_id,audience_id,current_results";

    public static String periodKey = "Period";

    public static String clickEventKey = "click_event";
    public static String colorRangeKey = "ColorRange";
    /**
     * The template has one %s placeholder, so String.format needs one argument; anything after
     * "android/" must be appended separately.
     */
    public static String userAgentFormat = "datatransport/%s android/";
    public static String pawDocumentStartJsFlag = "gads:paw_app_signals:document_start_js:enabled";
    public static String playableMediaKey = "playable_media";

    public static String fixedMode = "FIXED";
    public static String iaRstKey = "ia_rst";
    public static String maxEventParamValueLengthKey = "measurement.upload.max_event_parameter_value_length";
    public static String versionIdMarker = "version-id-marker";
    public static String typeKey = "type";
    public static String dataKey = "data";

    public static String uploadPhaseKey = "upload_phase";
    public static String currentProcessNameKey = "currentProcessName";

    public static String dotSeparator = ".";

    public static String widthKey = "width";

    public static String nameKey = "name";
}
