/*
 * A Parcelable sealed hierarchy of features: chat wraps a PromptTool, and OCR carries resource
 * ids.
 */
package app.chat.model

import android.os.Parcelable
import com.veldavia.mateai.R
import com.veldavia.mateai.constant.PromptTool
import kotlinx.parcelize.Parcelize

sealed class AiFeature : Parcelable {

    @Parcelize
    data class AiChat(val promptTool: PromptTool) : AiFeature()

    /**
     * The OCR title, description, color and icon default to fixed resources; color and icon stay
     * mutable.
     */
    @Parcelize
    data class AiOcr(
        val titleRes: Int = R.string.tool_ocr_title,
        val descriptionRes: Int = R.string.tool_ocr_description,
        var colorRes: Int = R.color.tool_color_ocr,
        var iconRes: Int = R.mipmap.home_image_identify
    ) : AiFeature()
}
