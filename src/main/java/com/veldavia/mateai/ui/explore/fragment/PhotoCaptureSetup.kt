/*
 * Creates a temporary JPEG in the app cache and exposes it as a FileProvider content URI kept in
 * pendingPhotoUri. It then launches takePhotoLauncher with that URI and dismisses the dialog.
 */
package com.veldavia.mateai.ui.explore.fragment

import androidx.core.content.FileProvider
import com.veldavia.mateai.dialog.PhotoSelectDialog
import java.io.File

private fun ExploreAllFragment.prepareTakePhoto(dialog: PhotoSelectDialog) {
    val photoFile = File.createTempFile(
        "tmp_image_file", // 文件名前缀
        ".jpg",           // 文件后缀
        requireContext().cacheDir // 内部缓存目录
    )

    pendingPhotoUri = FileProvider.getUriForFile(
        requireContext(),
        "${requireContext().packageName}.fileprovider",
        photoFile
    )

    takePhotoLauncher.launch(pendingPhotoUri)

    dialog.dismiss()
}
