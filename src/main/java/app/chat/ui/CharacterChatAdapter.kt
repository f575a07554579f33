/*
 * Renders a conversation with one bot as a RecyclerView list: getItemViewType maps each ChatState
 * in data to a view type, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * casts the item back to its subtype for that holder's bind. The helper methods edit data and then
 * send a notify call, and several follow it with scrollToBottom, which only works while the
 * RecyclerView captured in onAttachedToRecyclerView is held. The bot-side holders draw botBean's
 * name and avatar. Taps are reported through the optional listener, with the item and its current
 * bindingAdapterPosition where needed. Some holders flip flags on their ChatState and rebind, so
 * that view state lives in the items rather than in recycled views.
 */
package app.chat.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.veldavia.mateai.R
import com.veldavia.mateai.bean.chatbot.BotBean
import com.veldavia.mateai.bean.chatbot.enableVoiceChat
import app.chat.model.ChatState
import com.veldavia.mateai.databinding.ItemMessageAdBinding
import com.veldavia.mateai.databinding.ItemMessageCharacterImageReplyBinding
import com.veldavia.mateai.databinding.ItemMessageCharacterLoadingBinding
import com.veldavia.mateai.databinding.ItemMessageCharacterQuestionBinding
import com.veldavia.mateai.databinding.ItemMessageCharacterTextReplyBinding
import com.veldavia.mateai.databinding.ItemMessageCharacterTipBinding
import com.veldavia.mateai.databinding.ItemMessageCharacterVoiceChatBinding
import com.veldavia.mateai.databinding.ItemMessageCharacterWelcomeBinding
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.utils.AppPreferenceStore
import com.veldavia.mateai.utils.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import app.chat.model.ResultCallback
import java.util.Locale

/**
 * 角色聊天适配器
 *
 * 提供完整的消息展示功能：
 * - 支持所有消息类型：广告、加载、欢迎、提示、文本回复、图片回复、语音通话、问题
 * - 提供复制、重生成、删除等交互功能
 * - 支持语音播放
 * - 自动滚动和动态内容更新
 */
