/*
 * Screen for building a custom AI command from a name, a description and an instruction, held in
 * one AiCommandEntity. The entity is created inside a coroutine once a session id is available,
 * seeded from the intent extras, and then kept in step by text watchers that copy trimmed field
 * text into it. Every handler that reads the entity first checks that it is initialized. The
 * instruction field passes through CharLimitFilter, which caps it by estimated tokens and writes
 * the counter label. Create validates, saves in the app scope, shows a success dialog, and
 * finishes on confirm.
 */
package com.veldavia.mateai.ui.diy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.MateAiApp
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.bean.ai.AiCommandItem
import com.veldavia.mateai.constant.DiyIcon
import com.veldavia.mateai.databinding.ActivityCreateCommandBinding
import com.veldavia.mateai.dialog.CommandSuccessDialog
import com.veldavia.mateai.respository.ChatRepository
import com.veldavia.mateai.respository.CommandRepository
import com.veldavia.mateai.utils.ChatUtil
import com.veldavia.mateai.utils.KeyboardUtils
import com.veldavia.mateai.utils.kt.shortToast
import com.gyf.immersionbar.ImmersionBar
import app.chat.AiCommandEntity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

class CreateCommandActivity : BaseActivity<ActivityCreateCommandBinding>() {
    /**
     * None of these start helpers puts EXTRA_LAUNCH_FROM_TASK_PAGE; a caller that wants RESULT_OK
     * back on save has to add that extra itself.
     */
    companion object {
        const val EXTRA_PROMPT = "key_prompt"
        const val EXTRA_LAUNCH_FROM_TASK_PAGE = "key_launch_from_task_page"
        const val EXTRA_AI_COMMAND_ITEM = "key_ai_command_item"

        /**
         * Budget counted in tokens from ChatUtil.estimateTokens, not in characters; it is shared
         * by the filter and the counter label.
         */
        private const val MAX_TOKEN_ALLOW = 1500

        fun startNew(requireContext: Context) {
            requireContext.startActivity(Intent(requireContext, CreateCommandActivity::class.java))
        }

        /**
         * Editing still goes through parseIntent, which always generates a new session id, so the
         * saved entity does not carry any id from the item.
         */
        fun startEdit(requireContext: Context, aiCommandItem: AiCommandItem) {
            val intent = Intent(requireContext, CreateCommandActivity::class.java)
            intent.putExtra(EXTRA_AI_COMMAND_ITEM, aiCommandItem)
            requireContext.startActivity(intent)
        }

        fun startWithPrompt(requireContext: Context, prompt: String) {
            val intent = Intent(requireContext, CreateCommandActivity::class.java)
            intent.putExtra(EXTRA_PROMPT, prompt)
            requireContext.startActivity(intent)
        }
    }



    private fun onBackClick(view: View) {
        finish()
    }

    private var launchedFromTaskPage = false
    /**
     * Assigned only inside the coroutine in parseIntent, so touches, text changes or results can
     * arrive before it exists.
     */
    private lateinit var aiCommandEntity: AiCommandEntity

