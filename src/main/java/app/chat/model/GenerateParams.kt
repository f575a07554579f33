/*
 * Models the two kinds of generation request, image and video, as one sealed Parcelable type, so a
 * request can travel between Android components and a when over it needs only these two branches.
 */
package app.chat.model

import android.os.Parcelable
import com.veldavia.mateai.constant.FakeVideoModel
import com.veldavia.mateai.constant.ImageModel
import com.veldavia.mateai.constant.VideoDuration
import com.veldavia.mateai.constant.VideoRadio
import com.veldavia.mateai.constant.VideoResolution
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.parcelize.Parcelize

sealed class GenerateParams : Parcelable {


    /**
     * Parcelize builds the Parcel write and read code from the constructor properties, so each
     * property type, LocalMedia and ImageModel included, must be one Parcelize can handle.
     */
    @Parcelize
    data class ImageParams(
        var width: Int,
        var height: Int,
        var prompt: String,
        var promptWeight: Int = 5,
        var localImageMedia: LocalMedia? = null,
        var uploadPhotoUrl: String? = null,
        var isCustomSize: Boolean = false,
        var imageModel: ImageModel,
        var generateCount: Int = 1,
    ) : GenerateParams()


    /**
     * The properties are var, so a request can be edited after it is built, and generateCount is
     * one unless set.
     */
    @Parcelize
    data class VideoParams(
        var prompt: String,
        var startFrameMedia: LocalMedia? = null,
        var endFrameMedia: LocalMedia? = null,
        var startFrameUrl: String? = null,
        var endFrameUrl: String? = null,
        var videoRadio: VideoRadio,
        var videoResolution: VideoResolution,
        var videoDuration: VideoDuration,
        var fixedLens: Boolean = false,
        var videoModel: FakeVideoModel,
        var generateCount: Int = 1,
    ) : GenerateParams()

}
