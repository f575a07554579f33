/*
 * Saves images and videos into the shared DCIM collection through MediaStore, and adds Bitmap
 * helpers for shrinking a JPEG to a size limit, Base64 encoding and cutting into quadrants. A save
 * runs in a fixed order: insertImage or insertVideo creates the MediaStore row, openOutputStream
 * opens it, the bytes are written, then finishImagePending or finishVideoPending completes the
 * entry. On Android Q and later the row is created pending with a relative path; below Q a free
 * absolute file path is chosen and handed on through a FileHolder so the finishing step can read
 * the file size and request a media scan. Any step that yields null ends the save and the caller
 * gets null.
 */
package com.veldavia.mateai.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.Log

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.Locale

/**
 * Every insert places files under this public folder, with the optional subDir nested inside it.
 */
private val dcimDirectory = Environment.DIRECTORY_DCIM
private const val logTag = "MediaExt"

/**
 * Tries JPEG qualities 100, 95, 90 and so on down to 5, stopping at the first whose output is at
 * most maxKb whole kilobytes. Sizes are floored, so 102,399 bytes counts as 99 KB. The result is
 * decoded from the JPEG bytes, not the receiver, so compression artifacts remain and any alpha is
 * lost. The decode itself can return null.
 */
fun Bitmap.compressToMaxKb(maxKb: Int): Bitmap? {
    var quality = 100 // Start with the highest quality
    val outputStream = ByteArrayOutputStream() // Stream to hold the compressed image data

    // Compress the bitmap to JPEG format with the initial quality setting
    compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

    // Check the size of the compressed output; convert from bytes to kilobytes
    var sizeInKb = outputStream.toByteArray().size / 1024

    // Reduce quality in steps of 5% until the size is under the target
    while (sizeInKb > maxKb) {
        quality -= 5 // Lower the quality for the next compression
        // Quality 5 is the lowest ever encoded. If that output is still too large, the loop exits
        // and the quality-5 bytes are decoded anyway.
        if (quality <= 0) {
            break
        }
        outputStream.reset() // Clear previous data to reuse the same stream
        compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        sizeInKb = outputStream.toByteArray().size / 1024
    }

    // After the loop, decode the final compressed image back to Bitmap
    return BitmapFactory.decodeStream(ByteArrayInputStream(outputStream.toByteArray()), null, null)
}

/**
 * Always encodes at JPEG quality 100, so transparency is dropped. Base64.DEFAULT wraps the text
 * with line breaks, so a caller needing a single line must strip them.
 */
fun Bitmap.bitmapToBase64(): String {
    val outputStream = ByteArrayOutputStream() // Stream to hold the compressed image data
    val byteArray = outputStream.use {
        compress(Bitmap.CompressFormat.JPEG, 100, it) // Compress the bitmap to JPEG format at full quality
        it.toByteArray() // Convert the stream to a byte array
    }
    return Base64.encodeToString(byteArray, Base64.DEFAULT) // Convert the byte array to a Base64 string
}

/**
 * Writes the bitmap into the DCIM image collection and returns its content Uri, or null if the
 * insert or the stream fails. The encoding follows the file name's extension, and quality has no
 * effect when that resolves to PNG.
 */
fun Bitmap.saveBitmap(
    context: Context,
    fileName: String,
    subDir: String? = null,
    quality: Int = 75,
): Uri? {
    val contentResolver = context.contentResolver
    val fileHolder = FileHolder()
    val uri = insertImage(contentResolver, fileName, subDir, fileHolder)
    if (uri == null) {
        Log.w(logTag, "insert: error: uri == null")
        return null
    }
    val stream = openOutputStream(uri, contentResolver) ?: return null
    stream.use {
        compress(fileName.getFormat(), quality, it)
        // Runs after compress has written into the open stream. It makes the entry visible: on Q
        // and later by clearing IS_PENDING, and below Q by recording the size and broadcasting a
        // scan.
        finishImagePending(uri, context, contentResolver, fileHolder.file)
    }
    return uri
}

