/*
 * Holds string constants in one Kotlin object. Each @JvmField var compiles to a public static
 * field, so Java callers read and write values such as AdStrings.viewKey directly, with no
 * getters. Because every field is a var, any caller can reassign one at runtime, and all later
 * readers then see the new text. The values shown are therefore only initial ones. No field refers
 * to another and the object has no methods, so no call order is needed beyond loading the object.
 */
package app.ads

object AdStrings {
    @JvmField var viewKey = "view"
    @JvmField var createTimeKey = "CreateTime"
    @JvmField var reactiveStreamsPublisherKey = "reactiveStreamsPublisher"
    @JvmField var clickEventKey = "clickEvent"
    @JvmField var comparatorKey = "comparator"
    @JvmField var qoeLoadedBytesKey = "qoeLoadedBytes"
    @JvmField var startTimeKey = "StartTime"
    @JvmField var dclidKey = "dclid"
    @JvmField var newDataKey = "newData"
    @JvmField var firstQuartileMsKey = "firstQuartileMs"
    @JvmField var adExtraDataKey = "ad_extra_data"
    @JvmField var appCategoryKey = "app_category"

    // Error messages
    @JvmField var activeMergedZipFailedMessage = "active merged zip file failed:"
    /**
     * mustReturnMessage ends in a space and forSeparator is padded on both sides, so both are
     * fragments to be joined to other text, not whole messages.
     */
    @JvmField var mustReturnMessage = "must return "
    @JvmField var mapperNullMessage = "mapper is null"
    @JvmField var unitNullMessage = "unit is null"
    @JvmField var forSeparator = " for "
    /**
     * unitNullCheckMessage starts with the same text as unitNullMessage but is a separate field,
     * so reassigning one leaves the other unchanged.
     */
    @JvmField var unitNullCheckMessage = "unit is null"
    @JvmField var source2NullMessage = "source2 is null"
    @JvmField var argumentNullMessage = "Argument must not be null"
    @JvmField var minimumRequiredMessage = " > 0 required but it was "

    @JvmField var dislikeMonitorName = "dislike_monitor"
    @JvmField var autoTestModelName = "AutoTestModel"
    @JvmField var unitCacheControllerName = "UnitCacheCtroller"

    @JvmField var nativeAdvancedExpandDialogName = "NativeAdvancedExpandDialog"
    @JvmField var appLovinPrivacySettingsName = "AppLovinPrivacySettings"

    @JvmField var localVariableTableName = "LocalVariableTable"

    // Intent actions
    @JvmField var hdmiAudioPlugAction = "android.media.action.HDMI_AUDIO_PLUG"

    // Misc
    @JvmField var receiverLabelF = "<this>"
    /**
     * receiverLabelF and receiverLabelG also start equal and change independently of each other.
     */
    @JvmField var receiverLabelG = "<this>"
    @JvmField var preRenderParam = "&is_pre_render=1"
    @JvmField var initName = "<init>"
    @JvmField var colorName = "color"
    @JvmField var pgt110Name = "PGT110"
    @JvmField var code513 = "513"
    @JvmField var slashSeparator = "/"
    @JvmField var emailName = "EMAIL"
    @JvmField var serviceDescriptionKey = "ServiceDescription"
    /**
     * These separators end in a space or '=', so the caller's value goes straight after them. For
     * example, appending "42" to cmpCodeSeparator gives ", cmpCode=42".
     */
    @JvmField var adUnitIdSeparator = ",Ad Unit ID: "
    @JvmField var emptyText2 = ""
    @JvmField var onForegroundName = "ON_FOREGROUND"
    @JvmField var cmpCodeSeparator = ", cmpCode="
    @JvmField var locationSeparator = ", location="
    @JvmField var mimeTypeSeparator = ": mimeType="
    @JvmField var contentEncodingOrderPrefix = "ContentEncodingOrder "
    @JvmField var coroutineResumeError3 = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var measurementBatchInsertError = "Failed to insert MeasurementBatch (got -1) to upload_queue. appId"
    @JvmField var doubleTypeName = "Double"
    @JvmField var zzdKey = "zzd"
}
