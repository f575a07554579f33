/*
 * Applies a collect toggle result to a template item: on a successful response it flips the item's
 * collected flag and broadcasts the changed item.
 */
package com.veldavia.mateai.ui.explore.fragment

import bus.AppEventBus
import com.veldavia.mateai.bean.ai.FunctionItem
import com.veldavia.mateai.net.base.ApiResponse
import com.google.gson.JsonElement
import event.CollectChangedEvent

fun ExploreTemplateFragment.handleCollectResponse(
    response: ApiResponse<JsonElement>,
    functionItem: FunctionItem
) {


    if (response is ApiResponse.Success) {
        response.content
        // Any non-success response leaves the flag as it was and posts no event.
        functionItem.isCollected = !functionItem.isCollected
        AppEventBus.getInstance().post(CollectChangedEvent(functionItem))
    }
}
