/*
 * Each constant bundles every resource its tool needs, in constructor order: title, description,
 * icon, color, chat tip and prompt text. The numbered resources run from 1 to 7 in declaration
 * order, so a new tool needs the next number in each of its six resources.
 */
package com.veldavia.mateai.constant

import com.veldavia.mateai.R

/**
 * The AI tools offered on the tools page. Stored in ChatRecordEntity.promptTool by constant name.
 */
enum class PromptTool(
    val titleRes: Int,
    val descriptionRes: Int,
    val iconRes: Int,
    val colorRes: Int,
    val chatTipRes: Int,
    val promptRes: Int,
) {
    /**
     * Ordinals follow declaration order; inserting a constant shifts those after it, while stored
     * names stay valid.
     */
    Translator(R.string.tool_prompt_title_1, R.string.tool_prompt_description_1, R.mipmap.home_image_translate, R.color.tool_color_1, R.string.tool_prompt_chat_tip_1, R.string.tool_prompt_prompt_1),
    Interview(R.string.tool_prompt_title_2, R.string.tool_prompt_description_2, R.mipmap.home_image_int, R.color.tool_color_2, R.string.tool_prompt_chat_tip_2, R.string.tool_prompt_prompt_2),
    Study(R.string.tool_prompt_title_3, R.string.tool_prompt_description_3, R.mipmap.home_image_math, R.color.tool_color_3, R.string.tool_prompt_chat_tip_3, R.string.tool_prompt_prompt_3),
    WritingAssistant(R.string.tool_prompt_title_4, R.string.tool_prompt_description_4, R.mipmap.home_image_writing, R.color.tool_color_4, R.string.tool_prompt_chat_tip_4, R.string.tool_prompt_prompt_4),
    SocialMedia(R.string.tool_prompt_title_5, R.string.tool_prompt_description_5, R.mipmap.home_image_social, R.color.tool_color_5, R.string.tool_prompt_chat_tip_5, R.string.tool_prompt_prompt_5),
    Music(R.string.tool_prompt_title_6, R.string.tool_prompt_description_6, R.mipmap.home_image_music, R.color.tool_color_6, R.string.tool_prompt_chat_tip_6, R.string.tool_prompt_prompt_6),
    ItExpert(R.string.tool_prompt_title_7, R.string.tool_prompt_description_7, R.mipmap.home_image_code, R.color.tool_color_7, R.string.tool_prompt_chat_tip_7, R.string.tool_prompt_prompt_7),
}
