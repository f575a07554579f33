/*
 * Feature cards, each tying a background image, a title and a description together as resource
 * ids, not values.
 */
package com.veldavia.mateai.constant

import com.veldavia.mateai.R

enum class FuncType(val funcImage: Int, val funcTitle: Int, val funcDesc: Int) {
    AI_DETECTOR(R.mipmap.pop_bg_ai_detect, R.string.ai_detector_title, R.string.ai_detector_desc),
    ANALYSE_DATA(R.mipmap.pop_bg_analyze_document, R.string.analyze_data, R.string.analyse_data_desc),
    VISUAL_INPUT(R.mipmap.pop_bg_visual_input, R.string.visual_input_title, R.string.visual_input_desc)
}
