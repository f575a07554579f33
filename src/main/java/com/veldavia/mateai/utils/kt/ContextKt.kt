/*
 * Two app-wide helpers: one empties the system clipboard, and one fetches an image as a Bitmap
 * through Glide, off the main thread.
 */
package com.veldavia.mateai.utils.kt

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import com.bumptech.glide.Glide
import com.veldavia.mateai.MateAiApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun clearClipboard() {
    val clipboard = MateAiApp.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        clipboard.clearPrimaryClip()
    } else {
        // Before API 28 there is no clearPrimaryClip, so an empty plain-text clip overwrites the
        // current one.
        clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
    }
}

/**
 * Null when the picture can't be loaded.
 */
suspend fun awaitGlideLoadBitmap(context: Context, url: String): Bitmap? = withContext(Dispatchers.IO) {
    // submit().get() blocks until Glide finishes, which is why the whole call runs on
    // Dispatchers.IO.
    runCatching { Glide.with(context).asBitmap().load(url).submit().get() }.getOrNull()
}
