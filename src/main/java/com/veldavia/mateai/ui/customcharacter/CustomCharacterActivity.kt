/*
 * Builds a screen for creating or editing a custom chat character and storing it through the
 * custom character DAO. The optional character passed to start decides the mode: when it is
 * present, its fields fill the form and the delete icon is shown. Gallery picks write avatarUrl
 * and chatBgUrl, and refreshViews then matches the placeholder and preview views to those two
 * fields. Save checks the name, the prompt and both images, then writes on the lifecycle scope and
 * finishes.
 */
package com.veldavia.mateai.ui.customcharacter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.databinding.ActivityCreateCharacterBinding
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.respository.ChatRepository
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.launch
import engine.GlideEngine
import entity.CharacterEntity

/**
 * Covers the local val character in onSaveClicked, which shadows the property of the same name.
 */
@Suppress("NAME_SHADOWING")
class CustomCharacterActivity : BaseActivity<ActivityCreateCharacterBinding>() {

    companion object {
        const val EXTRA_CHARACTER = "extra_custom_character"

        /**
         * Passing null still puts the extra, which reads back as null and opens the screen in
         * create mode.
         */
        fun start(context: Context, character: CharacterEntity? = null) {
            val intent = Intent(context, CustomCharacterActivity::class.java)
            intent.putExtra(EXTRA_CHARACTER, character)
            context.startActivity(intent)
        }
    }

    /**
     * Read once from the launching intent; null means a new character, and the value does not
     * change after saving.
     */
    private val character by lazy {
        intent.getParcelableExtra<CharacterEntity>(EXTRA_CHARACTER)
    }

    /**
     * Null means no image has been chosen yet; the value comes from the edited character or a
     * gallery path, and save requires both fields.
     */
    private var avatarUrl: String? = null
    private var chatBgUrl: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        setUpStatusBar()
        setUpEvents()
        // Delete is only reachable when editing, which onDeleteClicked relies on for its non-null
        // assertion.
        binding.ivDelete.isVisible = character != null
        if (character != null) {
            avatarUrl = character?.avatar
            chatBgUrl = character?.chatBg
            binding.etName.setText(character?.name ?: "")
            binding.etTextPrompt.setText(character?.prompt ?: "")
            // Only called when editing, so in create mode the layout's initial visibility stays
            // until an image is picked.
            refreshViews()
        }
    }

    override fun createBinding() = ActivityCreateCharacterBinding.inflate(layoutInflater)

    private fun setUpEvents() {
        binding.ivBack.setOnClickListener(::onBackClicked)
        binding.ivDelete.setOnClickListener(::onDeleteClicked)
        binding.clAvatar.setOnClickListener(::onAvatarClicked)
        binding.etTextPrompt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Shows the prompt's current length, for example 2 after typing "Hi". The listener
                // is added before the prefill in initView, so an edited prompt's length also
                // shows.
                binding.tvPromptInfo.text = "${p0?.length ?: 0}"
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        binding.clChatBg.setOnClickListener(::onChatBgClicked)
        binding.tvSave.setOnClickListener(::onSaveClicked)
    }

    private fun setUpStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .init()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onDeleteClicked(view: View) {
        lifecycleScope.launch {
            // Runs inside a coroutine so the DAO call can suspend; the toast and finish follow
            // only after the delete returns.
            MyDataBase.getInstance().customCharacterDao().delete(character!!)
            ToastUtils.showShort("Character deleted successfully")
            finish()
        }
    }

    private fun onAvatarClicked(view: View) {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.Holder.instance).setSelectionMode(SelectModeConfig.SINGLE)
            .isWebp(false).isPreviewImage(false).isDisplayCamera(false).isDirectReturnSingle(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Defers the view update until the activity is at least created; a null or
                    // empty result returns early and keeps the previous pick.
                    lifecycleScope.launchWhenCreated {
                        val data = result?.getOrNull(0) ?: return@launchWhenCreated
                        // The selector's path is stored as is and later loaded by Glide in
                        // refreshViews.
                        avatarUrl = data.path
                        refreshViews()
                    }
                }

                override fun onCancel() {
                }

            })
    }

    private fun onChatBgClicked(view: View) {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.Holder.instance).setSelectionMode(SelectModeConfig.SINGLE)
            .isWebp(false).isPreviewImage(false).isDisplayCamera(false).isDirectReturnSingle(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Same flow as the avatar picker, but writes chatBgUrl.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    lifecycleScope.launchWhenCreated {
                        val data = result?.getOrNull(0) ?: return@launchWhenCreated
                        chatBgUrl = data.path
                        refreshViews()
                    }
                }

                override fun onCancel() {
                }

            })
    }

    /**
     * Checks name, prompt, avatar and then background, in that order; the first failure shows its
     * toast and returns, so only one message appears.
     */
    private fun onSaveClicked(view: View) {
        val name = binding.etName.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtils.showShort("Please enter a character name")
            return
        }
        val prompt = binding.etTextPrompt.text.toString().trim()
        if (prompt.isEmpty()) {
            ToastUtils.showShort("Please enter a character prompt")
            return
        }
        if (avatarUrl == null) {
            ToastUtils.showShort("Please select an avatar")
            return
        }
        if (chatBgUrl == null) {
            ToastUtils.showShort("Please select a background image")
            return
        }
        lifecycleScope.launch {
            // A new character gets id 0. When editing, the existing id and owner are kept, and
            // only new characters take the user id from ChatRepository.
            val characterId = character?.id ?: 0
            val userId = character?.userId ?: ChatRepository.getUserId()
            val character = CharacterEntity(
                id = characterId,
                userId = userId,
                name = name,
                prompt = prompt,
                avatar = avatarUrl!!,
                chatBg = chatBgUrl!!
            )
            // The entity is passed to the DAO's insert, and the screen closes after it returns.
            MyDataBase.getInstance().customCharacterDao().insert(character)
            ToastUtils.showShort("Character saved successfully")
            finish()
        }
    }

    /**
     * For each image, a chosen value hides the add icon and example block, shows the change icon
     * and loads the preview; null restores the add state.
     */
    private fun refreshViews() {
        if (avatarUrl != null) {
            binding.ivAddAvatar.visibility = View.GONE
            binding.ivChangeAvatar.visibility = View.VISIBLE
            binding.clAvatarExample.visibility = View.GONE
            Glide.with(this).load(avatarUrl!!).into(binding.ivAvatar)
        } else {
            binding.ivAddAvatar.visibility = View.VISIBLE
            binding.ivChangeAvatar.visibility = View.GONE
            binding.clAvatarExample.visibility = View.VISIBLE
        }
        if (chatBgUrl != null) {
            binding.ivAddChatBg.visibility = View.GONE
            binding.ivChangeChatBg.visibility = View.VISIBLE
            binding.clChatBgExample.visibility = View.GONE
            Glide.with(this).load(chatBgUrl!!).into(binding.ivChatBg)
        } else {
            binding.ivAddChatBg.visibility = View.VISIBLE
            binding.ivChangeChatBg.visibility = View.GONE
            binding.clChatBgExample.visibility = View.VISIBLE
        }
    }

}
