/*
 * Applies a successful category result to the fragment: hides the loading and no-network views,
 * shows the empty view when there are no categories, otherwise replaces the fragment's categories
 * and refreshes its collected tabs.
 */
package com.veldavia.mateai.ui.explore.fragment

import android.view.View
import com.veldavia.mateai.bean.ai.ExportList
import com.veldavia.mateai.net.base.ApiResponse

internal object LoadDataOnSuccess : (ExploreFragment, ApiResponse<ExportList>) -> Unit {
    override fun invoke(fragment: ExploreFragment, response: ApiResponse<ExportList>) {
        if (response is ApiResponse.Success) {
            val result = response.content.funcList.toMutableList()

            fragment.hideLoadingState()
            fragment.binding.tvNoNet.visibility = View.GONE
            fragment.binding.tvNoData.visibility = if (result.isEmpty()) View.VISIBLE else View.GONE

            // An empty result leaves the previous categories in place.
            if (result.isNotEmpty()) {
                fragment.categories.clear(); fragment.categories.addAll(result); fragment.refreshCollectedTabs()
            }
        }
    }
}
