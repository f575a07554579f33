/*
 * On a successful bot-list response, keeps the first six bots as presets and subscribes to the
 * stored custom characters. It rebuilds the popular adapter on each change while the fragment is
 * at least STARTED. Custom characters are listed before presets, and error responses change
 * nothing.
 */
package com.veldavia.mateai.ui.explore

import app.chat.ui.PopularCharacter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.bean.chatbot.BotList
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.net.base.ApiResponse
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

 fun bindPopularCharacters(
    fragment: ExploreFragment,
    response: ApiResponse<BotList>
) { // 绑定热门字符数据函数,参数为ExploreFragment实例和ApiResponse<BotList>
    if (response is ApiResponse.Success) {
        response.content.bots
            .take(6)
            .map { PopularCharacter.Preset(it) }
            .also { chatBotList ->

                fragment.lifecycle.apply {
                    // The flow is collected in the fragment's lifecycleScope, and
                    // flowWithLifecycle pauses collection below STARTED. distinctUntilChanged
                    // drops emissions equal to the previous list.
                    MyDataBase.getInstance().getCustomCharacterDao().getAllCustomCharacters()
                        .flowWithLifecycle(this, Lifecycle.State.STARTED)
                        .distinctUntilChanged()
                        .onEach { list ->

                            val adapterList:MutableList<PopularCharacter> = mutableListOf()

                            // For example, two custom characters plus six bots give eight items,
                            // with the custom ones at positions 0 and 1.
                            adapterList.addAll(list.map { PopularCharacter.Custom(it) })

                            adapterList.addAll(chatBotList)

                            fragment.popularAdapter.setData(adapterList)
                        }
                        .launchIn(fragment.lifecycleScope)
                }

            }
    }
}
