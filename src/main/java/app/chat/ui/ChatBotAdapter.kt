/*
 * Shows a mixed RecyclerView list of native ads, preset chat bots and user-made custom characters,
 * picking a row layout from the subtype of each ChatBotItem. getItemViewType maps each item to a
 * type constant, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the
 * item at that position back to its subtype before handing it to the holder. The items list is the
 * shared state: setData swaps its contents, while cancelCollectById edits one bot in place and
 * refreshes only that row. Holders take no action on clicks; each forwards the bound bean to one
 * of the callback properties the host assigns.
 */
package app.chat.ui

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.chat.getChatBgUri
import app.chat.CustomCharacter
import com.veldavia.mateai.R
import com.veldavia.mateai.bean.chatbot.BotBean
import com.veldavia.mateai.bean.chatbot.cancelCollect
import com.veldavia.mateai.bean.chatbot.enableVoiceChat
import com.veldavia.mateai.bean.chatbot.isCollected
import com.veldavia.mateai.bean.chatbot.isNeedVip
import com.veldavia.mateai.databinding.ItemChatbotAdBinding
import com.veldavia.mateai.databinding.ItemChatbotBinding
import com.veldavia.mateai.databinding.ItemCustomChatbotBinding
import com.veldavia.mateai.utils.KeyboardUtils
import com.veldavia.mateai.utils.kt.dp2px
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.gms.ads.nativead.NativeAd

class ChatBotAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids that getItemViewType and onCreateViewHolder must agree on; any other value
     * reaching onCreateViewHolder throws.
     */
    companion object {
        const val TYPE_AD = 0
        const val TYPE_CHATBOT = 1
        const val TYPE_CUSTOM = 2
    }

    /**
     * Backing list read by every adapter callback; the positions RecyclerView passes in index
     * straight into it.
     */
    var items: MutableList<ChatBotItem> = mutableListOf()

    /**
     * Callbacks default to no-ops, so a click before the host assigns one does nothing.
     */
    var onChatBotClick: (BotBean) -> Unit = {}
    var onVoiceChatClick: (BotBean) -> Unit = {}
    /**
     * The Int is the holder's adapter position at the moment of the tap.
     */
    var onLikeClick: (BotBean, Int) -> Unit = { _, _ -> }
    var onCustomEditClick: (CustomCharacter) -> Unit = {}
    var onCustomClick: (CustomCharacter) -> Unit = {}

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so a new ChatBotItem subtype will not compile until it gets
        // a type here.
        return when (items[position]) {
            is ChatBotItem.Ad -> TYPE_AD
            is ChatBotItem.ChatBot -> TYPE_CHATBOT
            is ChatBotItem.Custom -> TYPE_CUSTOM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_CHATBOT -> {
                val binding = ItemChatbotBinding.inflate(inflater, parent, false)
                ChatBotViewHolder(binding)
            }
            TYPE_AD -> {
                val binding = ItemChatbotAdBinding.inflate(inflater, parent, false)
                AdViewHolder(binding)
            }
            TYPE_CUSTOM -> {
                val binding = ItemCustomChatbotBinding.inflate(inflater, parent, false)
                CustomViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Dispatches on the holder class that was created for this position's view type, so each cast
     * matches the subtype getItemViewType saw.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChatBotViewHolder -> {
                val item = items[position] as ChatBotItem.ChatBot
                holder.bindChatBot(item.bot)
            }
            is CustomViewHolder -> {
                val item = items[position] as ChatBotItem.Custom
                holder.bindCustom(item.character)
            }
            is AdViewHolder -> {
                val item = items[position] as ChatBotItem.Ad
                holder.bindAd(item.nativeAd)
            }
        }
    }

    /**
     * Replaces the contents of the same list instead of assigning a new one, then rebinds every
     * row; an empty list leaves an empty adapter.
     */
    fun setData(newData: List<ChatBotItem>) {
        items.clear()
        items.addAll(newData)
        notifyDataSetChanged()
    }

    fun cancelCollectById(botId: String) {
        // Only the first preset bot with this id is touched; ad and custom rows are skipped, and
        // an unknown id gives -1 so nothing changes.
        val index = items.indexOfFirst { it is ChatBotItem.ChatBot && it.bot.bot_id == botId }
        if (index != -1) {
            val chatBot = (items[index] as ChatBotItem.ChatBot).bot
            // Changes the shared BotBean itself, so the rebind requested next reads the new state
            // through isCollected and switches the like icon.
            chatBot.cancelCollect()
            notifyItemChanged(index)
        }
    }

    inner class AdViewHolder(
        val binding: ItemChatbotAdBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindAd(nativeAd: NativeAd) {
            binding.adTemplate.setNativeAd(nativeAd)
        }
    }

    inner class ChatBotViewHolder(
        val binding: ItemChatbotBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindChatBot(bot: BotBean) {
            // Each bind builds a fresh controller, replacing the image a reused holder showed
            // before; all frames are decoded and animations auto-play, so animated backgrounds
            // move.
            val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(bot.background_image))
                .setImageDecodeOptions(ImageDecodeOptions.newBuilder().setDecodeAllFrames(true).build())
                .setProgressiveRenderingEnabled(true)
                .build()

            val controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setAutoPlayAnimations(true)
                .setTapToRetryEnabled(false)
                .build()

            binding.ivCover.controller = controller
            // 设置喜爱状态图标
            val likeSrc = if (bot.isCollected()) R.mipmap.ic_like else R.mipmap.ic_unlike
            binding.ivLikeStatus.setImageResource(likeSrc)

            // Set in both cases because holders are reused and would otherwise keep the previous
            // bot's crown.
            binding.ivVipCrown.visibility = if (bot.isNeedVip()) View.VISIBLE else View.GONE

            binding.tvCharacterName.text = bot.bot_name

            // 点赞
            binding.ivLikeStatus.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                // bindingAdapterPosition is read at tap time, not at bind time, so it follows
                // later inserts or removals; it is NO_POSITION (-1) if the row is already being
                // removed.
                onLikeClick(bot, this.bindingAdapterPosition)
            }

            // 点击文字聊天
            binding.flTextChat.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                onChatBotClick(bot)
            }
            // The voice button is hidden for bots without voice chat, though its listener is still
            // set.
            binding.flVoiceChat.visibility = if (bot.enableVoiceChat()) View.VISIBLE else View.GONE
            binding.flVoiceChat.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                onVoiceChatClick(bot)
            }

            // The text chat button gets 8dp margins on each side when the voice button shares the
            // row and 12dp when it is alone. Both branches write the margins, so a reused holder
            // never keeps the other layout's values, and assigning layoutParams back makes the
            // view apply them.
            if (bot.enableVoiceChat()) {
                (binding.flTextChat.layoutParams as ConstraintLayout.LayoutParams).apply {
                    leftMargin = dp2px(8)
                    rightMargin = dp2px(8)
                    binding.flTextChat.layoutParams = this
                }
            } else {
                (binding.flTextChat.layoutParams as ConstraintLayout.LayoutParams).apply {
                    leftMargin = dp2px(12)
                    rightMargin = dp2px(12)
                    binding.flTextChat.layoutParams = this
                }
            }

            // A tap elsewhere on the card opens text chat, the same as flTextChat.
            binding.root.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                onChatBotClick(bot)
            }
        }
    }

    inner class CustomViewHolder(
        val binding: ItemCustomChatbotBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindCustom(character: CustomCharacter) {
            // The background comes as a Uri from getChatBgUri rather than a parsed string;
            // otherwise it is loaded the same way as a preset bot's cover.
            val uri = character.getChatBgUri()

            val request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setImageDecodeOptions(ImageDecodeOptions.newBuilder().setDecodeAllFrames(true).build())
                .setProgressiveRenderingEnabled(true)
                .build()

            val controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setAutoPlayAnimations(true)
                .setTapToRetryEnabled(false)
                .build()

            binding.ivCover.controller = controller

            // The edit icon has its own listener, so a tap on it reaches onCustomEditClick instead
            // of the card's onCustomClick.
            binding.ivEdit.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                onCustomEditClick(character)
            }

            binding.tvCharacterName.text = character.name

            binding.root.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                onCustomClick(character)
            }
        }
    }
}
