/*
 * Computes how many credits an image or video generation will cost, using the cached price list in
 * AppPreferenceStore. Image requests multiply a per-image price by the generation count. Video
 * requests look up a per-clip price in a nested map keyed by scene, model, resolution and
 * duration, then multiply it by the count. A separate helper checks whether image parameters match
 * a given width and height.
 */
package app.chat.model

import app.chat.model.GenerateParams.ImageParams
import app.chat.model.GenerateParams.VideoParams
import com.veldavia.mateai.constant.FuncScene
import com.veldavia.mateai.constant.RealVideoModel
import com.veldavia.mateai.constant.VideoDuration
import com.veldavia.mateai.constant.VideoResolution
import com.veldavia.mateai.utils.AppPreferenceStore

// Returns the credit cost of a generation, or -1 when no price list is available
fun GenerateParams.getCreditCost(): Int {
    // The price list is read on every call, so costs follow whatever prices were last stored.
    val aiModelPrice = AppPreferenceStore.instance.aiModelPrice ?: return -1
    if (this is ImageParams) {
        // A local image switches to the image-to-image price; for example, 3 images at 2 credits
        // each cost 6.
        return generateCount * if (localImageMedia == null) {
            aiModelPrice.text2image.doubao
        } else {
            aiModelPrice.image2image.doubao
        }
    }

    // Anything that is not ImageParams is treated as VideoParams, and any other subtype would
    // throw ClassCastException here.
    this as VideoParams
    // Rebuilt on each call from the current prices: text-to-video lists the lite_t2v model and
    // image-to-video lists the lite_i2v model, with the Pro model under both, each at three
    // resolutions and two durations.
    val textToVideoMap = mapOf(
        FuncScene.TEXT2VIDEO to mapOf(
            RealVideoModel.SeedDance1_0_Pro to mapOf(
                VideoResolution._480P to mapOf(
                    VideoDuration._5S to aiModelPrice.text2video.seedance10Pro.p480.x5,
                    VideoDuration._10S to aiModelPrice.text2video.seedance10Pro.p480.x10,
                ),
                VideoResolution._720P to mapOf(
                    VideoDuration._5S to aiModelPrice.text2video.seedance10Pro.p720.x5,
                    VideoDuration._10S to aiModelPrice.text2video.seedance10Pro.p720.x10,
                ),
                VideoResolution._1080P to mapOf(
                    VideoDuration._5S to aiModelPrice.text2video.seedance10Pro.p1080.x5,
                    VideoDuration._10S to aiModelPrice.text2video.seedance10Pro.p1080.x10,
                ),
            ),
            RealVideoModel.SeedDance1_0_lite_t2v to mapOf(
                VideoResolution._480P to mapOf(
                    VideoDuration._5S to aiModelPrice.text2video.seedance10LiteT2v.p480.x5,
                    VideoDuration._10S to aiModelPrice.text2video.seedance10LiteT2v.p480.x10,
                ),
                VideoResolution._720P to mapOf(
                    VideoDuration._5S to aiModelPrice.text2video.seedance10LiteT2v.p720.x5,
                    VideoDuration._10S to aiModelPrice.text2video.seedance10LiteT2v.p720.x10,
                ),
                VideoResolution._1080P to mapOf(
                    VideoDuration._5S to aiModelPrice.text2video.seedance10LiteT2v.p1080.x5,
                    VideoDuration._10S to aiModelPrice.text2video.seedance10LiteT2v.p1080.x10,
                ),
            ),
        ),

        FuncScene.IMAGE2VIDEO to mapOf(
            RealVideoModel.SeedDance1_0_Pro to mapOf(
                VideoResolution._480P to mapOf(
                    VideoDuration._5S to aiModelPrice.image2video.seedance10Pro.p480.x5,
                    VideoDuration._10S to aiModelPrice.image2video.seedance10Pro.p480.x10,
                ),
                VideoResolution._720P to mapOf(
                    VideoDuration._5S to aiModelPrice.image2video.seedance10Pro.p720.x5,
                    VideoDuration._10S to aiModelPrice.image2video.seedance10Pro.p720.x10,
                ),
                VideoResolution._1080P to mapOf(
                    VideoDuration._5S to aiModelPrice.image2video.seedance10Pro.p1080.x5,
                    VideoDuration._10S to aiModelPrice.image2video.seedance10Pro.p1080.x10,
                ),
            ),
            RealVideoModel.SeedDance1_0_lite_i2v to mapOf(
                VideoResolution._480P to mapOf(
                    VideoDuration._5S to aiModelPrice.image2video.seedance10LiteI2v.p480.x5,
                    VideoDuration._10S to aiModelPrice.image2video.seedance10LiteI2v.p480.x10,
                ),
                VideoResolution._720P to mapOf(
                    VideoDuration._5S to aiModelPrice.image2video.seedance10LiteI2v.p720.x5,
                    VideoDuration._10S to aiModelPrice.image2video.seedance10LiteI2v.p720.x10,
                ),
                VideoResolution._1080P to mapOf(
                    VideoDuration._5S to aiModelPrice.image2video.seedance10LiteI2v.p1080.x5,
                    VideoDuration._10S to aiModelPrice.image2video.seedance10LiteI2v.p1080.x10,
                ),
            ),
        ),
    )

    // Any start or end frame makes it an image-to-video generation
    val scene = if (startFrameMedia != null || endFrameMedia != null) {
        FuncScene.IMAGE2VIDEO
    } else {
        FuncScene.TEXT2VIDEO
    }
    // A combination missing at any level gives a cost of 0, unlike the -1 returned when there is
    // no price list; for example, 2 clips at 720P and 5S priced 30 each give 60.
    return generateCount * (textToVideoMap[scene]?.let {
        // The model key is whatever toRealModel() returns, and a model absent under the chosen
        // scene falls through to 0.
        it[toRealModel()]?.let { aa ->
            aa[videoResolution]?.let { ab ->
                ab[videoDuration]

            }
        }
    } ?: 0)
}

/**
 * Both dimensions must match exactly, so 100x200 compared against 200x100 is false.
 */
fun ImageParams.isSameSize(
    w: Int,
    h: Int,
) = width == w && height == h
