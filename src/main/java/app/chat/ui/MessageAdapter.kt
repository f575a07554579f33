/*
 * Renders a chat transcript held in one mutable list of ChatUiState values inside a RecyclerView,
 * with one view type and one inner view holder for each kind of state. getItemViewType maps each
 * list element to a type constant, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the element back to that holder's state type, so the list must not change
 * without a matching notify call. The avatar and label fields are read on every bind, and button
 * taps are forwarded to the optional listener. Update helpers change the last reply or tip in
 * place, rebind it and scroll to the end through the attached RecyclerView.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.ChatUiState
import app.chat.model.ViewCallback
import com.veldavia.mateai.R
import com.veldavia.mateai.databinding.ItemMessageAdBinding
import com.veldavia.mateai.databinding.ItemMessageAnalyseFileBinding
import com.veldavia.mateai.databinding.ItemMessageChatSettingBinding
import com.veldavia.mateai.databinding.ItemMessageExpandBinding
import com.veldavia.mateai.databinding.ItemMessageLoadingBinding
import com.veldavia.mateai.databinding.ItemMessageReceiveBinding
import com.veldavia.mateai.databinding.ItemMessageSendBinding
import com.veldavia.mateai.databinding.ItemMessageText2imgBinding
import com.veldavia.mateai.databinding.ItemMessageTipBinding
import com.veldavia.mateai.databinding.ItemMessageVisualInputBinding
import com.veldavia.mateai.utils.KeyboardUtils
import com.bumptech.glide.Glide
import androidx.core.content.res.ResourcesCompat

class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set on attach and cleared on detach; only scrollToBottom reads it, so scrolling does nothing
     * while the adapter is detached.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Backing list whose index is the adapter position; setMessageList swaps the reference, while
     * setData refills this same list object.
     */
    var messages = ArrayList<ChatUiState>()

    /**
     * Avatar and label fields are read at bind time by the reply, tip and loading holders, so a
     * change shows only after those rows rebind; when both avatar fields are set, the Glide load
     * of the URL starts after the resource is applied and replaces it once loaded.
     */
    var avatarUrl: String? = null
    var avatarRes: Int? = null
    var labelName: String? = null
    /**
     * Every click handler calls it with a safe call, so while it is null taps do nothing beyond
     * hiding the keyboard.
     */
    var listener: ViewCallback? = null

    /**
     * Returned by getItemViewType and switched on in onCreateViewHolder; each value must stay
     * distinct for the two to agree.
     */
    companion object {
        const val TYPE_AD = 0
        const val TYPE_LOADING = 1
        const val TYPE_SEND = 2
        const val TYPE_RECEIVE = 3
        const val TYPE_TIP = 4
        const val TYPE_EXPAND = 5
        const val TYPE_ANALYSE_FILE = 6
        const val TYPE_TEXT2IMG = 7
        const val TYPE_VISUAL_INPUT = 8
        const val TYPE_CHAT_SETTING = 9

        /**
         * Predicates passed by function reference to removeIf in removeQuotaTips and
         * removeLoadingMessages.
         */
        fun isQuotaTipMessage(message: ChatUiState) = message is ChatUiState.TipState.ExhaustedState

        fun isLoadingType(message: ChatUiState) = message is ChatUiState.LoadingState
    }

    /**
     * Clears the speaking flag on every reply and rebinds all rows, so each reply's voice button
     * shows the start icon and text again.
     */
    fun stopAllVoice() {
        messages.forEach {
            if (it is ChatUiState.MessageState.ReplyState) {
                it.isSpeeching = false
            }
        }
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * Returns the live list, not a copy; a caller that mutates it must notify the adapter itself.
     */
    fun getData(): ArrayList<ChatUiState> {
        return messages
    }

    /**
     * Adopts the caller's list as the backing list without notifying, so the caller must trigger a
     * refresh.
     */
    fun setMessageList(list: ArrayList<ChatUiState>) {
        messages = list
    }

    inner class AnalyseFileViewHolder(private val binding: ItemMessageAnalyseFileBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: ChatUiState.AnalyseFileState) {
            binding.tvFileName.text = message.fileName

            // Reads tvContent's text once at bind time; the four handlers below send this captured
            // string.
            val text = binding.tvContent.text.toString()
            // Save-as-template goes to onTagClicked, copy to showHint, ask-again to onTextCopied
            // and share to onNameChanged; each first hides the keyboard.
            binding.clSaveAsTemplate.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                listener?.onTagClicked(text)
            }

            binding.clCopy.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                listener?.showHint(text)
            }
            binding.clAskAgain.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                listener?.onTextCopied(text)
            }
            binding.clShare.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                listener?.onNameChanged(text)
            }
        }
    }

    inner class Text2ImgViewHolder(private val binding: ItemMessageText2imgBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: ChatUiState.ImageState) {
            // Glide loads imgUrl asynchronously into the image view; tapping the image passes that
            // view and the URL to loadImage.
            Glide.with(binding.root).load(message.imgUrl).into(binding.ivShareImage)

            binding.ivShareImage.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                listener?.loadImage(binding.ivShareImage, message.imgUrl)
            }

            // Regenerate sends the stored prompt, download sends the URL via onShared and share
            // sends it via onNameChanged.
            binding.ivRegenerate.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                listener?.onTagChanged(message.prompt)
            }
            binding.ivDownload.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                listener?.onShared(message.imgUrl)
            }
            binding.ivShare.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                listener?.onNameChanged(message.imgUrl)
            }
        }
    }

    inner class ExpandViewHolder(private val binding: ItemMessageExpandBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: ChatUiState.ExpandState) {
            // The label follows isExpand: true shows expand_history and false shows
            // collapse_history.
            binding.tvTip.setText(if (message.isExpand) R.string.expand_history else R.string.collapse_history)

            // The listener receives the flag before it flips, and the label is then updated in
            // place without a notify. Example: isExpand true calls setLoading(true), becomes false
            // and shows collapse_history. The flag lives on the message, so a later rebind shows
            // the same label.
            binding.root.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                listener?.setLoading(message.isExpand)
                message.isExpand = !message.isExpand
                binding.tvTip.setText(if (message.isExpand) R.string.expand_history else R.string.collapse_history)
            }
        }

    }

    inner class SendViewHolder(private val binding: ItemMessageSendBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(msg: ChatUiState.MessageState.QuestionState) {
            val text = msg.content
            binding.tvSend.text = text
            // Makes the sent text selectable; the four action buttons use the same listener
            // mapping as the file row.
            binding.tvSend.setTextIsSelectable(true)

            binding.clSaveAsTemplate.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                listener?.onTagClicked(text)
            }

            binding.clCopy.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                listener?.showHint(text)
            }
            binding.clAskAgain.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                listener?.onTextCopied(text)
            }
            binding.clShare.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                listener?.onNameChanged(text)
            }
        }
    }

    inner class ReceiveViewHolder(private val binding: ItemMessageReceiveBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(msg: ChatUiState.MessageState.ReplyState) {
            val reply = msg.content
            val reasonContent = msg.reasonContent
            val context = binding.root.context

            // The leading space is replaced by the reasoning icon
            val reasoningText = " $reasonContent"
            // Example: reasonContent "abc" becomes " abc", and the span below covers only index 0,
            // the leading space.
            val spannable = android.text.SpannableString(reasoningText)
            // The double-bang assertion throws if the drawable cannot be loaded.
            val drawable = ResourcesCompat.getDrawable(context.resources, R.mipmap.ic_reasoning, null)!!
            // ImageSpan draws the drawable at its bounds, so they are set to its minimum size
            // here.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            val imageSpan = android.text.style.ImageSpan(drawable, android.text.style.ImageSpan.ALIGN_BASELINE)
            spannable.setSpan(imageSpan, 0, 1, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvReasoning.text = spannable
            binding.tvReasoning.setTextIsSelectable(true)
            // Hidden when reasonContent is empty, even though the spannable still holds the icon
            // character.
            binding.tvReasoning.isVisible = reasonContent.isNotEmpty()

            binding.tvReceive.text = reply
            binding.tvReceive.setTextIsSelectable(true)
            binding.tvReceive.isVisible = reply.isNotEmpty()

            // The action row appears only once isCompleted is set, so a reply still being streamed
            // shows no buttons.
            binding.layoutFunc.isVisible = msg.isCompleted
            // Captures the reply text at bind time; updateLastTextMessage rebinds the row, which
            // refreshes this handler.
            binding.clCopy.setOnClickListener {
                listener?.showHint(reply)
            }
            labelName?.let {
                binding.tvLabelName.text = it
                binding.tvLabelName.isVisible = true
                binding.ivLabelMateAi.isVisible = false
            }
            avatarRes?.let {
                binding.ivHeader.setImageResource(it)
            }
            avatarUrl?.let {
                Glide.with(binding.root).load(it).into(binding.ivHeader)
            }
            // Icon and label follow isSpeeching; stopAllVoice resets the flag on all replies and
            // rebinds.
            if (msg.isSpeeching) {
                binding.ivVoice.setImageResource(R.mipmap.ic_voice_pause)
                binding.tvVoice.text = context.getString(R.string.speech_stop)
            } else {
                binding.ivVoice.setImageResource(R.mipmap.ic_voice_start)
                binding.tvVoice.text = context.getString(R.string.speech_start)
            }
            // Passes the whole ReplyState so the receiver can change isSpeeching and rebind it
            // through notifyMessageChanged.
            binding.clVoice.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                listener?.onOptionSelected(msg)
            }
            // Share sends the reply text to onNameChanged, and report calls dismiss.
            binding.clShare.setOnClickListener { listener?.onNameChanged(reply) }
            binding.clReport.setOnClickListener { listener?.dismiss() }
        }
    }

    inner class TipViewHolder(private val binding: ItemMessageTipBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(msg: ChatUiState.TipState) {
            // Both tip views are hidden first because a recycled holder may still show the other
            // tip kind's views.
            binding.tvTip.isVisible = false
            binding.cllFreeQuotaExhausted.isVisible = false

            labelName?.let {
                binding.tvLabelName.text = it
                binding.tvLabelName.isVisible = true
                binding.ivLabelMateAi.isVisible = false
            }
            avatarRes?.let {
                binding.ivHeader.setImageResource(it)
            }
            avatarUrl?.let {
                Glide.with(binding.root).load(it).into(binding.ivHeader)
            }

            // A normal tip shows its own text. The exhausted tip shows the no_free_today string
            // and the quota block, and a tap clears the input.
            when(msg) {
                is ChatUiState.TipState.NormalTipState -> {
                    binding.tvTip.isVisible = true
                    binding.tvTip.text = msg.tip
                    // An empty handler replaces any clearInput handler left on a recycled holder
                    // by an exhausted tip.
                    binding.root.setOnClickListener {  }
                }
                is ChatUiState.TipState.ExhaustedState -> {
                    binding.tvTip.isVisible = true
                    binding.tvTip.setText(R.string.no_free_today)
                    binding.cllFreeQuotaExhausted.isVisible = true
                    binding.root.setOnClickListener {
                        KeyboardUtils.hideKeyboard(it)
                        listener?.clearInput()
                    }
                }
            }
        }
    }

    inner class AdViewHolder(private val binding: ItemMessageAdBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(msg: ChatUiState.AdState) {
            // Hands the state's nativeAd to the ad template view.
            binding.adTemplate.setNativeAd(msg.nativeAd)
        }
    }

    inner class ChatSettingViewHolder(private val binding: ItemMessageChatSettingBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(msg: ChatUiState.ChatSettingState) {
            // A tap on the settings block calls onBack.
            binding.clChatSettings.setOnClickListener { listener?.onBack() }
        }
    }

    inner class VisualInputViewHolder(private val binding: ItemMessageVisualInputBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: ChatUiState.VisualInputState) {
            // Loads the photo path through Glide; the text is set and then read back, so the
            // captured string is userInput as the view shows it.
            Glide.with(binding.root).load(message.photoPath).into(binding.ivPhoto)
            binding.tvContent.text = message.userInput

            val text = binding.tvContent.text.toString()
            binding.clSaveAsTemplate.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                listener?.onTagClicked(text)
            }

            binding.clCopy.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                listener?.showHint(text)
            }
            binding.clAskAgain.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                listener?.onTextCopied(text)
            }
            binding.clShare.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                listener?.onNameChanged(text)
            }
        }
    }

    inner class LoadingViewHolder(val binding: ItemMessageLoadingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(msg: ChatUiState.LoadingState) {
            labelName?.let {
                binding.tvLabelName.text = it
                binding.tvLabelName.visibility = View.VISIBLE
                binding.ivLabelMateAi.visibility = View.GONE
            }
            avatarRes?.let {
                binding.ivIcon.setImageResource(it)
            }
            avatarUrl?.let {
                Glide.with(binding.root).load(it).into(binding.ivIcon)
            }
            // Loads a mipmap resource through Glide into ivLoading on every bind.
            Glide.with(binding.root)
                .load(R.mipmap.mate_ai_)
                .into(binding.ivLoading)
        }
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * Clears and refills the existing list object, so a reference from getData keeps seeing the
     * data. Passing that same list empties it, because clear runs before addAll.
     */
    fun setData(list: List<ChatUiState>) {
        messages.clear()
        messages.addAll(list)
        notifyDataSetChanged()
    }


    /**
     * Edits the last row only when it is a normal tip; for an empty list or any other last element
     * nothing changes, but the view still scrolls.
     */
    fun updateLastTip(newTip: String) {
        if (messages.lastOrNull() is ChatUiState.TipState.NormalTipState) {
            (messages[messages.size - 1] as ChatUiState.TipState.NormalTipState).tip = newTip
            notifyItemChanged(messages.size - 1)
        }
        scrollToBottom()
    }

    /**
     * Appends at the end, so the new position is size - 1 after the add, and then scrolls.
     */
    fun addMessage(message: ChatUiState) {
        messages.add(message)
        notifyItemInserted(messages.size - 1)
        notifyDataSetChanged()
        scrollToBottom()
    }

    /**
     * Inflates without attaching to parent, since RecyclerView adds the view itself; a type
     * outside the constants throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_AD -> AdViewHolder(ItemMessageAdBinding.inflate(inflater, parent, false))
            TYPE_LOADING -> LoadingViewHolder(ItemMessageLoadingBinding.inflate(inflater, parent, false))
            TYPE_SEND -> SendViewHolder(ItemMessageSendBinding.inflate(inflater, parent, false))
            TYPE_RECEIVE -> ReceiveViewHolder(ItemMessageReceiveBinding.inflate(inflater, parent, false))
            TYPE_TIP -> TipViewHolder(ItemMessageTipBinding.inflate(inflater, parent, false))
            TYPE_EXPAND -> ExpandViewHolder(ItemMessageExpandBinding.inflate(inflater, parent, false))
            TYPE_ANALYSE_FILE -> AnalyseFileViewHolder(ItemMessageAnalyseFileBinding.inflate(inflater, parent, false))
            TYPE_TEXT2IMG -> Text2ImgViewHolder(ItemMessageText2imgBinding.inflate(inflater, parent, false))
            TYPE_VISUAL_INPUT -> VisualInputViewHolder(ItemMessageVisualInputBinding.inflate(inflater, parent, false))
            TYPE_CHAT_SETTING -> ChatSettingViewHolder(ItemMessageChatSettingBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Used as an expression, the when must cover every ChatUiState subtype; both tip variants
     * share TYPE_TIP.
     */
    override fun getItemViewType(position: Int): Int {
        return when (messages[position]) {
            is ChatUiState.AdState -> TYPE_AD
            is ChatUiState.LoadingState -> TYPE_LOADING
            is ChatUiState.MessageState.QuestionState -> TYPE_SEND
            is ChatUiState.MessageState.ReplyState -> TYPE_RECEIVE
            is ChatUiState.TipState -> TYPE_TIP
            is ChatUiState.ExpandState -> TYPE_EXPAND
            is ChatUiState.AnalyseFileState -> TYPE_ANALYSE_FILE
            is ChatUiState.ImageState -> TYPE_TEXT2IMG
            is ChatUiState.VisualInputState -> TYPE_VISUAL_INPUT
            is ChatUiState.ChatSettingState -> TYPE_CHAT_SETTING
        }
    }

    /**
     * The cast matches because the holder was created for this position's view type; a list
     * changed without notify can make it throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messages[position]
        when (holder) {
            is AdViewHolder -> holder.bind(message as ChatUiState.AdState)
            is LoadingViewHolder -> holder.bind(message as ChatUiState.LoadingState)
            is SendViewHolder -> holder.bind(message as ChatUiState.MessageState.QuestionState)
            is ReceiveViewHolder -> holder.bind(message as ChatUiState.MessageState.ReplyState)
            is TipViewHolder -> holder.bind(message as ChatUiState.TipState)
            is ExpandViewHolder -> holder.bind(message as ChatUiState.ExpandState)
            is AnalyseFileViewHolder -> holder.bind(message as ChatUiState.AnalyseFileState)
            is Text2ImgViewHolder -> holder.bind(message as ChatUiState.ImageState)
            is VisualInputViewHolder -> holder.bind(message as ChatUiState.VisualInputState)
            is ChatSettingViewHolder -> holder.bind(message as ChatUiState.ChatSettingState)
        }
    }

    /**
     * The contains check skips the full rebind when no exhausted tip is present, and removeIf then
     * drops every matching element.
     */
    fun removeQuotaTips() {
        if (messages.contains(ChatUiState.TipState.ExhaustedState)) {
            messages.removeIf(Companion::isQuotaTipMessage)
            notifyDataSetChanged()
        }
    }

    /**
     * Same pattern as removeQuotaTips: every loading element is removed and all rows rebind only
     * when one exists.
     */
    fun removeLoadingMessages() {
        if (messages.contains(ChatUiState.LoadingState)) {
            messages.removeIf(Companion::isLoadingType)
            notifyDataSetChanged()
        }
    }

    fun scrollToBottom() {
        // Scrolling by Integer.MAX_VALUE pixels lets the layout manager stop at the end of the
        // content, so no content height is needed.
        recyclerView?.scrollBy(0, Integer.MAX_VALUE)
    }

    /**
     * Replaces both the answer and the reasoning text of the last reply and rebinds that position;
     * if the last element is not a reply, only the scroll happens.
     */
    fun updateLastTextMessage(msg: String, reason: String) {
        if (messages.lastOrNull() is ChatUiState.MessageState.ReplyState) {
            (messages[messages.size - 1] as ChatUiState.MessageState.ReplyState).content = msg
            (messages[messages.size - 1] as ChatUiState.MessageState.ReplyState).reasonContent = reason
            notifyItemChanged(messages.size - 1)
        }
        scrollToBottom()
    }

    fun notifyMessageChanged(msg: ChatUiState.MessageState.ReplyState) {
        // indexOf compares with equals, so the first equal element is rebound; -1 means the reply
        // is not in the list and is ignored.
        val index = messages.indexOf(msg)
        if (index != -1) {
            notifyItemChanged(index)
        }
    }
}
