/*
 * On a Success response, flips the item's collected flag and posts a CollectChangedEvent with the
 * item on the app event bus. Any other response changes nothing.
 */
package com.veldavia.mateai.ui.explore.fragment

import com.veldavia.mateai.bean.ai.FunctionItem
import com.veldavia.mateai.net.base.ApiResponse
import com.google.gson.JsonElement
import event.CollectChangedEvent
import bus.AppEventBus

private fun handleCollectSuccess(item: FunctionItem, response: ApiResponse<JsonElement?>) {
    when (response) {
        is ApiResponse.Success -> {
            val data = response.content
            // The flag is toggled, not read from the response, so each success reverses the
            // previous state.
            item.isCollected = !item.isCollected
            AppEventBus.getInstance().post(CollectChangedEvent(item))
        }

        else -> Unit
    }
}
