/*
 * Holds string constants as public static mutable fields. Several, such as dMJTJkpuWFL, tmCDNptr
 * and wjAo, start or end with punctuation or spaces and only read as complete text after being
 * concatenated with other values.
 */
package com.mbridge.msdk.video.signal.impl.Yc

object IakiRqvMO {
    @JvmField var Brpri = "call to 'resume' before 'invoke' with coroutine"

    @JvmField var EZwCqBIIGuv = "y"

    @JvmField var FYTxW = "retry_delay_sec"

    @JvmField var JXyylCCOys = "SpecialEffectsController: Removing view "

    @JvmField var KoJyAAFyHiuhqZ = "name"

    @JvmField var LGEmg = "webSocketDisposable"

    @JvmField var QyHltv = "sources is null"

    @JvmField var RQHTIJqmT = "changeBounds"

    @JvmField var RfBsIejj = "Re-initializing cache after external clearing."

    @JvmField var RlzgF = "Card model must have a title"

    @JvmField var SUqJJs = ""

    @JvmField var SmpIAk = "predicate is null"

    @JvmField var WVUdQoXIjtQejL = "mediationAppOpenAdConfiguration"

    @JvmField var WymetzNoNmU = "setUseSessionTickets"

    @JvmField var XFRan = "zbg"

    @JvmField var ZjWNp = "<set-?>"

    @JvmField var ZkVZfDsnIQczSk = "inner_bottom_text"

    @JvmField var ZoiCXAk = "parsing details of "

    /**
     * This is the literal text of a call, not a generated UUID, so reading it gives this fixed
     * 23-character string rather than a fresh identifier.
     */
    @JvmField var bKJXIUn = "randomUUID().toString()"

    @JvmField var bfOLYLXBcGRqX = "source4 is null"

    @JvmField var cYSqiboVAFL = "rdf"

    @JvmField var dMJTJkpuWFL = ">, found ["

    @JvmField var dmJvhiUMihc = "android.software.xr.immersive"

    @JvmField var eFKpFeuiXzA = "GY"

    @JvmField var eQXBBwn = "}"

    @JvmField var enMaiRMGbD = "appCall"

    @JvmField var gMOswEQ = "expiredPermissions"

    @JvmField var giBDrTSFSq = "activity"

    @JvmField var hbz = "Is TPL but  video download fail but hit ignoreCheckRule"

    @JvmField var hgDIrVCQZXgtH = "pathSegments()"

    @JvmField var iJlW = "tr"

    @JvmField var iMvEPJ = "This type of addition operation is not supported"

    @JvmField var jCxtVpKiLFTvF = "video_prg"

    @JvmField var jnaujNb = "html"

    @JvmField var kMI = "NONE"

    @JvmField var kfOZLgxdEXdbhA = ""

    @JvmField var knDiCfGboGKZom = "Error: Update listeners must be added beforethe animation."

    @JvmField var lEWujuXWJ = "pv_urls"

    /**
     * The doubled backslash is an escape for one backslash, so the value is the two characters
     * backslash and f, not a form-feed character.
     */
    @JvmField var nad = "\\f"

    @JvmField var qZqKfSwdFt = "GD"

    @JvmField var sZD = "zzx"

    /**
     * Like bKJXIUn, this stores the text of a call, not the result of calling getActivity().
     */
    @JvmField var tBfngsqNC = "getActivity()"

    @JvmField var tmCDNptr = ", batteryState="

    @JvmField var uTEhY = "rw"

    @JvmField var wJKZ = "Show native ad policy validator overlay."

    @JvmField var wjAo = " for "

    @JvmField var zSOCDATlCUzZD = "ec_crtv_id"

    /**
     * Holds the same text as the "<this>" fields in AdStrings, GbZeBklop and BStdljgakGCF. Each is
     * a separate field, so reassigning one affects no other.
     */
    @JvmField var ztSjQTrpdVibBwV = "<this>"

}
