/*
 * Creates a temporary JPEG in the cache directory and starts the photo capture with its
 * FileProvider URI, then closes the dialog.
 */
package com.veldavia.mateai.ui.character

import androidx.core.content.FileProvider
import com.veldavia.mateai.dialog.SelectPhotoDialog
import java.io.File

internal fun CharacterChatActivity.createPhotoFile(dialog: SelectPhotoDialog) {
    val filesDir = cacheDir
    val photoFile = File.createTempFile("tmp_image_file", ".jpg", filesDir)

    // The authority string must match the FileProvider declared for this package.
    photoUri = FileProvider.getUriForFile(
        this, "${packageName}.fileprovider", photoFile
    )
    takePictureLauncher.launch(photoUri)

    dialog.dismiss()
}