/**
 * Halves each side with integer division, so for odd sizes the last row or column is dropped. For
 * example, 101x51 gives four 50x25 parts. A side smaller than 2 gives a zero part size, which
 * createBitmap rejects.
 */
fun splitIntoQuadrants(bitmap: Bitmap): ArrayList<Bitmap> {
    val width = bitmap.width
    val height = bitmap.height

    val partWidth = width / 2
    val partHeight = height / 2
    val parts = ArrayList<Bitmap>(4)
    // Loop to extract the four quadrants
    for (col in 0 until 2) {
        for (part in 0 until 2) {
            val left = partWidth * col
            val top = partHeight * part
            val partBitmap = Bitmap.createBitmap(bitmap, left, top, partWidth, partHeight)
            parts.add(partBitmap)
        }
    }
    return parts
}

fun File.copyFileToGallery(
    context: Context,
    fileName: String,
    subDir: String?,
): Uri? {
    // Returns null without touching MediaStore when the file is missing or unreadable.
    return if (!canRead() || !exists()) {
        Log.w(logTag, "check: read file error: $this")
        null
    } else {
        // InputStream.uri already closes the stream, so this outer use only closes it a second
        // time.
        inputStream().use { it.uri(context, fileName, subDir) }
    }
}

/**
 * Matching ignores case, so "A.PNG" is treated as PNG. Unknown extensions fall back to PNG.
 * WEBP_LOSSLESS exists only from API 30, so older versions use the deprecated WEBP constant.
 */
private fun String.getFormat(): Bitmap.CompressFormat {
    val name = lowercase(Locale.getDefault())
    return when {
        name.endsWith(".png") -> Bitmap.CompressFormat.PNG
        name.endsWith(".jpg") || name.endsWith(".jpeg") -> Bitmap.CompressFormat.JPEG
        name.endsWith(".webp") -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Bitmap.CompressFormat.WEBP_LOSSLESS
        } else {
            @Suppress("DEPRECATION")
            Bitmap.CompressFormat.WEBP
        }

        else -> Bitmap.CompressFormat.PNG
    }
}

/**
 * Returns null for unknown extensions, and the inserts then leave MIME_TYPE unset.
 */
private fun String.getMimeType(): String? {
    val name = this.lowercase(Locale.getDefault())
    return when {
        name.endsWith(".png") -> "image/png"
        name.endsWith(".jpg") || name.endsWith(".jpeg") -> "image/jpeg"
        name.endsWith(".webp") -> "image/webp"
        name.endsWith(".gif") -> "image/gif"
        name.endsWith(".mp4") -> "video/mp4"
        else -> null
    }
}

/**
 * Copies the stream into a new gallery entry, choosing the video collection only when the name
 * ends in ".mp4". That check is case-sensitive, unlike getMimeType.
 */
fun InputStream.uri(
    context: Context,
    fileName: String,
    subDir: String?
): Uri? {
    val contentResolver = context.contentResolver
    val fileHolder = FileHolder()
    val isVideo = fileName.endsWith(".mp4")
    val uri = if(isVideo) {
        insertVideo(contentResolver, fileName, subDir, fileHolder)
    } else {
        insertImage(contentResolver, fileName, subDir, fileHolder)
    }
    if (uri == null) {
        return null
    }
    val stream = openOutputStream(uri, contentResolver) ?: return null
    stream.use { output ->
        this.use { input ->
            input.copyTo(output)
            if(isVideo) {
                finishVideoPending(uri, context, contentResolver, fileHolder.file)
            } else {
                finishImagePending(uri, context, contentResolver, fileHolder.file)
            }
        }
    }
    return uri
}

/**
 * Builds the ContentValues for a new image row and inserts it, returning the new Uri or null.
 * Below Q it also stores the chosen File in fileHolder.
 */
