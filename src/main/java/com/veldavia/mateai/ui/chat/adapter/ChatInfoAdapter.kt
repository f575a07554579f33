/*
 * Displays a chat conversation in a RecyclerView. Each ChatMessage subtype gets its own layout and
 * view holder, and taps are passed to an optional ChatActionListener. getItemViewType turns a
 * message's subtype into a TYPE_ code, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the message back to the subtype that holder expects. Callers change the
 * shown list through methods such as setData, addMessage and updateLastAnswer, which notify the
 * adapter and in several cases scroll down using the RecyclerView captured on attach. Older
 * messages are kept in a separate history list that can be spliced onto or cut off the front, and
 * an avatar and title set once are reused by assistant and status rows.
 */
package com.veldavia.mateai.ui.chat.adapter

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import chat.ChatActionListener
import chat.ChatMessage
import strings.TextUtilsKt
import com.veldavia.mateai.R
import com.veldavia.mateai.databinding.ItemMessageAdBinding
import com.veldavia.mateai.databinding.ItemMessageAnalyseFileBinding
import com.veldavia.mateai.databinding.ItemMessageChatSettingBinding
import com.veldavia.mateai.databinding.ItemMessageExpandBinding
import com.veldavia.mateai.databinding.ItemMessageReceiveBinding
import com.veldavia.mateai.databinding.ItemMessageSendBinding
import com.veldavia.mateai.databinding.ItemMessageText2imgBinding
import com.veldavia.mateai.databinding.ItemMessageTipBinding
import com.veldavia.mateai.databinding.ItemMessageVisualInputBinding
import com.veldavia.mateai.respository.QuotaRepository
import com.veldavia.mateai.utils.ClickFeedback
import com.bumptech.glide.Glide

