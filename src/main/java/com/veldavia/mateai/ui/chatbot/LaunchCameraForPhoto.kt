package com.veldavia.mateai.ui.chatbot

import androidx.core.content.FileProvider
import com.veldavia.mateai.dialog.SelectPhotoDialog
import java.io.File

suspend fun ChatbotChatActivity.launchCameraForPhoto(
    selectPhotoDialog: SelectPhotoDialog,
) {
    // Temporary file in the cache directory for the camera to write the photo into
    val tmpFile = File.createTempFile("tmp_image_file", ".jpg", cacheDir)
    // The camera writes through this content URI; getUriForFile throws unless a provider with this
    // authority exists.
    photoUri = FileProvider.getUriForFile(
        this, "$packageName.fileprovider", tmpFile
    )
    cameraLauncher.launch(photoUri)
    selectPhotoDialog.dismiss()
}
