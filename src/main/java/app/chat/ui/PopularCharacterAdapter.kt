/*
 * Lists popular characters, either preset bots or user-made custom characters, choosing the row
 * layout from each PopularCharacter's subtype. getItemViewType maps an entry to a type id,
 * onCreateViewHolder inflates the matching intro binding, and onBindViewHolder casts the entry
 * back and binds it. setData replaces the contents of the data list, and holders forward clicks
 * through three callback properties the host sets.
 */
package app.chat.ui

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.getChatBgUri
import app.chat.CustomCharacter
import com.veldavia.mateai.bean.chatbot.BotBean
import com.veldavia.mateai.bean.chatbot.isNeedVip
import com.veldavia.mateai.databinding.ItemChatbotIntroBinding
import com.veldavia.mateai.databinding.ItemCustomCharacterIntroBinding
import com.veldavia.mateai.utils.KeyboardUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder

class PopularCharacterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type ids shared by getItemViewType and onCreateViewHolder; any other id throws.
     */
    companion object {
        const val TYPE_PRESET = 0
        const val TYPE_CUSTOM = 1
    }

    /**
     * Declared val, so the list reference never changes; setData refills this same instance.
     */
    val data: MutableList<PopularCharacter> = mutableListOf()

    var onPresetClick: ((BotBean) -> Unit) = {}
    var onCustomClick: ((CustomCharacter) -> Unit) = {}
    var onCustomEditClick: ((CustomCharacter) -> Unit) = {}

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        // No else branch, so a new PopularCharacter subtype will not compile until it gets a type
        // here.
        return when (data[position]) {
            is PopularCharacter.Preset -> TYPE_PRESET
            is PopularCharacter.Custom -> TYPE_CUSTOM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_PRESET -> {
                val binding = ItemChatbotIntroBinding.inflate(inflater, parent, false)
                PresetViewHolder(binding)
            }
            TYPE_CUSTOM -> {
                val binding = ItemCustomCharacterIntroBinding.inflate(inflater, parent, false)
                CustomViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The holder class was chosen from this position's type, so the cast matches the entry at that
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PresetViewHolder -> {
                val preset = data[position] as PopularCharacter.Preset
                holder.bindPreset(preset.bot)
            }
            is CustomViewHolder -> {
                val custom = data[position] as PopularCharacter.Custom
                holder.bindCustom(custom.character)
            }
        }
    }

    /**
     * Clears and refills in place, then rebinds all rows; an empty list leaves an empty adapter.
     */
    fun setData(newData: List<PopularCharacter>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    inner class PresetViewHolder(
        val binding: ItemChatbotIntroBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindPreset(bot: BotBean) {
            // Parses background_image into a Uri and loads it with all frames decoded and
            // animations auto-played; a new controller per bind replaces the image left by a
            // reused holder.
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
            binding.tvCharacterName.text = bot.bot_name
            // Set in both cases because the reused holder may have shown a VIP bot before.
            binding.ivVip.visibility = if (bot.isNeedVip()) View.VISIBLE else View.GONE

            binding.root.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                onPresetClick(bot)
            }
        }
    }

    inner class CustomViewHolder(
        val binding: ItemCustomCharacterIntroBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindCustom(character: CustomCharacter) {
            // Custom backgrounds arrive already as a Uri, so no parsing is needed.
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
            binding.tvCharacterName.text = character.name

            // A separate listener on the edit icon, so a tap here reaches onCustomEditClick rather
            // than the card's onCustomClick.
            binding.ivEdit.setOnClickListener {
                onCustomEditClick(character)
            }

            binding.root.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                onCustomClick(character)
            }
        }
    }
}
