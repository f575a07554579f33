/*
 * When a collect request returns an Error, shows a short retry toast from the fragment; any other
 * response does nothing.
 */
package com.veldavia.mateai.ui.explore.fragment

import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.utils.kt.shortToast
import com.google.gson.JsonElement

private fun ExploreAllFragment.handleCollectFailure(response: ApiResponse<JsonElement?>) {
    when (response) {
        is ApiResponse.Error -> {
            val error = response.exception
            shortToast("fail,please retry~")
        }

        else -> Unit
    }
}
