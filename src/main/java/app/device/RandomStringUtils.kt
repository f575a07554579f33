/*
 * Builds strings from 62 letters and digits, each drawn independently; a length of zero or less
 * gives an empty string.
 */
package app.device

object RandomStringUtils {
    private val chars = ('a'..'z') + ('A'..'Z') + ('0'..'9')

    fun randomString(length: Int): String = (1..length).map { chars.random() }.joinToString("")
}
