/*
 * Collects string constants as mutable @JvmField vars in a single Kotlin object, so Java code sees
 * them as public static fields that it can read or overwrite. The values mix MIME types, file
 * extensions, null-check messages and fragments meant for concatenation. No field refers to
 * another and the object has no methods, so nothing here sets a state flow or call order beyond
 * class initialization.
 */
package com.google.android.datatransport.runtime.synchronization.Se

object BShEFieeVzHwg {
    @JvmField var AkHdQWnakEW = "Postprocessor"
    @JvmField var BLIAmwtjzr = "UTF-8 not supported?"
    @JvmField var BZKkIwtLfr = "file class "
    @JvmField var COsrnaXZhwsR = "GameLabels"
    @JvmField var EABQamXw = "block"
    @JvmField var EjonqCcc = "ON_DEVICE_TEXT_CLOSE"
    @JvmField var EkaHFzt = "https://googleads.g.doubleclick.net/mads/static/mad/sdk/native/native_ads.html"
    @JvmField var FAIjlCGSPKJxM = "kindFilter"
    @JvmField var FChpML = ", content="
    @JvmField var FbKrjtxMQw = "UTF-16"
    @JvmField var InHhEkfJXdg = "context"
    @JvmField var JNXxryDM = "onComplete is null"
    /**
     * JatIyOnkt, VyRrk, khoGmYTVILJJcS and vTlM all start as "<this>", yet they are independent
     * fields, so changing one does not change the others.
     */
    @JvmField var JatIyOnkt = "<this>"
    @JvmField var KMIAcZZJUD = "deserialized "
    @JvmField var KfCXoVOx = "format(...)"
    @JvmField var Kqa = "self"
    @JvmField var NlQkrwDAAmrb = "]("
    @JvmField var Qao = "forClass"
    @JvmField var RBSKJb = "IABTCF_gdprApplies"
    @JvmField var UgYQaXzdPaHE = "video/3gpp"
    @JvmField var VyRrk = "<this>"
    @JvmField var WOV = ".zip"
    @JvmField var XjSKsJFg = ".bmp"
    /**
     * ZCqywt starts with the same text as AdStrings.coroutineResumeError3 and
     * ViewModelStrings.coroutineResumeError, but each of the three is its own reassignable field.
     */
    @JvmField var ZCqywt = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var bBmc = "FLEXIBLE_LOWER_BOUND"
    @JvmField var bymmvlpnnnHRnA = "CALENDAR_CONSTRAINTS_KEY"
    @JvmField var cEBoDYrjNPUtsb = "audio/mpeg"
    @JvmField var djarbREZENsT = "binding"
    @JvmField var fYza = "resumeFunction is null"
    @JvmField var jATh = "NONE"
    @JvmField var kDjpGDZTfzNc = "DYNAMIC"
    @JvmField var khoGmYTVILJJcS = "<this>"
    @JvmField var lrZCpsDfjS = "Null cropRect"
    @JvmField var mQvrUYy = "publisher_extra_info"
    @JvmField var ogqtsUDdPOeg = "long_press"
    @JvmField var one = "ICON13"
    @JvmField var osPUCdpyQhpaV = "SpriteSnapshotConfig"
    @JvmField var pVypGnQLlSPTDA = ", unlockCount="
    @JvmField var pXdiyWDAHha = "center"
    @JvmField var uAHrxxaWiht = "source"
    @JvmField var vOMXwQvS = "756340629"
    @JvmField var vQQGDXQvEejVHQ = "confirm"
    @JvmField var vTlM = "<this>"
    @JvmField var vZWtqV = " (kind = "
    @JvmField var xLW = "jti"
    @JvmField var yNUoWOWJ = "RewardVideoRefactorManager"
    @JvmField var zlThzgPGLxom = "m_download_end"
}
