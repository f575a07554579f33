/*
 * Resolves the video model chosen in VideoParams to the RealVideoModel that is sent.
 */
package app.chat.model

import com.veldavia.mateai.constant.FakeVideoModel
import com.veldavia.mateai.constant.RealVideoModel

fun GenerateParams.VideoParams.toRealModel():RealVideoModel{
    // Text-to-video only when both frames are null. For example, a start frame alone makes
    // Gen4Alpha resolve to SeedDance1_0_lite_i2v, while Veo3 and Sora ignore frames.
    val isTextV=startFrameMedia==null && endFrameMedia==null
    return when(this.videoModel){
        FakeVideoModel.Veo3-> RealVideoModel.SeedDance1_0_Pro
        FakeVideoModel.Sora-> RealVideoModel.SeedDance1_0_Pro
        FakeVideoModel.Gen4Alpha-> if(isTextV) RealVideoModel.SeedDance1_0_lite_t2v else RealVideoModel.SeedDance1_0_lite_i2v
        FakeVideoModel.DreamMachine-> if(isTextV) RealVideoModel.SeedDance1_0_lite_t2v else RealVideoModel.SeedDance1_0_lite_i2v
    }
}