private fun insertImage(
    contentResolver: ContentResolver,
    fileName: String,
    subDir: String?,
    fileHolder: FileHolder? = null
): Uri? {
    val values = ContentValues()
    val mimeType = fileName.getMimeType()
    mimeType?.let {
        values.put(MediaStore.Images.Media.MIME_TYPE, it)
    }
    // MediaStore date columns hold seconds, hence the division of milliseconds by 1000.
    val time = System.currentTimeMillis() / 1000
    values.put(MediaStore.Images.Media.DATE_ADDED, time)
    values.put(MediaStore.Images.Media.DATE_MODIFIED, time)
    val uri: Uri?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val relativePath = if (subDir != null) {
            "$dcimDirectory/$subDir"
        } else dcimDirectory
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
        // Keeps the item hidden from other apps until finishImagePending sets the flag back to 0.
        values.put(MediaStore.Images.Media.IS_PENDING, 1)
        val volume = MediaStore.VOLUME_EXTERNAL_PRIMARY
        uri = MediaStore.Images.Media.getContentUri(volume)
    } else {
        // Below Q the directory must exist on disk, because the row points at a real file path.
        var dcim = Environment.getExternalStoragePublicDirectory(dcimDirectory)
        if (subDir != null) {
            dcim = File(dcim, subDir)
        }
        val dcimExists = dcim.exists() || dcim.mkdirs()
        if (!dcimExists) {
            Log.e(logTag, "save: error: can't create DCIM directory")
            return null
        }
        val fileBase = File(dcim, fileName)
        var file = fileBase
        val name = fileBase.nameWithoutExtension
        val suffix = fileBase.extension
        val filePath = fileBase.absolutePath
        var index = 1
        // Append "(n)" to the name until the path is no longer taken
        var fileUri = findImageUri(contentResolver, filePath)
        // For example, if "cat.png" is taken, "cat(1).png" is tried, then "cat(2).png", until
        // neither a file nor a MediaStore row uses the path.
        while (fileUri != null) {
            val newName = "$name($index).$suffix"
            file = File(dcim, newName)
            fileUri = findImageUri(contentResolver, file.absolutePath)
            index += 1
        }
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
        val path = file.absolutePath
        Log.v(logTag, "save file: $path")
        // Below Q the DATA column carries the absolute target path, which is also what
        // findImageUri queries.
        @Suppress("DEPRECATION") values.put(MediaStore.Images.Media.DATA, path)
        // Lets finishImagePending read the file size and scan the exact file.
        fileHolder?.file = file
        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }
    // Returns null if the provider rejects the insert.
    return contentResolver.insert(uri, values)
}

/**
 * Does the same as insertImage but against the video collection and its columns, using
 * findVideoUri for name clashes.
 */
private fun insertVideo(
    contentResolver: ContentResolver,
    fileName: String,
    subDir: String?,
    fileHolder: FileHolder? = null
): Uri? {
    val values = ContentValues()
    val mimeType = fileName.getMimeType()
    mimeType?.let {
        values.put(MediaStore.Video.Media.MIME_TYPE, it)
    }
    val time = System.currentTimeMillis() / 1000
    values.put(MediaStore.Video.Media.DATE_ADDED, time)
    values.put(MediaStore.Video.Media.DATE_MODIFIED, time)
    val uri: Uri?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val relativePath = if (subDir != null) {
            "$dcimDirectory/$subDir"
        } else dcimDirectory
        values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
        values.put(MediaStore.Video.Media.RELATIVE_PATH, relativePath)
        values.put(MediaStore.Video.Media.IS_PENDING, 1)
        val volume = MediaStore.VOLUME_EXTERNAL_PRIMARY
        uri = MediaStore.Video.Media.getContentUri(volume)
    } else {
        var dcim = Environment.getExternalStoragePublicDirectory(dcimDirectory)
        if (subDir != null) {
            dcim = File(dcim, subDir)
        }
        val dcimExists = dcim.exists() || dcim.mkdirs()
        if (!dcimExists) {
            Log.e(logTag, "save: error: can't create DCIM directory")
            return null
        }
        val fileBase = File(dcim, fileName)
        var file = fileBase
        val name = fileBase.nameWithoutExtension
        val suffix = fileBase.extension
        val filePath = fileBase.absolutePath
        var index = 1
        // Append "(n)" to the name until the path is no longer taken
        var fileUri = findVideoUri(contentResolver, filePath)
        while (fileUri != null) {
            val newName = "$name($index).$suffix"
            file = File(dcim, newName)
            fileUri = findVideoUri(contentResolver, file.absolutePath)
            index += 1
        }
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
        val path = file.absolutePath
        Log.v(logTag, "save file: $path")
        @Suppress("DEPRECATION") values.put(MediaStore.Video.Media.DATA, path)
        fileHolder?.file = file
        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }
    return contentResolver.insert(uri, values)
}

