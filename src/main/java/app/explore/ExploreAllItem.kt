package app.explore

import com.veldavia.mateai.ad.AdState
import com.veldavia.mateai.bean.ai.FunctionItem

/**
 * Rows of the all-prompts list: a category title, a native-ad slot or a prompt card.
 */
sealed class ExploreAllItem {
    data class Title(val title: String) : ExploreAllItem()

    data class AdItem(val state: AdState<Any>) : ExploreAllItem()

    data class Content(val item: FunctionItem) : ExploreAllItem()
}
