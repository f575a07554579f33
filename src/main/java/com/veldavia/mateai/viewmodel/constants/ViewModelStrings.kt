/*
 * Keeps string constants for view-model code in one Kotlin object. Its @JvmField vars appear to
 * Java as public static mutable fields with no accessor methods. Entries range from map keys and
 * action names to long exception messages and prefixes for string building. Each field is set when
 * the object is first loaded, and nothing here reads the fields back, so the object holds no
 * shared state beyond these values.
 */
package com.veldavia.mateai.viewmodel.constants

object ViewModelStrings {
    @JvmField var imageInfoTag = "ImageInfo"
    @JvmField var sKey = "s"
    @JvmField var annotationsKey = "annotations"
    @JvmField var storageManagerKey = "storageManager"
    @JvmField var scopesKey = "scopes"

    @JvmField var appRelaunchValue = "app_relaunch"
    @JvmField var dntNotSetValue = "dnt_not_set"
    @JvmField var consumePurchaseAction = "CONSUME_PURCHASE"

    @JvmField var receiverLabel = "<this>"
    /**
     * receiverLabel and receiverLabelAlt start equal, but as separate vars they can differ once
     * either one is reassigned.
     */
    @JvmField var receiverLabelAlt = "<this>"

    @JvmField var colorKey = "color"

    // JSON parsing
    @JvmField var errorNameKey = "error_name"
    @JvmField var jsonParseError = "Error while trying to parse JSON response"

    // Layout
    @JvmField var layoutManagerError = ": Unable to find LayoutManager "

    // Exceptions
    @JvmField var inputEndedMessage = "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length."
    @JvmField var remoteCallError = "#007 Could not call remote method."
    @JvmField var coroutineResumeError = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var webViewTimeoutMessage = "WebView load timeout"

    // Misc
    @JvmField var emptyText = ""
    @JvmField var audioSessionIdKey = "audioSessionId"
    /**
     * purchaseDetailsPrefix stops after '=' inside an open parenthesis, so the caller must append
     * both the value and the closing parenthesis. For example, adding "X)" gives
     * "AFPurchaseDetails(purchaseType=X)".
     */
    @JvmField var purchaseDetailsPrefix = "AFPurchaseDetails(purchaseType="
    @JvmField var promptKey = "prompt"
    @JvmField var retainedFragmentsLog = "Updating retained Fragments: Added "
    @JvmField var sourceNullMessage = "source == null"
    @JvmField var cleanName = "clean"
    @JvmField var facebookMediationPackage = "com.google.ads.mediation.facebook"
    @JvmField var nameAsStringText = "name.asString()"

    @JvmField var googleHostName = "www.google.com"

    // JNI
    @JvmField var jniOnLoadError = "Failed to call JNI_OnLoad from '"

    // Key-value
    @JvmField var requestResultKey = "request_result"
    @JvmField var keyName = "key"
    @JvmField var nameKey = "name"
    @JvmField var ciProcessName = "ci-process"

    @JvmField var customItemActionError = "Failed to send custom item action"

    @JvmField var descriptionKey = "description"
    @JvmField var autoPlayKey = "autoPlay"

    @JvmField var controlName = "CONTROL"
    @JvmField var intTypeName = "Int"

    // Misc constants
    @JvmField var audienceBundleTimestampFlag = "measurement.audience.use_bundle_timestamp_for_event_count_filters"
    @JvmField var eofMarker = "EOF"
    @JvmField var ctrlLlName = "CTRL_LL"
    @JvmField var zbdKey = "zbd"
    @JvmField var detectorOptionsKey = "detectorOptions"
    @JvmField var documentCornerConfidenceKey = "documentCornerConfidence"
    @JvmField var darkGreyColor = "darkgrey"
    /**
     * scriptTagStart has no closing '>'. Used as a prefix or substring test, it matches "<script>"
     * and also "<script" followed by attributes.
     */
    @JvmField var scriptTagStart = "<script"
    @JvmField var intSuffixPath = "/Int"
    @JvmField var nameParamPrefix = " name="
}
