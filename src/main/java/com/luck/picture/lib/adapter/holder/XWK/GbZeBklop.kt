/*
 * Groups unrelated string constants as public static mutable fields. Several, such as XYw,
 * CLhSbviNae and pGrbrgIgXW, begin or end with spaces or punctuation and only read as complete
 * text once joined to other values.
 */
package com.luck.picture.lib.adapter.holder.XWK

object GbZeBklop {
    @JvmField var BIJhjaI = "zzL"

    /**
     * Same text as IakiRqvMO.Brpri but a separate field, so changing one does not change the
     * other.
     */
    @JvmField var BfXdUXJtZ = "call to 'resume' before 'invoke' with coroutine"

    @JvmField var BjFg = "package_name"

    @JvmField var CLhSbviNae = "-hasWx:"

    /**
     * Format string that takes a string and then an integer. For example,
     * String.format(CMLXQjwuTCuo, "pool", 3) gives "pool: worker finished; 3 workers left". A
     * non-integer second argument makes %d throw IllegalFormatConversionException.
     */
    @JvmField var CMLXQjwuTCuo = "%s: worker finished; %d workers left"

    @JvmField var DIkN = "\n}"

    @JvmField var Dtz = "is_pre_render"

    @JvmField var Dvqp = "width"

    @JvmField var EVRvgutYIWSrqr = "operation"

    @JvmField var FJinAoHJ = "message"

    @JvmField var GnrOwxgR = "A_DTS/EXPRESS"

    @JvmField var IGSVFKcffmqq = "photo_url"

    @JvmField var IZXhqxxTjMwO = "MBBaseActivity"

    @JvmField var PszBVbQAdzzdFWN = "ar-arb"

    @JvmField var QltmuGBDWdrztj = "from_cold_start"

    @JvmField var RoFW = "scene"

    @JvmField var TacNdH = "keySelector"

    @JvmField var UCauA = "com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener"

    @JvmField var VTsHtOGpH = "listSelector"

    @JvmField var VkcHzk = "mInputProducer.produceResult"

    @JvmField var WnmChtpi = ""

    @JvmField var XRbBEgDoaPaIl = "CopyObjectRequest"

    @JvmField var XYw = " specified by Service Config are available."

    @JvmField var ZInZFbKXEHJMu = "r2"

    @JvmField var aUYngKRoIbLPucz = "iterator(...)"

    @JvmField var cCkNYgoiUD = "topLevel"

    @JvmField var fWxWMoUrDJGGW = "<this>"

    @JvmField var hkupAGFtbwN = "<this>"

    @JvmField var iKOjyTpnrozo = "predicate"

    @JvmField var inpcU = "parameters"

    @JvmField var kWOUCvGlvx = "Accept"

    @JvmField var kwGBWOnd = "st_net"

    @JvmField var ldnGZsAZTUwm = "os_version"

    @JvmField var ojZJCov = "surfaceDestroyed"

    @JvmField var orjhJejgnaemoY = "A_MS/ACM"

    @JvmField var pGrbrgIgXW = "Dependency cycle detected: "

    @JvmField var rIesPVVtlpJYpN = "storageManager"

    @JvmField var slpcaRcTOWR = ""

    @JvmField var tIBrJGoah = "Shutting down is not allowed."

    @JvmField var uPAFBkel = "Category"

    @JvmField var vhBdgs = "Downtempo"

    /**
     * The backslash keeps the dollar sign from starting a string template, so the value is the
     * literal text this$0.
     */
    @JvmField var xmMa = "this\$0"

    @JvmField var zwHluKhXvrLFdg = "context must not be null"

}
