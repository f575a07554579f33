/*
 * Holds text constants as @JvmField var members of an object, so Java sees each as a public static
 * field that any code can read or reassign at runtime, with no getter or locking in between.
 */
package app.strings2

object AdStrings {
    @JvmField var fourCode = "4"

    @JvmField var cv3Tag = "cv3"

    @JvmField var hasShowAiVideoTabGuideKey = "hasShowAiVideoTabGuide"

    @JvmField var gmsAdsPackage = "com.google.android.gms.ads"

    @JvmField var materialStatusKey = "material_status"

    /**
     * The value ends with an opening parenthesis that nothing closes, so text built from it only
     * forms a complete JavaScript call once an argument and a closing parenthesis, such as
     * closeParen, are appended.
     */
    @JvmField var postInterstitialJs = "javascript:al_onPoststitialShow("

    @JvmField var vmTag = "VM"

    @JvmField var bufferSizeKey = "bufferSize"

    @JvmField var endAdUnitExposureName = "endAdUnitExposure"

    @JvmField var chatBotPrefix = "ChatBot(botBean="

    @JvmField var backupSourceLog = "adding backup source from : "

    @JvmField var topOffsetError = "Invalid state to get top offset: "

    /**
     * The parenthesized expression yields window.AFMA_ReceiveMessage when that is defined.
     * Otherwise it yields a function that forwards msg and params to window.h5_iframe's content
     * window through postMessage, under messageName 'receive_message_action'. The outer
     * parentheses let an argument list follow directly.
     */
    @JvmField var receiveMessageJs = "(window.AFMA_ReceiveMessage||function(msg,params){window.h5_iframe.contentWindow.postMessage({messageName:'receive_message_action',parameters:{messageName:msg,parameters:params}},'*');})"

    @JvmField var openLandPageLinksKey = "openAdLandPageLinks"

    @JvmField var closeParen = ")"

    @JvmField var zbdTag = "zbd"

    @JvmField var crashlyticsTag = "FirebaseCrashlytics"

    @JvmField var doneLabel = "DONE"

    @JvmField var previewBackButtonId = "tt_leftbackbutton_titlebar_photo_preview"

    /**
     * thisLabelA, thisLabelB and thisLabelC hold the same text but are separate fields, so
     * reassigning one leaves the other two unchanged.
     */
    @JvmField var thisLabelA = "<this>"

    @JvmField var sdkInfoKey = "sdk_info"

    @JvmField var utf8Charset = "UTF-8"

    @JvmField var actionDownName = "ACTION_DOWN"

    @JvmField var openAngle = "<"

    @JvmField var illegalJsonMessage = "The JSON data is illegal"

    @JvmField var serializedFormMessage = "Use SerializedForm"

    @JvmField var underscore = "_"

    @JvmField var duplicateTaskName = "DuplicateTask"

    @JvmField var closeButtonTriggerKey = "triggerCloseBtn"

    /**
     * JVM descriptor text for a method that takes no parameters and returns int.
     */
    @JvmField var intReturnDescriptor = "()I"

    @JvmField var thisLabelB = "<this>"

    @JvmField var compileCallText = "compile(...)"

    @JvmField var playablePath = "/union-fe-i18n/playable/"

    @JvmField var unknownVariantMessage = "Unknown variant"

    @JvmField var eglMakeCurrentError = "eglMakeCurrent failed"

    @JvmField var inputKey = "input"

    @JvmField var maxNativeAdExpiredKey = "maxNativeAdExpired"

    @JvmField var nativeLabel = "native"

    @JvmField var msForPrefix = "ms for "

    @JvmField var arrayCastMessage = "null cannot be cast to non-null type kotlin.Array<T>"

    @JvmField var nameKey = "name"

    @JvmField var thisLabelC = "<this>"

    @JvmField var elementsKey = "elements"

    @JvmField var autoplayMobileKey = "BOOL_AUTOPLAY_ON_MOBILE_KEY"

    @JvmField var otherLabel = "OTHER"

    @JvmField var booleanLabel = "BOOLEAN"

    @JvmField var fullscreenInterstitialAdKey = "fullscreen_interstitial_ad"
}
