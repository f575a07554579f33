/*
 * Stores string constants as public static mutable fields, mixing keys, messages and format
 * strings that callers read or overwrite directly.
 */
package kotlin.ranges.ulLE

object BStdljgakGCF {
    @JvmField var ASarvwo = "createWithExceptionHandling"

    @JvmField var BSwQqOsNjoH = "custom_long"

    @JvmField var EVCCSlgroe = "device_id"

    /**
     * Kept as text, so numeric use needs parsing. For example, HuNBquI.toInt() gives 3931, and
     * toInt throws NumberFormatException if the field is reassigned to non-digits.
     */
    @JvmField var HuNBquI = "3931"

    @JvmField var IIESpi = "action"

    @JvmField var IUEhwTYlWssU = "urn:mpeg:dash:utc:http-iso:2012"

    @JvmField var IqgHBLvYxOi = "H"

    @JvmField var JPliikzyoFl = "type"

    @JvmField var KEAe = "ps_atu"

    @JvmField var KjcpDcwVWlUhi = "Listener threw exception! "

    /**
     * Kotlin's String.toBoolean ignores case, so this upper-case value still parses as true. A
     * case-sensitive equals("true") check would not match it.
     */
    @JvmField var KkknqwDoMR = "TRUE"

    @JvmField var LcUXvBPiD = "; at path "

    /**
     * Has two %s placeholders, so String.format(MOdhkCbnbhizh, 2, 4) gives "array too small: 2 <
     * 4". Passing fewer arguments throws MissingFormatArgumentException.
     */
    @JvmField var MOdhkCbnbhizh = "array too small: %s < %s"

    @JvmField var NdYWVOVvRmC = "<this>"

    @JvmField var NmCf = "uploadId"

    @JvmField var OLMCXIGcZ = "METRIC_KIND_UNSPECIFIED"

    @JvmField var PWzbH = "The mapper returned a null value"

    @JvmField var PvCFOnvoCHhSy = "CLOUD_TEXT_DETECT"

    @JvmField var PxEhM = "RECENT_ADS"

    @JvmField var UkjD = "firstOut.fragment.sharedElementTargetNames"

    @JvmField var VyNrWDEjixHazPI = "2min - 5min"

    @JvmField var WUURYdGTLKv = "before_"

    @JvmField var XemsuHgFU = ""

    @JvmField var XvOoRWsDmJF = "Native signal handler already installed; skipping re-install."

    @JvmField var YqhxQyA = "encodedImage"

    @JvmField var ZLggPNVfcQj = "initializer"

    @JvmField var ZgIYvumEYRt = ""

    @JvmField var aje = "null cannot be cast to non-null type kotlin.Int"

    @JvmField var cPMGBcRZVkBsG = "video_url"

    @JvmField var dLYpFnLedgjm = "defaultValue"

    /**
     * The escaped dollar signs make the value the literal text $this$maxBy rather than a string
     * template.
     */
    @JvmField var elLzmbZBspsSknn = "\$this\$maxBy"

    @JvmField var guFqXXA = "ville"

    @JvmField var iyxYpHqkQU = "source2 is null"

    @JvmField var kmhrZdQNMjV = "last_launch_ms"

    @JvmField var lqBcnBEVQoo = "showGuidePage2"

    @JvmField var nZatWtUoSguE = "fallback is null"

    @JvmField var pVSESbIXCexW = "com.google.android.gms.ads.AdActivity"

    @JvmField var pmz = "firebrick"

    @JvmField var psLhPbkxQyK = "create_rewarded_ad"

    @JvmField var qbL = "gender"

    @JvmField var tVXNh = "Contract violation in "

    @JvmField var utxDWTOvEV = "Bad id: "

    @JvmField var vDHOk = "gads:inspector_signal_timeout_duration_in_ms"

    @JvmField var vpULOOw = "<this>"

    @JvmField var wxIuebrgnFD = ""

    @JvmField var xJOPsL = "trim()Ljava/lang/String;"

}