class CharacterChatAdapter(private val botBean: BotBean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives every user action from the holders. While it is null, each tap handler still runs
     * its keyboard hiding but reports nothing.
     */
    var listener: ResultCallback? = null
    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView. scrollToBottom
     * does nothing while it is null.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Backing list for positions and view types. It is public and mutable, so code that edits it
     * directly must send its own notify call, or the list and the views drift apart.
     */
    var data: ArrayList<ChatState> = ArrayList()

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder. The two
     * mappings must stay in step, or binding fails with a cast or an IllegalArgumentException.
     */
    companion object {
        // 消息类型定义
        const val VIEW_TYPE_AD = 0
        const val VIEW_TYPE_LOADING = 1
        const val VIEW_TYPE_WELCOME = 2
        const val VIEW_TYPE_TIP = 3
        const val VIEW_TYPE_TEXT_REPLY = 4
        const val VIEW_TYPE_IMAGE_REPLY = 5
        const val VIEW_TYPE_QUESTION = 6
        // Used for ChatState.ErrorState items, which render as the result of a voice call.
        const val VIEW_TYPE_VOICE_CHAT = 7
    }

    /**
     * 设置消息列表数据
     */
    fun setData(list: List<ChatState>) {
        // Clears and refills the existing list rather than replacing it, so the caller's list is
        // not kept. Only its elements are shared.
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * 添加新消息
     */
    fun addMessage(message: ChatState) {
        // The new item is always appended at the end, and the view then scrolls so that it is
        // visible.
        data.add(message)
        notifyItemInserted(data.size - 1)
        notifyDataSetChanged()
        scrollToBottom()
    }

    /**
     * 替换指定位置的消息
     */
    fun replaceMessage(position: Int, message: ChatState) {
        // Out-of-range positions are ignored silently, so a stale position from a removed row does
        // nothing.
        if (position in data.indices) {
            data[position] = message
            notifyItemChanged(position)
        }
    }

    /**
     * 替换最后一条文本回复消息
     */
    fun replaceLastTextReply(message: ChatState.TextReplyState) {
        // The replacement is dropped unless the last item is already a TextReplyState. This suits
        // repeated updates of one growing reply at the tail.
        if (data.lastOrNull() is ChatState.TextReplyState) {
            data[data.size - 1] = message
            notifyItemChanged(data.size - 1)
            scrollToBottom()
        }
    }

    /**
     * 更新最后的欢迎消息
     */
    fun updateLastWelcome(newContent: String = "", presetQuestions: List<String> = arrayListOf()) {
        val lastMessage = data.lastOrNull()
        // The welcome is updated in place, and only when it is the last item. Calling with no
        // arguments clears the welcome text and the preset questions.
        if (lastMessage is ChatState.WelcomeState) {
            lastMessage.welcome = newContent
            lastMessage.presetQuestions = presetQuestions
            notifyItemChanged(data.size - 1)
            scrollToBottom()
        }
    }

    /**
     * 移除所有加载状态消息
     */
    fun removeLoadingMessages() {
        // Only the object-valued loading state is searched for here. Every LoadingState entry is
        // removed in a single pass, followed by one full refresh.
        if (data.contains(ChatState.LoadingState)) {
            data.removeIf { it is ChatState.LoadingState }
            notifyDataSetChanged()
        }
    }

    /**
     * 移除所有免费额度用尽的提示消息
     */
    fun removeFreeQuotaTip() {
        // Same pattern as removeLoadingMessages, for the quota-exhausted tip.
        if (data.contains(ChatState.TipState.ExhaustedState)) {
            data.removeIf { it is ChatState.TipState.ExhaustedState }
            notifyDataSetChanged()
        }
    }

    /**
     * 隐藏所有文本回复的建议选项
     */
    fun clearTextReplySelection() {
        // Changes the flag on the shared state objects, so the hidden suggestions stay hidden
        // through later rebinds. The full refresh redraws every row.
        data.filterIsInstance<ChatState.TextReplyState>().forEach {
            it.showSuggestion = false
        }
        notifyDataSetChanged()
    }

    /**
     * 滚动到底部
     */
    fun scrollToBottom() {
        recyclerView?.apply {
            // Asks for the largest possible downward scroll, which the RecyclerView stops at the
            // end of its content. No item position is needed.
            scrollBy(0, Int.MAX_VALUE)
        }
    }

    // ========== RecyclerView 基础方法 ==========

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so adding a subtype to ChatState stops compilation
        // until it is mapped to a view type here.
        return when (data[position]) {
            is ChatState.AdState -> VIEW_TYPE_AD
            is ChatState.LoadingState -> VIEW_TYPE_LOADING
            is ChatState.WelcomeState -> VIEW_TYPE_WELCOME
            is ChatState.TipState -> VIEW_TYPE_TIP
            is ChatState.TextReplyState -> VIEW_TYPE_TEXT_REPLY
            is ChatState.ImageReplyState -> VIEW_TYPE_IMAGE_REPLY
            is ChatState.QuestionState -> VIEW_TYPE_QUESTION
            is ChatState.ErrorState -> VIEW_TYPE_VOICE_CHAT
        }
    }

    /**
     * The else branch is reached only for an id not listed in the companion object.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The ad row has no bot header. It just hands the native ad to its template view.
            VIEW_TYPE_AD -> AdViewHolder(ItemMessageAdBinding.inflate(inflater, parent, false))
            VIEW_TYPE_LOADING -> LoadingViewHolder(
                ItemMessageCharacterLoadingBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            VIEW_TYPE_WELCOME -> WelcomeViewHolder(
                ItemMessageCharacterWelcomeBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            VIEW_TYPE_TIP -> TipViewHolder(
                ItemMessageCharacterTipBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            VIEW_TYPE_TEXT_REPLY -> TextReplyViewHolder(
                ItemMessageCharacterTextReplyBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            VIEW_TYPE_IMAGE_REPLY -> ImageReplyViewHolder(
                ItemMessageCharacterImageReplyBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            VIEW_TYPE_QUESTION -> QuestionViewHolder(
                ItemMessageCharacterQuestionBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            VIEW_TYPE_VOICE_CHAT -> VoiceChatViewHolder(
                ItemMessageCharacterVoiceChatBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    /**
     * Row count always equals data.size, because nothing is filtered or inserted at display time.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so that the mutating methods can scroll the list on their own.
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Dropped on detach so that the adapter holds no view after it leaves the list.
        this.recyclerView = null
    }

    /**
     * Each cast depends on getItemViewType having chosen this holder for the same item. A
     * mismatched pairing would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AdViewHolder -> holder.bind(data[position] as ChatState.AdState)
            is LoadingViewHolder -> holder.bind(data[position] as ChatState.LoadingState)
            is WelcomeViewHolder -> holder.bind(data[position] as ChatState.WelcomeState)
            is TipViewHolder -> holder.bind(data[position] as ChatState.TipState)
            is TextReplyViewHolder -> holder.bind(data[position] as ChatState.TextReplyState)
            is QuestionViewHolder -> holder.bind(data[position] as ChatState.QuestionState)
            is ImageReplyViewHolder -> holder.bind(data[position] as ChatState.ImageReplyState)
            is VoiceChatViewHolder -> holder.bind(data[position] as ChatState.ErrorState)
            else -> throw IllegalArgumentException("Unknown view holder type: ${holder.javaClass.simpleName}")
        }
    }


    // ========== ViewHolder 视图持有者类 ==========

    /**
     * 广告视图持有者
     * 展示原生广告内容
     */
    inner class AdViewHolder(val binding: ItemMessageAdBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Recycled ad rows are always given the item's own native ad, so no old ad lingers.
         */
        fun bind(ad: ChatState.AdState) {
            binding.adTemplate.setNativeAd(ad.nativeAd)
        }
    }


    /**
     * 加载状态视图持有者
     * 显示机器人头像和加载动画
     */
    inner class LoadingViewHolder(val binding: ItemMessageCharacterLoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The message argument carries no data. The row always shows the bot header and the
         * loading animation.
         */
        fun bind(message: ChatState.LoadingState) {
            val context = binding.root.context

            binding.tvBotName.text = botBean.bot_name

            // The bot avatar is requested at a fixed size of SizeUtils.dp2px(34f) on each side. The
            // placeholder is shown until the image loads or when it fails.
            Glide.with(binding.root).load(botBean.icon_url).override(SizeUtils.dp2px(34f), SizeUtils.dp2px(34f))
                .placeholder(R.mipmap.ic_sy_jqrtx).into(binding.ivBot)

            // The loading indicator is a drawable resource loaded through Glide rather than set
            // directly.
            Glide.with(context).load(R.mipmap.mate_ai_).into(binding.ivLoading)
        }
    }

    /**
     * 欢迎消息视图持有者
     * 显示机器人信息、描述和预设问题
     */
    inner class WelcomeViewHolder(val binding: ItemMessageCharacterWelcomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * All view state is set on every bind, including visibility and click listeners, because
         * holders are reused for different welcome items.
         */
        fun bind(message: ChatState.WelcomeState) {
            binding.tvBotName.text = botBean.bot_name

            Glide.with(binding.root).load(botBean.icon_url).override(SizeUtils.dp2px(34f), SizeUtils.dp2px(34f))
                .placeholder(R.mipmap.ic_sy_jqrtx).into(binding.ivBot)

            binding.tvDesc.text = message.desc
            // Keeps the current typeface family and only applies the italic style.
            binding.tvDesc.setTypeface(binding.tvDesc.typeface, Typeface.ITALIC)

            // 有描述文本时显示描述容器
            binding.clDescContent.isVisible =
                message.desc.isNotEmpty()

            // descCollapsed lives on the state item, so a tap flips it and rebinds this row. The
            // fold state then survives scrolling and recycling. The click reads
            // bindingAdapterPosition when tapped, not when bound.
            if (message.descCollapsed) {
                binding.tvDesc.maxLines = 3
                binding.ivDescFolder.setImageResource(R.mipmap.ic_unfold)
                binding.ivDescFolder.setOnClickListener {
                    message.descCollapsed = false
                    notifyItemChanged(bindingAdapterPosition)
                }
            } else {
                binding.tvDesc.maxLines = Int.MAX_VALUE
                binding.ivDescFolder.setImageResource(R.mipmap.ic_fold)
                binding.ivDescFolder.setOnClickListener {
                    message.descCollapsed = true
                    notifyItemChanged(bindingAdapterPosition)
                }
            }

            // The welcome text is selectable, so users can copy parts of it.
            binding.tvWelcome.text = message.welcome
            binding.tvWelcome.setTextIsSelectable(true)

            // All three slots are hidden first, so slots left over from an earlier item never
            // show.
            listOf(binding.tvQuestion1, binding.tvQuestion2, binding.tvQuestion3).forEach {
                it.isGone = true
            }
            if (message.showPresetQuestions) {
                // take(3) runs before the empty filter, and the index counts only the kept
                // entries. For example, ["", "B", "C", "D"] shows B in slot 1 and C in slot 2, and
                // slot 3 stays hidden.
                message.presetQuestions.take(3)
                    .filter { it.isNotEmpty() }
                    .forEachIndexed { index, question ->
                        listOf(
                            binding.tvQuestion1,
                            binding.tvQuestion2,
                            binding.tvQuestion3
                        ).getOrNull(index)?.let {
                            it.text = question
                            it.isGone = false
                            it.setOnClickListener { view ->
                                KeyboardUtils.hideKeyboard(view)
                                // Sends the tapped question text together with the welcome item
                                // and its current position.
                                listener?.onDataLoaded(
                                    bindingAdapterPosition, question, message
                                )
                            }

                        }
                    }
            }
        }
    }


    /**
     * 提示消息视图持有者
     * 显示普通提示或免费额度用尽提示
     */
    inner class TipViewHolder(val binding: ItemMessageCharacterTipBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both tip views are reset to hidden before the subtype decides what to show, because a
         * recycled holder may still show the other variant.
         */
        fun bind(message: ChatState.TipState) {
            binding.tvTip.isVisible = false
            binding.cllFreeQuotaExhausted.isVisible = false

            binding.tvBotName.text = botBean.bot_name

            Glide.with(binding.root).load(botBean.icon_url).override(SizeUtils.dp2px(34f), SizeUtils.dp2px(34f))
                .placeholder(R.mipmap.ic_sy_jqrtx).into(binding.ivBot)

            when (message) {
                is ChatState.TipState.NormalTipState -> {
                    binding.tvTip.isVisible = true
                    binding.tvTip.text = message.tip
                    // Clears any retry click left by an exhausted tip that used this holder
                    // before.
                    binding.root.setOnClickListener(null)
                }

                is ChatState.TipState.ExhaustedState -> {
                    binding.tvTip.isVisible = true
                    binding.tvTip.setText(R.string.no_free_today)
                    binding.cllFreeQuotaExhausted.isVisible = true
                    // For the exhausted tip, the whole row is the tap target. It reports onRetry
                    // after hiding the keyboard.
                    binding.root.setOnClickListener {
                        KeyboardUtils.hideKeyboard(it)
                        listener?.onRetry()
                    }
                }
            }

        }
    }


    /**
     * 文本回复视图持有者
     * 显示AI回复内容，支持多种交互功能：
     * - 复制回复内容
     * - 重新生成回复
     * - 继续深入提问
     * - 删除回复
     * - 分析状态显示
     */
    inner class TextReplyViewHolder(val binding: ItemMessageCharacterTextReplyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The content is captured once, so the copy and follow-up handlers send the text as it was
         * at this bind. A later replaceLastTextReply rebinds them with the new text.
         */
        fun bind(message: ChatState.TextReplyState) {
            val content = message.content
            // 设置机器人信息
            binding.tvBotName.text = botBean.bot_name

            Glide.with(binding.root).load(botBean.icon_url)
                .override(SizeUtils.dp2px(34f), SizeUtils.dp2px(34f))
                .placeholder(R.mipmap.ic_sy_jqrtx)
                .into(binding.ivBot)


            // The playing animation and the start-voice button only appear when botBean allows
            // voice chat. They never show together: isSpeeching chooses one, and the start button
            // also needs a finished reply.
            binding.voicePlayAnim.isVisible = botBean.enableVoiceChat() && message.isSpeeching
            // Tapping the playing animation reports the message through onSuccess.
            binding.voicePlayAnim.setOnClickListener {
                listener?.onSuccess(message)
            }

            binding.ivStartVoice.isVisible = botBean.enableVoiceChat() && !message.isSpeeching
                    && message.isCompleted
            binding.ivStartVoice.setOnClickListener {
                // Tapping start-voice reports the message through onComplete.
                listener?.onComplete(message)
            }

            // 处理回复状态显示（分析中/完成）
            if (!message.isCompleted && content.contains("![")) {
                // While a reply is still streaming and an image marker has begun, only the text
                // before the first "![" is shown. For example, "Here you go ![pic" shows "Here you
                // go" and the analysing spinner, and hides the function bar and the suggestions.
                val replyText = content.split("![").getOrNull(0)?.trim() ?: ""
                binding.tvReceive.text = replyText
                binding.tvReceive.isVisible = true
                binding.layoutFunc.isGone = true
                // The text bubble is hidden when nothing comes before the marker, which leaves
                // only the analysing indicator.
                binding.clReceiveContent.isVisible = replyText.isNotEmpty()
                binding.clAnalysing.isVisible = true
                Glide.with(binding.root.context)
                    .load(R.mipmap.mate_ai_)
                    .into(binding.ivLoading)
                binding.clSuggestions.isGone = true
            } else {
                // Finished replies, and streaming replies without an image marker, take this path.
                // Empty content hides the text view, but the bubble container stays visible.
                binding.tvReceive.setTextIsSelectable(true)
                binding.tvReceive.isGone = content.isEmpty()
                binding.tvReceive.text = content
                binding.layoutFunc.isVisible = true
                binding.clAnalysing.isGone = true
                binding.clReceiveContent.isVisible = true
                // The container is always visible here, but each suggestion slot below stays
                // hidden unless showSuggestion is set.
                binding.clSuggestions.isVisible = true

                // 显示/隐藏功能区域
                binding.layoutFunc.isVisible = message.isCompleted
                val suggestions = listOf(
                    binding.tvSuggest1, binding.tvSuggest2, binding.tvSuggest3
                )
                suggestions.forEach { it.isGone = true }
                if (message.showSuggestion) {
                    // Same slot filling as the welcome questions: up to three entries are taken
                    // first, then empty ones are dropped, and the rest fill the slots from the
                    // top.
                    message.suggestions.take(3).filter { it.isNotEmpty() }
                        .forEachIndexed { index, s ->
                            suggestions.getOrNull(index)?.let {
                                it.text = s
                                it.isVisible = true
                                it.setOnClickListener { view ->
                                    KeyboardUtils.hideKeyboard(view)
                                    // A tapped suggestion is reported through onError, with its
                                    // position and text.
                                    listener?.onError(bindingAdapterPosition, s)
                                }
                            }
                        }
                }
            }

            // 设置功能按钮点击事件
            binding.clCopy.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                // Copy hands the reply text to showPrompt.
                listener?.showPrompt(content)
            }
            binding.clFollwUp.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                // Follow-up hands the reply text to onTitleChanged.
                listener?.onTitleChanged(content)
            }
            binding.clRegenerate.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                // Regenerating needs the question that produced this reply, which is the item
                // directly above it. If that item is not a QuestionState, for example a welcome or
                // a tip, the tap does nothing. A position of -1 also finds nothing, because
                // getOrNull returns null.
                val position = bindingAdapterPosition
                val previous = data.getOrNull(position - 1)
                if (previous is ChatState.QuestionState) {
                    listener?.onResultReady(previous.content, position, message)
                }
            }
            binding.clDelete.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                // Delete only reports the position and message. Removing the row is left to the
                // listener.
                listener?.onItemChanged(bindingAdapterPosition, message)
            }
        }
    }

    /**
     * 问题视图持有者
     * 显示用户提问内容和后续问题
     */
    inner class QuestionViewHolder(val binding: ItemMessageCharacterQuestionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The user's question is selectable. The follow-up block is shown only when
         * followupContent is non-empty.
         */
        fun bind(message: ChatState.QuestionState) {
            binding.tvQuestion.text = message.content
            binding.tvQuestion.setTextIsSelectable(true)

            binding.tvFollowup.text = message.followupContent

            binding.clFollowup.isVisible = message.followupContent.isNotEmpty()

        }
    }

    /**
     * 图片回复视图持有者
     * 显示包含图片的AI回复
     */
    inner class ImageReplyViewHolder(val binding: ItemMessageCharacterImageReplyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * originalText holds optional text followed by a markdown-style image.
         */
        fun bind(message: ChatState.ImageReplyState) {
            // 设置机器人头像和名称
            binding.tvBotName.text = botBean.bot_name

            Glide.with(binding.root)
                .load(botBean.icon_url)
                .override(SizeUtils.dp2px(34f), SizeUtils.dp2px(34f))
                .placeholder(R.mipmap.ic_sy_jqrtx)
                .into(binding.ivBot)

            // 解析回复内容中的文本和图片URL
            val content = message.originalText.split("![").getOrNull(0)?.trim() ?: ""
            // Only the first image match is used. Group 1 is the bracketed text and group 2 the
            // parenthesised URL, so "Look ![cat](img.png)" gives the text "Look" and the URL
            // "img.png". With no match, the URL is an empty string and Glide shows the error
            // drawable.
            val regex = Regex("!\\[(.*?)]\\((.*?)\\)")
            val matchResult = regex.findAll(message.originalText).firstOrNull()
            val altText = matchResult?.groupValues?.get(1)?.trim()
            val imageUrl = matchResult?.groupValues?.get(2)?.trim() ?: ""

            // 加载分享图片
            Glide.with(binding.root)
                .load(imageUrl)
                .placeholder(R.drawable.placeholder_loading)
                .error(R.drawable.placeholder_fail)
                .into(binding.ivShareImage)

            // 显示解锁所需钻石数
            AppPreferenceStore.aiModelPrice?.let {
                // When aiModelPrice is null, the diamond text is left unchanged.
                binding.tvDiamonds.text = "${it.characterPhoto}"
            }

            // 显示文本内容
            binding.clTextPart.isVisible = content.isNotEmpty()
            binding.tvContent.text = content

            // 处理隐藏覆盖层的显示逻辑
            // 隐藏覆盖层状态根据VIP状态显示
            if (message.unlocked) {
                // Unlocked images show no overlay at all. Locked images show the mask plus exactly
                // one unlock option.
                binding.ivMask.isVisible = false
                binding.ivVipUnlock.isVisible = false
                binding.clDiamondUnlock.isVisible = false
            } else {
                binding.ivMask.isVisible = true
                // VIP解锁按钮状态
                if (!UserRepository.isVip()) {
                    binding.ivVipUnlock.isVisible = true
                    binding.clDiamondUnlock.isVisible = false
                } else {
                    binding.ivVipUnlock.isVisible = false
                    binding.clDiamondUnlock.isVisible = true

                }
            }


            // 设置覆盖层点击事件
            binding.ivMask.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                // Tapping the mask reports the image item and its current position through
                // onItemSelected.
                listener?.onItemSelected(
                    message,
                    bindingAdapterPosition
                )
            }

            // 设置图片点击事件
            binding.ivShareImage.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                // Image taps pass the view and the parsed URL, so the listener can open or share
                // that image.
                listener?.loadImage(binding.ivShareImage, imageUrl)
            }
        }
    }


    /**
     * 语音通话视图持有者
     * 显示语音通话结果
     */
    inner class VoiceChatViewHolder(val binding: ItemMessageCharacterVoiceChatBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every ErrorState subtype sets the icon, the text, the underline and the row click, so
         * nothing carries over from a recycled row.
         */
        fun bind(message: ChatState.ErrorState) {
            when (message) {
                is ChatState.ErrorState.HangUpState -> {
                    // Shows minutes and seconds of the duration, and any whole hours are dropped.
                    // For example, 3725 gives 125 after % 3600, so 02 minutes and 05 seconds,
                    // "02:05".
                    val callTime = String.format(
                        Locale.getDefault(),
                        "%02d:%02d",
                        message.callDuration % 3600 / 60,
                        message.callDuration % 60
                    )
                    binding.ivVoiceChatResult.setImageResource(R.mipmap.ic_th)
                    binding.tvVoiceChatResult.paint.isUnderlineText = false
                    binding.tvVoiceChatResult.text = callTime
                    // An empty listener replaces any call-again handler left from a failed-call
                    // row.
                    binding.root.setOnClickListener { }
                }

                is ChatState.ErrorState.InterruptedState -> {
                    binding.ivVoiceChatResult.setImageResource(R.mipmap.ic_sb)
                    binding.tvVoiceChatResult.setText(R.string.call_again)
                    binding.tvVoiceChatResult.paint.isUnderlineText = true
                    // Interrupted and failed calls both offer a call-again link that reports
                    // through onStart. They differ only in the icon.
                    binding.root.setOnClickListener {
                        listener?.onStart()
                    }
                }

                is ChatState.ErrorState.ConnectFailedState -> {
                    binding.ivVoiceChatResult.setImageResource(R.mipmap.ic_gd)
                    binding.tvVoiceChatResult.setText(R.string.call_again)
                    binding.tvVoiceChatResult.paint.isUnderlineText = true
                    binding.root.setOnClickListener {
                        listener?.onStart()
                    }
                }
            }
        }
    }

}
