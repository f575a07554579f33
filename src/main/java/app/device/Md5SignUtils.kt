package app.device

import java.net.URLEncoder
import java.security.MessageDigest

object Md5SignUtils {

    /** Lower-case hex MD5 of the UTF-8 bytes of [text]. */
    fun getMD5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it.toInt() and 0xFF) }

    /** `k1=v1&k2=v2...` with the keys in ascending order; values URL-encoded when [urlEncode]. */
    fun formatParams(params: Map<String, String>, urlEncode: Boolean): String =
        params.toSortedMap().entries.joinToString("&") {
            it.key + "=" + if (urlEncode) URLEncoder.encode(it.value, "UTF-8") else it.value
        }
}
