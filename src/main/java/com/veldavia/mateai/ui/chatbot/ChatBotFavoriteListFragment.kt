/*
 * Shows the favourite tab: the user's custom characters first, then the collected bots, in one
 * adapter list. newInstance puts both lists into the arguments. initView reads them and fills the
 * adapter through setListData, which callers can also use to replace the list later.
 */
package com.veldavia.mateai.ui.chatbot

import android.os.Bundle
import app.chat.CustomCharacter
import app.chat.ui.ChatBotItem
import com.veldavia.mateai.bean.chatbot.BotBean

/**
 * The favourite tab: the user's custom characters, then the collected bots.
 */
class ChatBotFavoriteListFragment : ChatBotListFragment() {

    private val customCharacters: ArrayList<CustomCharacter> by lazy {
        // Throws if the arguments or the list are absent, so the fragment must be created through
        // newInstance.
        requireArguments().getParcelableArrayList<CustomCharacter>(ARG_CUSTOM_LIST)!!
    }

    override fun initView() {
        super.initView()
        // botBeans comes from the parent fragment and is combined with the custom characters here.
        setListData(botBeans, customCharacters)
    }

    fun setListData(bots: List<BotBean>, customs: List<CustomCharacter>) {
        // Custom items come first, then bots, each wrapped in its ChatBotItem type so the adapter
        // can tell them apart.
        getAdapter().setData(customs.map { ChatBotItem.Custom(it) } + bots.map { ChatBotItem.ChatBot(it) })
    }

    /**
     * Scrolls to the newest custom character, the last of them since they are listed oldest first.
     */
    fun scrollToLatest() {
        // indexOfLast gives -1 when the list holds no custom character, e.g. only bots, and then
        // nothing scrolls.
        val position = getAdapter().items.indexOfLast { it is ChatBotItem.Custom }
        if (position != -1) {
            binding.rcyChatBot.scrollToPosition(position)
        }
    }

    companion object {
        const val ARG_CUSTOM_LIST = "arg_custom_list"

        fun newInstance(botList: List<BotBean>, customList: List<CustomCharacter>): ChatBotFavoriteListFragment {
            val fragment = ChatBotFavoriteListFragment()
            fragment.arguments = Bundle().apply {
                // Copied into ArrayList because Bundle stores parcelable lists only in that form.
                putParcelableArrayList(ARG_BOT_LIST, ArrayList(botList))
                putParcelableArrayList(ARG_CUSTOM_LIST, ArrayList(customList))
            }
            return fragment
        }
    }
}