/**
 * Below Q it records SIZE when the file is known and broadcasts a scan for the file Uri, or for
 * the content Uri when file is null. On Q and later it only clears IS_PENDING.
 */
private fun finishImagePending(
    uri: Uri,
    context: Context,
    contentResolver: ContentResolver,
    file: File?,
) {
    val values = ContentValues()
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        if (file != null) {
            values.put(MediaStore.Images.Media.SIZE, file.length())
        }
        contentResolver.update(uri, values, null, null)
        val sendIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, file?.let { Uri.fromFile(it) } ?: uri)
        context.sendBroadcast(sendIntent)
    } else {
        values.put(MediaStore.Images.Media.IS_PENDING, 0)
        contentResolver.update(uri, values, null, null)
    }
}

/**
 * The video counterpart of finishImagePending, with the same branches on the video columns.
 */
private fun finishVideoPending(
    uri: Uri,
    context: Context,
    contentResolver: ContentResolver,
    file: File?,
) {
    val values = ContentValues()
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        if (file != null) {
            values.put(MediaStore.Video.Media.SIZE, file.length())
        }
        contentResolver.update(uri, values, null, null)
        val sendIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, file?.let { Uri.fromFile(it) } ?: uri)
        context.sendBroadcast(sendIntent)
    } else {
        values.put(MediaStore.Video.Media.IS_PENDING, 0)
        contentResolver.update(uri, values, null, null)
    }
}

/**
 * Only used below Q to test whether a path is taken; on Q and later it always returns null. Any
 * non-null result means taken: a file Uri if a readable file exists, otherwise a content Uri for a
 * MediaStore row whose DATA equals the path.
 */
private fun findImageUri(contentResolver: ContentResolver, filePath: String): Uri? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        return null
    }
    val file = File(filePath)
    if (file.canRead() && file.exists()) {
        Log.v(logTag, "query: path: $filePath exists")
        return Uri.fromFile(file)
    } else {
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)
        // The path is bound as a selection argument, so its characters are never parsed as SQL.
        val selection = "${MediaStore.Images.Media.DATA} == ?"
        val selectionArgs = arrayOf(filePath)
        val cursor = contentResolver.query(collection, projection, selection, selectionArgs, null)
        return cursor?.use {
            if (cursor.moveToNext()) {
                val column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val id = cursor.getLong(column)
                val uri = ContentUris.withAppendedId(collection, id)
                Log.v(logTag, "query: path: $filePath exists uri: $uri")
                uri
            } else null
        }
    }
}

/**
 * The video counterpart of findImageUri, querying the video collection.
 */
private fun findVideoUri(contentResolver: ContentResolver, filePath: String): Uri? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        return null
    }
    val file = File(filePath)
    if (file.canRead() && file.exists()) {
        Log.v(logTag, "query: path: $filePath exists")
        return Uri.fromFile(file)
    } else {
        val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA)
        val selection = "${MediaStore.Video.Media.DATA} == ?"
        val selectionArgs = arrayOf(filePath)
        val cursor = contentResolver.query(collection, projection, selection, selectionArgs, null)
        return cursor?.use {
            if (cursor.moveToNext()) {
                val column = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val id = cursor.getLong(column)
                val uri = ContentUris.withAppendedId(collection, id)
                Log.v(logTag, "query: path: $filePath exists uri: $uri")
                uri
            } else null
        }
    }
}

/**
 * Only FileNotFoundException is turned into null; any other exception from openOutputStream
 * reaches the caller.
 */
private fun openOutputStream(uri: Uri, contentResolver: ContentResolver): OutputStream? {
    return try {
        contentResolver.openOutputStream(uri)
    } catch (e: FileNotFoundException) {
        Log.e(logTag, "save: open stream error: $e")
        null
    }
}
