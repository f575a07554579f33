package converters

import com.veldavia.mateai.constant.DiyIcon

/**
 * Writes AiCommandEntity.diyIcon as its iconValue; reads go back through
 * DiyIcon.findByIconValue.
 */
class DiyIconConverter(@Suppress("UNUSED_PARAMETER") flags: Int) {
    fun fromDiyIcon(icon: DiyIcon): Int = icon.iconValue
}