@SuppressLint("NotifyDataSetChanged")
class ChatInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes. Each one must be distinct and must appear both in getItemViewType and in
     * onCreateViewHolder; a code missing from onCreateViewHolder reaches its else branch and
     * throws.
     */
    companion object {
        const val TYPE_SEND = 1
        const val TYPE_RECEIVE = 2
        const val TYPE_TIP = 3
        const val TYPE_EXPAND = 4
        const val TYPE_ANALYSE_FILE = 5
        const val TYPE_TEXT2IMG = 6
        const val TYPE_VISUAL_INPUT = 7
        const val TYPE_CHAT_SETTING = 8
        const val TYPE_AD = 9
    }

    /**
     * The one list the rows are drawn from. It is changed in place, so any code that changes it
     * directly must also call a notify method, or positions and view types go out of step.
     */
    var messages: ArrayList<ChatMessage> = arrayListOf()
    /**
     * Earlier messages kept aside. prependHistory and removeHistory assume these occupy the first
     * history.size positions of messages.
     */
    var history: ArrayList<ChatMessage> = arrayListOf()
    /**
     * Returns the same list object as messages, not a copy, so changes made through it change the
     * rows too.
     */
    val data: ArrayList<ChatMessage> get() = messages
    /**
     * Set only between attach and detach. While it is null, scrollToBottom does nothing.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Both stay null until setAvatarAndTitle is called. Until then, holders keep the layout's
     * default image and label.
     */
    private var avatarResId: Int? = null
    private var title: String? = null
    var listener: ChatActionListener? = null

    override fun getItemCount(): Int = messages.size

    /**
     * The when has no else, so it must cover every ChatMessage subtype. A new subtype will not
     * compile until it gets a code here, and that code must then be handled in onCreateViewHolder
     * and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (messages[position]) {
            is ChatMessage.TextMessage.UserTextMessage -> TYPE_SEND
            is ChatMessage.TextMessage.AssistantTextMessage -> TYPE_RECEIVE
            is ChatMessage.StatusMessage -> TYPE_TIP
            is ChatMessage.HistoryExpandMessage -> TYPE_EXPAND
            is ChatMessage.FileAnalysisMessage -> TYPE_ANALYSE_FILE
            is ChatMessage.GeneratedImageMessage -> TYPE_TEXT2IMG
            is ChatMessage.VisualInputMessage -> TYPE_VISUAL_INPUT
            is ChatMessage.ChatSettingsMessage -> TYPE_CHAT_SETTING
            is ChatMessage.AdMessage -> TYPE_AD
        }
    }

    /**
     * Clears the speaking flag on every assistant message, then rebinds all rows so each voice
     * button goes back to its start icon and text.
     */
    fun clearVoiceStates() {
        messages.forEach {
            if (it is ChatMessage.TextMessage.AssistantTextMessage) {
                it.isSpeaking = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Removes the first history.size items, which is only right after prependHistory has placed
     * history at the front. For example, with 3 history items and 10 messages, positions 0 to 2
     * are removed and 7 remain.
     */
    fun removeHistory() {
        repeat(history.size) {
            messages.removeAt(0)
        }
        notifyItemRangeRemoved(0, history.size)
        // Later rows shift to new positions, so every remaining row is rebound and receives its
        // current position.
        notifyItemRangeChanged(0, messages.size)
    }

    /**
     * Inserts the whole history at index 0. With 4 history items and 2 messages, rows 0 to 3 are
     * new and the old rows move to 4 and 5, so all 6 are rebound.
     */
    fun prependHistory() {
        messages.addAll(0, history)
        notifyItemRangeInserted(0, history.size)
        notifyItemRangeChanged(0, messages.size)
    }

    /**
     * Compares by equality, so every copy of the exhausted-quota status is removed. The contains
     * check avoids a full refresh when there is nothing to remove.
     */
    fun removeExhaustedMsg() {
        if (messages.contains(ChatMessage.StatusMessage.FreeQuotaExhaustedStatus)) {
            messages.removeIf { it == ChatMessage.StatusMessage.FreeQuotaExhaustedStatus }
            notifyDataSetChanged()
        }
    }

    /**
     * Same pattern as removeExhaustedMsg: every loading status is dropped, and the adapter
     * refreshes only if at least one was present.
     */
    fun removeLoadingMsg() {
        if (messages.contains(ChatMessage.StatusMessage.LoadingStatus)) {
            messages.removeIf { it == ChatMessage.StatusMessage.LoadingStatus }
            notifyDataSetChanged()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so scrollToBottom can scroll without the caller passing the view.
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder was created for the view type of the message at this position, so the casts
        // below hold as long as messages is never changed without a notify call.
        val msg = messages[position]
        when (holder) {
            is SendViewHolder -> holder.bind(msg as ChatMessage.TextMessage.UserTextMessage, position)
            is ReceiveViewHolder -> holder.bind(msg as ChatMessage.TextMessage.AssistantTextMessage, position)
            is TipViewHolder -> holder.bind(msg as ChatMessage.StatusMessage, position)
            is ExpandViewHolder -> holder.bind(msg as ChatMessage.HistoryExpandMessage, position)
            is AnalyseFileViewHolder -> holder.bind(msg as ChatMessage.FileAnalysisMessage, position)
            is Text2ImgViewHolder -> holder.bind(msg as ChatMessage.GeneratedImageMessage, position)
            is VisualInputViewHolder -> holder.bind(msg as ChatMessage.VisualInputMessage, position)
            is ChatSettingViewHolder -> holder.bind(msg as ChatMessage.ChatSettingsMessage, position)
            is AdViewHolder -> holder.bindAd(msg as ChatMessage.AdMessage, position)
        }
    }

    /**
     * Every branch inflates with attachToParent set to false, because RecyclerView attaches the
     * row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SEND -> SendViewHolder(
                ItemMessageSendBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            TYPE_RECEIVE -> ReceiveViewHolder(
                ItemMessageReceiveBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            TYPE_TIP -> TipViewHolder(
                ItemMessageTipBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            TYPE_EXPAND -> ExpandViewHolder(
                ItemMessageExpandBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            TYPE_ANALYSE_FILE -> AnalyseFileViewHolder(
                ItemMessageAnalyseFileBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            TYPE_TEXT2IMG -> Text2ImgViewHolder(
                ItemMessageText2imgBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            TYPE_VISUAL_INPUT -> VisualInputViewHolder(
                ItemMessageVisualInputBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            TYPE_CHAT_SETTING -> ChatSettingViewHolder(
                ItemMessageChatSettingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            TYPE_AD -> AdViewHolder(
                ItemMessageAdBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cleared so the adapter does not keep holding a RecyclerView it no longer belongs to.
        this.recyclerView = null
    }

    fun scrollToBottom() {
        // Asks for the largest possible downward scroll. RecyclerView stops at the end of its
        // content, so this lands on the last row without needing its position.
        recyclerView?.scrollBy(0, Int.MAX_VALUE)
    }

    /**
     * Copies the given elements into the existing list instead of swapping the reference, so data
     * and any other holder of messages see the new content.
     */
    fun setData(list: List<ChatMessage>) {
        messages.clear()
        messages.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Only stores the values, without notifying. Rows already on screen keep their old avatar and
     * title until they are rebound.
     */
    fun setAvatarAndTitle(avatarResId: Int, title: String) {
        this.avatarResId = avatarResId
        this.title = title
    }

    /**
     * Streams text into the last row, but only when that row is an assistant message. Both content
     * and reasoning are replaced. Otherwise the new text is dropped, yet the view still scrolls to
     * the bottom.
     */
    fun updateLastAnswer(newContent: String, newReasonContent: String) {
        val lastMessage = messages.lastOrNull()
        if (lastMessage is ChatMessage.TextMessage.AssistantTextMessage) {
            lastMessage.updateContent(newContent)
            lastMessage.updateReasoning(newReasonContent)
            notifyItemChanged(messages.size - 1)
        }
        scrollToBottom()
    }

    fun refreshMessage(msg: ChatMessage.TextMessage.AssistantTextMessage) {
        // indexOf uses equals and finds the first matching message. If the message is no longer in
        // the list, nothing is refreshed.
        val index = messages.indexOf(msg)
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    /**
     * Same approach as updateLastAnswer, but only for a tip status in the last position.
     */
    fun updateLastTip(newTip: String) {
        val lastMessage = messages.lastOrNull()
        if (lastMessage is ChatMessage.StatusMessage.TipStatusMessage) {
            lastMessage.updateTip(newTip)
            notifyItemChanged(messages.size - 1)
        }
        scrollToBottom()
    }

    /**
     * Appends the message at the end, refreshes the rows and scrolls to bottom so the new message
     * is shown.
     */
    fun addMessage(msg: ChatMessage) {
        messages.add(msg)
        notifyItemInserted(messages.size - 1)
        notifyDataSetChanged()
        scrollToBottom()
    }

    inner class SendViewHolder(private val binding: ItemMessageSendBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(msg: ChatMessage.TextMessage.UserTextMessage, position: Int) {
            // Captured once at bind time. Every callback below gets this text, and the listeners
            // are set again on each bind so a recycled row never reports an earlier message.
            val content = msg.content

            binding.tvSend.apply {
                text = content
                setTextIsSelectable(true) // Enables text selection
            }

            binding.clSaveAsTemplate.setOnClickListener {
                ClickFeedback.perform(it)
                listener?.onSaveAsTemplate(content)
            }

            binding.clCopy.setOnClickListener {
                ClickFeedback.perform(it)
                listener?.onCopy(content)
            }

            binding.clAskAgain.setOnClickListener {
                ClickFeedback.perform(it)
                listener?.onAskAgain(content)
            }

            binding.clShare.setOnClickListener {
                ClickFeedback.perform(it)
                listener?.onShare(content)
            }
        }
    }

    inner class ReceiveViewHolder(private val binding: ItemMessageReceiveBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(msg: ChatMessage.TextMessage.AssistantTextMessage, position: Int) {
            val content = msg.content
            val reasonContent = msg.reasoning
            val context = binding.root.context

            // Builds the reasoning text, then covers its first character with the reasoning icon.
            val unicodedString = SpannableString(TextUtilsKt.join(" ", reasonContent))
            val icon = ResourcesCompat.getDrawable(
                context.resources, R.drawable.ic_reasoning, null
            )!!
            // The icon's bounds come from its minimum width and height. A drawable with no bounds
            // set draws at size zero inside an ImageSpan.
            val imageSize = icon.minimumWidth
            icon.setBounds(0, 0, imageSize, icon.minimumHeight)
            // ALIGN_BASELINE lines the bottom of the icon up with the text baseline.
            val imageSpan = ImageSpan(icon, ImageSpan.ALIGN_BASELINE)
            unicodedString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.tvReasoning.apply {
                text = unicodedString
                setTextIsSelectable(true) // Enables text selection
                // The spanned text is always assigned, but the view is hidden when there is no
                // reasoning.
                visibility = if (reasonContent.isNotEmpty()) View.VISIBLE else View.GONE
            }

            binding.tvReceive.apply {
                text = content
                setTextIsSelectable(true) // Enables text selection
                visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE
            }

            // The row of action buttons is shown only when the message's showFunctions flag is
            // set.
            binding.layoutFunc.visibility = if (msg.showFunctions) View.VISIBLE else View.GONE

            binding.clCopy.setOnClickListener { listener?.onCopy(content) }

            // Overrides the layout defaults only after setAvatarAndTitle has been called.
            title?.let { binding.tvLabelMateAi.text = it }
            avatarResId?.let { binding.ivReceive.setImageResource(it) }

            // The voice button reflects isSpeaking at bind time. The listener receives the message
            // itself, so it can change isSpeaking and then call refreshMessage or clearVoiceStates
            // to redraw the button.
            if (msg.isSpeaking) {
                binding.ivVoice.setImageResource(R.drawable.ic_voice_pause)
                binding.tvVoice.text = context.getString(R.string.speech_stop)
            } else {
                binding.ivVoice.setImageResource(R.drawable.ic_voice_start)
                binding.tvVoice.text = context.getString(R.string.speech_start)
            }

            binding.clVoice.setOnClickListener {
                ClickFeedback.perform(it)
                listener?.onVoice(msg)
            }

            binding.clShare.setOnClickListener { listener?.onShare(content) }
            binding.clReport.setOnClickListener { listener?.onReport() }
        }
    }

    inner class TipViewHolder(private val binding: ItemMessageTipBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(msg: ChatMessage.StatusMessage, position: Int) {
            val context = binding.root.context

            // A recycled holder may still show views from another status kind. Everything is
            // hidden first, and each branch below shows only its own views.
            binding.tvTip.visibility = View.GONE
            binding.ivLoading.visibility = View.GONE
            binding.cllFreeQuotaExhausted.visibility = View.GONE
            binding.tvShareToGetFree.visibility = View.GONE
            binding.tvLookAd.visibility = View.GONE

            title?.let { binding.tvLabelMateAi.text = it }
            avatarResId?.let { binding.ivReceive.setImageResource(it) }

            when (msg) {
                is ChatMessage.StatusMessage.TipStatusMessage -> {
                    binding.tvTip.visibility = View.VISIBLE
                    binding.tvTip.text = msg.tip
                    // The empty listener replaces any listener from an earlier binding, so a
                    // recycled row stops firing quota or ad callbacks.
                    binding.root.setOnClickListener { }
                }

                // FreeQuotaExhaustedStatus, WatchAdStatus and LoadingStatus are matched by
                // equality, not by type, unlike TipStatusMessage.
                ChatMessage.StatusMessage.FreeQuotaExhaustedStatus -> {
                    binding.tvTip.visibility = View.VISIBLE
                    binding.tvTip.text = context.getString(R.string.no_free)
                    binding.cllFreeQuotaExhausted.visibility = View.VISIBLE
                    binding.root.setOnClickListener {
                        ClickFeedback.perform(it)
                        listener?.onFreeQuota()
                    }
                }

                ChatMessage.StatusMessage.WatchAdStatus -> {
                    binding.tvTip.visibility = View.VISIBLE
                    binding.tvTip.text = context.getString(R.string.ad_to_get_free_tip)
                    binding.tvLookAd.visibility = View.VISIBLE
                    val format = context.getString(R.string.quota_n)
                    // Fills the quota_n format with the remaining quota, read at bind time. The
                    // number changes on screen only when this row is rebound.
                    val message = String.format(format, QuotaRepository.remainingQuota())
                    binding.tvLookAd.text = message
                    binding.root.setOnClickListener {
                        ClickFeedback.perform(it)
                        listener?.onWatchAd()
                    }
                }

                ChatMessage.StatusMessage.LoadingStatus -> {
                    binding.ivLoading.visibility = View.VISIBLE
                    binding.root.setOnClickListener { }
                }
            }
        }
    }

    inner class ExpandViewHolder(private val binding: ItemMessageExpandBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(message: ChatMessage.HistoryExpandMessage, position: Int) {
            // The label follows the message's expanded flag: expand_history when it is true,
            // collapse_history when it is false.
            binding.tvTip.setText(
                if (message.expanded) {
                    R.string.expand_history
                } else {
                    R.string.collapse_history
                }
            )

            binding.root.setOnClickListener {
                ClickFeedback.perform(it)
                // The listener gets the flag's value from before the toggle. The flag is then
                // flipped and the label redrawn here, without notifying the adapter.
                listener?.onExpand(message.expanded)
                message.expanded = !message.expanded

                binding.tvTip.setText(
                    if (message.expanded) {
                        R.string.expand_history
                    } else {
                        R.string.collapse_history
                    }
                )
            }
        }
    }

    inner class AnalyseFileViewHolder(private val binding: ItemMessageAnalyseFileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(message: ChatMessage.FileAnalysisMessage, position: Int) {
            binding.tvFileName.text = message.fileName
            // The callbacks receive whatever text tvContent holds at bind time, since this bind
            // sets only the file name.
            val content = binding.tvContent.text.toString()

            binding.clSaveAsTemplate.setOnClickListener {
                ClickFeedback.perform(it)
                listener?.onSaveAsTemplate(content)
            }

            binding.clCopy.setOnClickListener {
                ClickFeedback.perform(it)
                listener?.onCopy(content)
            }

            binding.clAskAgain.setOnClickListener {
                ClickFeedback.perform(it)
                listener?.onAskAgain(content)
            }

            binding.clShare.setOnClickListener {
                ClickFeedback.perform(it)
                listener?.onShare(content)
            }
        }
    }

    inner class Text2ImgViewHolder(private val binding: ItemMessageText2imgBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(message: ChatMessage.GeneratedImageMessage, position: Int) {
            // Glide loads the image from the URL in the background and puts it into ivShareImage
            // once it arrives.
            Glide.with(binding.root.context).load(message.url).into(binding.ivShareImage)

            binding.ivShareImage.setOnClickListener {
                ClickFeedback.perform(it)
                // Passes the image view along with the URL. The other buttons receive only the
                // prompt or the URL.
                listener?.onShareImage(binding.ivShareImage, message.url)
            }

            binding.ivRegenerate.setOnClickListener {
                ClickFeedback.perform(it)
                listener?.onRegenerate(message.prompt)
            }

            binding.ivDownload.setOnClickListener {
                ClickFeedback.perform(it)
                listener?.onDownload(message.url)
            }

            binding.ivShare.setOnClickListener {
                ClickFeedback.perform(it)
                listener?.onShare(message.url)
            }
        }
    }

    inner class VisualInputViewHolder(private val binding: ItemMessageVisualInputBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(message: ChatMessage.VisualInputMessage, position: Int) {
            Glide.with(binding.root.context).load(message.photoUrl).into(binding.ivPhoto)
            binding.tvContent.text = message.content
            // Read back after assigning it, so the callbacks get the text exactly as the view
            // shows it.
            val content = binding.tvContent.text.toString()

            binding.clSaveAsTemplate.setOnClickListener {
                ClickFeedback.perform(it)
                listener?.onSaveAsTemplate(content)
            }

            binding.clCopy.setOnClickListener {
                ClickFeedback.perform(it)
                listener?.onCopy(content)
            }

            binding.clAskAgain.setOnClickListener {
                ClickFeedback.perform(it)
                listener?.onAskAgain(content)
            }

            binding.clShare.setOnClickListener {
                ClickFeedback.perform(it)
                listener?.onShare(content)
            }
        }
    }

    inner class ChatSettingViewHolder(private val binding: ItemMessageChatSettingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(msg: ChatMessage.ChatSettingsMessage, position: Int) {
            // The only click target in this row. None of the message's fields are used.
            binding.clChatSettings.setOnClickListener {
                listener?.onChatSettings()
            }
        }
    }

    inner class AdViewHolder(private val binding: ItemMessageAdBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindAd(msg: ChatMessage.AdMessage, position: Int) {
            // Hands the message's native ad to the template view, which does the drawing.
            binding.adTemplate.setNativeAd(msg.nativeAd)
        }
    }
}
