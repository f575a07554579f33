/*
 * Converts between file-scheme Uri values and File objects.
 */
package uri

import android.net.Uri
import java.io.File

/**
 * Uri 和 File 的快捷转换。
 */
object UriFiles {
    fun toFile(uri: Uri): File {
        require(uri.scheme == "file") { "Uri lacks 'file' scheme: $uri" }
        return File(requireNotNull(uri.path) { "Uri path is null: $uri" })
    }

    fun toUri(file: File): Uri = Uri.fromFile(file)

    fun parseUri(value: String): Uri = Uri.parse(value)
}
