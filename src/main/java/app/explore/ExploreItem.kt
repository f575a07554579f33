package app.explore

import com.veldavia.mateai.ad.AdState
import com.veldavia.mateai.bean.ai.FunctionItem

/**
 * Rows of a prompt-template list: the header, a native-ad slot or a prompt card.
 */
sealed class ExploreItem {
    data object AdPlaceholderItem : ExploreItem()

    data class AdItem(val state: AdState<Any>) : ExploreItem()

    data class FunctionPromptItem(val item: FunctionItem) : ExploreItem()
}