    /**
     * Both launchers are registered as field initializers because registerForActivityResult must
     * be called before the activity reaches STARTED.
     */
    private val iconPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onIconResult(result)
        }
    private val instructionsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onInstructionItemResult(result)
        }

    /**
     * Title and description are replaced, but the picked prompt is appended to the current
     * instruction, and the append passes CharLimitFilter, so only what fits the remaining budget
     * is kept.
     */
    private fun onInstructionItemResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            result.data?.getParcelableExtra<AiCommandItem?>("KEY_INSTRUCTION_DATA")
                ?.let {
                    binding.etAppName.setText(it.title)
                    binding.etDescription.setText(it.app_prompt ?: "")
                    binding.etInstruction.append(it.prompt)
                }
        }
    }

    private fun parseIntent() {
        if (intent.hasExtra(EXTRA_LAUNCH_FROM_TASK_PAGE)) {
            launchedFromTaskPage = intent.getBooleanExtra(EXTRA_LAUNCH_FROM_TASK_PAGE, false)
        }
        // Fields are first seeded from whatever the views hold, then overwritten by the extras; if
        // both a prompt and an item are passed, the item wins because it is applied last.
        lifecycleScope.launch {
            val sessionId = ChatRepository.generateSessionId()
            // ICON13 stays the icon until SelectIconActivity returns one.
            aiCommandEntity = AiCommandEntity(sessionId = sessionId, diyIcon = DiyIcon.ICON13)
            aiCommandEntity.title = binding.etAppName.text.toString().trim()
            aiCommandEntity.detail = binding.etDescription.text.toString().trim()
            aiCommandEntity.prompt = binding.etInstruction.text.toString().trim()
            if (intent.hasExtra(EXTRA_PROMPT)) {
                val prompt = intent.getStringExtra(EXTRA_PROMPT)!!
                aiCommandEntity.prompt = prompt
                binding.etInstruction.setText(prompt)
            }
            if (intent.hasExtra(EXTRA_AI_COMMAND_ITEM)) {
                intent.getParcelableExtra<AiCommandItem>(EXTRA_AI_COMMAND_ITEM)!!.let {
                    aiCommandEntity.title = it.title
                    aiCommandEntity.detail = it.app_prompt ?: ""
                    aiCommandEntity.prompt = it.prompt
                    binding.etAppName.setText(it.title)
                    binding.etDescription.setText(it.app_prompt ?: "")
                    binding.etInstruction.setText(it.prompt)
                }
            }
        }
    }

    override fun createBinding() = ActivityCreateCommandBinding.inflate(layoutInflater)

    private fun onIconResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // A result with no icon extra gives 0.
            val icon = result.data?.getIntExtra("icon", 0) ?: 0
            binding.ivIcon.setImageResource(icon)
            // A pick that returns before the entity exists changes only the image; the entity
            // keeps its default icon.
            if (this::aiCommandEntity.isInitialized) aiCommandEntity.diyIcon = DiyIcon.findByIconRes(icon)
        }
    }

    private fun setUpEvents() {
        binding.ivBack.setOnClickListener(this::onBackClick)
        binding.ivIcon.setOnClickListener(this::onIconClick)
        binding.etAppName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!this@CreateCommandActivity::aiCommandEntity.isInitialized) {
                    return
                }
                // The counter counts the trimmed title, so "  Hi " shows 2/40.
                aiCommandEntity.title = s.toString().trim()
                binding.tvNameLimit.text = "${aiCommandEntity.title.length}/40"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!this@CreateCommandActivity::aiCommandEntity.isInitialized) {
                    return
                }
                aiCommandEntity.detail = s.toString().trim()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Assigning filters replaces any filters the view already had, such as a maxLength from
        // the layout.
        binding.etInstruction.filters = arrayOf(CharLimitFilter(MAX_TOKEN_ALLOW, this))
        binding.etInstruction.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }


            // Apart from this reset, the instruction counter is written by CharLimitFilter.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!this@CreateCommandActivity::aiCommandEntity.isInitialized) return
                aiCommandEntity.prompt = s.toString().trim()
                // An emptied field also has its counter reset to zero here.
                if (s == null || s.isEmpty()) {
                    binding.tvInstructionLimit.text = "0/$MAX_TOKEN_ALLOW"
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Shared by both multiline fields so a field that can scroll its own text keeps the
        // gesture instead of the enclosing scroll container.
        val etOnTouchListener = View.OnTouchListener { v, event ->
            onEditTextTouch(v, event)
        }
        binding.etInstruction.setOnTouchListener(etOnTouchListener)
        binding.etDescription.setOnTouchListener(etOnTouchListener)
        binding.clFindInspirations.setOnClickListener(this::onFindInspirationsClick)
        binding.tvCreate.setOnClickListener(this::onCreateClick)
    }

    /**
     * Checks run in order title, description, instruction and stop at the first empty one; entity
     * fields hold trimmed text, so whitespace only counts as empty.
     */
    private fun onCreateClick(view: View) {
        KeyboardUtils.hideKeyboard(view)
        if (!this::aiCommandEntity.isInitialized) {
            return
        }
        if (aiCommandEntity.title.isEmpty()) {
            shortToast(getString(R.string.empty_app_name_tip))
            return
        }
        if (aiCommandEntity.detail.isEmpty()) {
            shortToast(getString(R.string.empty_app_detail_tip))
            return
        }
        if (aiCommandEntity.prompt.isEmpty()) {
            shortToast(getString(R.string.empty_app_prompt_tip))
            return
        }
        // Launched in the app scope so the save is not cancelled when this activity finishes
        // after the dialog.
        MateAiApp.instance.appScope.launch {
            CommandRepository.saveCommand(aiCommandEntity)
        }
        Firebase.analytics.logEvent("diy_create_success", null)
        // The record flow is collected in lifecycleScope, so it is cancelled when the activity is
        // destroyed, unlike the save above.
        CommandRepository.recordCommandCreate(aiCommandEntity).launchIn(lifecycleScope)
        // The dialog is shown without waiting for saveCommand to finish.
        val dialog = CommandSuccessDialog.newInstance(aiCommandEntity.diyIcon)
        dialog.onConfirm = {
            onSaveSuccess()
        }
        dialog.showDialog(supportFragmentManager)
    }

    private fun onSaveSuccess() {
        // RESULT_OK is set only for a task-page launch; otherwise the caller gets the default
        // result.
        if (launchedFromTaskPage) {
            setResult(RESULT_OK)
        }
        finish()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onIconClick(view: View) {
        iconPickerLauncher.launch(Intent(this, SelectIconActivity::class.java))
    }

    /**
     * Returns false so the EditText still gets the event for cursor placement and its own
     * scrolling; the parent is allowed to intercept again on ACTION_UP.
     */
    private fun onEditTextTouch(v: View, event: MotionEvent): Boolean {
        val editText = v as EditText
        if (isTextScrollable(editText))
            v.getParent().requestDisallowInterceptTouchEvent(true)
        if ((event.getAction() and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP)
            v.getParent().requestDisallowInterceptTouchEvent(false);
        return false
    }

    /**
     * Example: height 300 with paddings 20 and 20 gives 260 visible; a layout of 500 gives range
     * 240, so scrollY 0 returns true since 0 < 239. When the text is shorter than the view the
     * range is negative and scrollY 0 returns false.
     */
    fun isTextScrollable(editText: EditText): Boolean {
        val visibleHeight = editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom
        val scrollRange = editText.layout.height - visibleHeight
        if (scrollRange == 0) {
            return false
        }
        return editText.scrollY > 0 || editText.scrollY < scrollRange - 1
    }

    /**
     * The picked instruction comes back through instructionsLauncher under "KEY_INSTRUCTION_DATA".
     */
    private fun onFindInspirationsClick(view: View) {
        Firebase.analytics.logEvent("chick_inspiration", null)
        val intent = Intent(this, AiInstructionsActivity::class.java)
        intent.putExtra("kEY_LAUNCH_FROM_CREATE_PAGE", true)
        instructionsLauncher.launch(intent)
    }

    /**
     * parseIntent runs before setUpEvents attaches the watchers, so it sets the entity fields
     * directly rather than relying on the watchers to see its setText calls.
     */
    override fun initView(savedInstanceState: Bundle?) {
        parseIntent()
        initStatusBar()
        setUpEvents()
    }

    /**
     * White status bar text over statusView, darkened by 0.2 where dark text is unsupported.
     */
    private fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .init()
    }

    // Keeps the instruction within a token budget and updates the counter label.
    class CharLimitFilter(
        private val limitT: Int,
        private val activity: CreateCommandActivity
    ) : InputFilter {
        /**
         * Runs on every edit, including setText and append, so prefilled or picked prompts are cut
         * to the budget too. If the text outside the replaced range already costs the whole budget,
         * any insertion is rejected. Otherwise the inserted text is truncated to the remaining tokens. Example:
         * limit 1500, 1400 tokens present, so at most 100 tokens of the new text are kept.
         */
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
            // The text that will remain once the replaced range is removed; replacing "world" in
            // "hello world" leaves "hello ".
            val dt = dest?.removeRange(dstart, dend)?.toString() ?: ""
            val curTokens = ChatUtil.estimateTokens(dt)
            // Returning "" also removes any selected range being replaced, and the counter label
            // is left unchanged.
            if (curTokens >= limitT) {
                return ""
            }

            // The budget passed on is what the remaining text leaves, so the kept part of source
            // never pushes the estimate past limitT.
            val (result, tokenCount) = ChatUtil.truncatePrompt(
                source.toString(),
                limitT - curTokens
            )
            // The counter uses the estimate for the text outside the replaced range plus the kept
            // insertion, not a fresh count of the result.
            val tokens = tokenCount + curTokens
            // Written on every filtered edit, even before the entity exists, because the filter
            // reads nothing from it.
            activity.binding.tvInstructionLimit.text = "${tokens}/$limitT"
            // May be shorter than source; the EditText inserts this instead of the typed or pasted
            // text.
            return result
        }
    }

}
