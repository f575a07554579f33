/*
 * Activity screen for creating a custom chat character, or editing one passed in through the
 * launching intent. In edit mode, initView copies the character's name, prompt and image paths
 * into the form and shows the delete button. The two gallery pickers write avatarPath and
 * backgroundPath, and each then calls updateImageViews to bring the image views in line with those
 * fields. Save validates the form, builds a CustomCharacter and inserts it through the DAO, posts
 * CharacterSavedEvent and finishes. Delete removes the passed character, posts
 * CharacterDeletedEvent and finishes.
 */
package com.veldavia.mateai.ui.chatbot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.chat.CustomCharacter
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.databinding.ActivityCreateCharacterBinding
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.respository.ChatRepository
import com.veldavia.mateai.utils.GlideImageEngine
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import bus.AppEventBus
import event.CharacterDeletedEvent
import event.CharacterSavedEvent
import kotlinx.coroutines.launch

class CustomChatBotActivity : BaseActivity<ActivityCreateCharacterBinding>() {
    companion object {
        const val EXTRA_CUSTOM_CHARACTER = "extra_custom_character"

        /**
         * Passing no character puts a null extra, so characterLazy reads null and the screen opens
         * in create mode.
         */
        fun start(context: Context, character: CustomCharacter? = null) {
            context.startActivity(Intent(context, CustomChatBotActivity::class.java).apply {
                putExtra(EXTRA_CUSTOM_CHARACTER, character)
            })
        }
    }

    /**
     * Read once from the intent on first access; null means a new character is being created, and
     * character simply forwards this value.
     */
    val characterLazy by lazy { intent.getParcelableExtra<CustomCharacter>(EXTRA_CUSTOM_CHARACTER) }
    val character: CustomCharacter?
        get() = characterLazy

    /**
     * Chosen image paths; null means no image picked yet. They are seeded from the edited
     * character in initView, replaced by picker results, and both must be non-null before save
     * proceeds.
     */
    private var avatarPath: String? = null
    private var backgroundPath: String? = null

    override fun createBinding(): ActivityCreateCharacterBinding {
        return ActivityCreateCharacterBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setUpStatusBar()
        setUpEvents()
        // The delete button only shows when editing, which is what lets the delete handler use
        // character!! without hitting a null.
        binding.ivDelete.isVisible = character != null
        if (character != null) {
            this.avatarPath = character?.avatarLocalPath
            this.backgroundPath = character?.chatBgLocalPath
            binding.etName.setText(character?.name ?: "")
            binding.etTextPrompt.setText(character?.prompt ?: "")
            updateImageViews()
        }
    }

    /**
     * Handles avatar and background independently: a non-null path hides the add icon and example,
     * shows the change icon and loads the path with Glide; a null path shows the add icon and the
     * example instead.
     */
    fun updateImageViews() {
        if (this.avatarPath != null) {
            binding.ivAddAvatar.isVisible = false
            binding.ivChangeAvatar.isVisible = true
            binding.clAvatarExample.isVisible = false
            Glide.with(this).load(this.avatarPath!!).into(binding.ivAvatar)
        } else {
            binding.ivAddAvatar.isVisible = true
            binding.ivChangeAvatar.isVisible = false
            binding.clAvatarExample.isVisible = true
        }
        if (this.backgroundPath != null) {
            binding.ivAddChatBg.isVisible = false
            binding.ivChangeChatBg.isVisible = true
            binding.clChatBgExample.isVisible = false
            Glide.with(this).load(this.backgroundPath!!).into(binding.ivChatBg)
        } else {
            binding.ivAddChatBg.isVisible = true
            binding.ivChangeChatBg.isVisible = false
            binding.clChatBgExample.isVisible = true
        }
    }

    private fun setUpEvents() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivDelete.setOnClickListener {
            // The delete event is posted before finish so listeners can react while this screen
            // closes.
            lifecycleScope.launch {
                val dao = MyDataBase.getInstance().getCustomCharacterDao()
                dao.delete(character!!)
                AppEventBus.getInstance().post(CharacterDeletedEvent)
                ToastUtils.showShort("Character deleted successfully")
                finish()
            }
        }
        binding.clAvatar.setOnClickListener {
            // Single image selection, returned directly
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.Holder.instance).setSelectionMode(1)
                .isWebp(false).isPreviewImage(false).isDisplayCamera(false).isDirectReturnSingle(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // Only the first picked item is used; a null or empty result leaves
                        // avatarPath unchanged, so a previous choice survives.
                        lifecycleScope.launchWhenCreated {
                            result?.getOrNull(0)?.let { media ->
                                avatarPath = media.path
                                updateImageViews()
                            }
                        }
                    }

                    override fun onCancel() {}
                })
        }
        binding.etTextPrompt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the raw, untrimmed length, so typing "hi " displays 3 even though save
                // trims the text.
                binding.tvPromptInfo.text = (s?.length ?: 0).toString()
            }
        })
        binding.clChatBg.setOnClickListener {
            // Single image selection, returned directly
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.Holder.instance).setSelectionMode(1)
                .isWebp(false).isPreviewImage(false).isDisplayCamera(false).isDirectReturnSingle(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // Same flow as the avatar picker, but writes backgroundPath; a null or
                        // empty result keeps the current background.
                        lifecycleScope.launchWhenCreated {
                            result?.getOrNull(0)?.let { media ->
                                backgroundPath = media.path
                                updateImageViews()
                            }
                        }
                    }

                    override fun onCancel() {}
                })
        }
        // Checks run in order: name, prompt, avatar, background. The first failure shows a toast
        // and returns, so nothing is written. Both texts are trimmed first, so "   " counts as
        // empty.
        binding.tvSave.setOnClickListener {
            val name = binding.etName.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils.showShort("Please enter a character name")
                return@setOnClickListener
            }

            val prompt = binding.etTextPrompt.text.toString().trim()
            if (prompt.isEmpty()) {
                ToastUtils.showShort("Please enter a character prompt")
                return@setOnClickListener
            }

            if (avatarPath == null) {
                ToastUtils.showShort("Please select an avatar")
                return@setOnClickListener
            }

            if (backgroundPath == null) {
                ToastUtils.showShort("Please select a background image")
                return@setOnClickListener
            }

            lifecycleScope.launch {
                // The local val shadows the character property, hence the this@ qualifier. An edit
                // keeps the original id and sessionId; a new character gets id 0 and a fresh
                // sessionId from generateSessionId. The !! on the paths relies on the null checks
                // made just above.
                val character = CustomCharacter(
                    id = this@CustomChatBotActivity.character?.id ?: 0,
                    sessionId = this@CustomChatBotActivity.character?.sessionId ?: ChatRepository
                        .generateSessionId(),
                    name = name,
                    prompt = prompt,
                    avatarLocalPath = avatarPath!!,
                    chatBgLocalPath = backgroundPath!!,
                )

                val dao = MyDataBase.getInstance().getCustomCharacterDao()
                // The same insert call serves both new and edited characters, with only the id and
                // sessionId telling them apart.
                dao.insert(character)
                AppEventBus.getInstance().post(CharacterSavedEvent)
                ToastUtils.showShort("Character saved successfully")
                finish()
            }
        }
    }

    private fun setUpStatusBar() {
        // Pads binding.statusView to the status bar height and uses light status bar icons, with
        // 0.2f as the darkening fallback.
        ImmersionBar.with(this).statusBarView(binding.statusView).statusBarDarkFont(false, 0.2f).init()
    }
}
