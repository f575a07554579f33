/*
 * Creates a temporary JPEG in the cache directory, shares it through a FileProvider URI, and asks
 * the camera to write the photo into it.
 */
package com.veldavia.mateai.ui.chat

import androidx.core.content.FileProvider

import com.veldavia.mateai.dialog.SelectPhotoDialog

import java.io.File

/**
 * 调起相机拍照
 *
 */
internal fun ChatActivity.createPhotoFile(dialog: SelectPhotoDialog) {
    val photo = File.createTempFile("tmp_image_file", ".jpg", cacheDir)
    photoUri = FileProvider.getUriForFile(this, "$packageName.fileprovider", photo)
    cameraLauncher.launch(photoUri!!)
    // The dialog is closed only after the camera launch call returns.
    dialog.dismiss()
}
