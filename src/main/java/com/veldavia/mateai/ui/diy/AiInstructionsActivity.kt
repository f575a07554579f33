/*
 * Lists AI command examples that come from ChatRepository in a RecyclerView. Tapping a command
 * records the copy and then takes one of two paths, chosen by a flag the launcher puts in the
 * Intent. One path returns the command as an activity result, and the other opens
 * CreateCommandActivity to edit it. Either way this screen then finishes.
 */
package com.veldavia.mateai.ui.diy

import app.chat.ui.CommandAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.databinding.ActivityAiInstructionsBinding
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.ChatRepository
import com.veldavia.mateai.respository.CommandRepository
import com.veldavia.mateai.utils.kt.addItemDecoration
import com.veldavia.mateai.utils.kt.dp2px
import com.veldavia.mateai.utils.kt.shortToast
import com.gyf.immersionbar.ImmersionBar
import com.veldavia.mateai.MateAiApp
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AiInstructionsActivity : BaseActivity<ActivityAiInstructionsBinding>() {

    /**
     * Read once from the Intent in initView; it is only consulted when a command is tapped.
     */
    private var launchFromCreatePage = false

    private val commandAdapterLazy by lazy { CommandAdapter() }

    private fun readLaunchFlag() {
        launchFromCreatePage = intent.getBooleanExtra(EXTRA_LAUNCH_FROM_CREATE_PAGE, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        readLaunchFlag()
        setupStatusBar()
        setupRecyclerView()
        setupBackButton()
        loadExamples()
    }

    override fun createBinding(): ActivityAiInstructionsBinding {
        return ActivityAiInstructionsBinding.inflate(layoutInflater)
    }

    private fun setupBackButton() {
        binding.ivBack.setOnClickListener { finish() }
    }

    private fun setupStatusBar() {
        ImmersionBar.with(this).statusBarView(binding.statusView).statusBarDarkFont(false, 0.2f).navigationBarColor(R.color.main_color).init()
    }

    fun loadExamples() {
        // Two onEach stages each handle one response type: errors become a toast, which is empty
        // if there is no message, and successes fill the adapter. Collection is bound to
        // lifecycleScope, so it stops when the activity is destroyed.
        ChatRepository.getAiCommandList().onEach {
            if (it is ApiResponse.Error) {
                shortToast(it.exception.message ?: "")
            }
        }.onEach {
            if (it is ApiResponse.Success) {
                commandAdapter.setList(it.content.list)
            }
        }.launchIn(lifecycleScope)
    }

    fun setupRecyclerView() {
        // Keeps up to 40 offscreen item views before they are recycled.
        binding.rcyCommand.setItemViewCacheSize(40)
        commandAdapter.onCommandClick = {
            CommandRepository.recordCommandCopy(it.id.toString()).launchIn(MateAiApp.instance.appScope)
            if (launchFromCreatePage) {
                val intent = Intent()
                // The tapped command travels back to the caller under EXTRA_INSTRUCTION_DATA.
                intent.putExtra(EXTRA_INSTRUCTION_DATA, it)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                CreateCommandActivity.startEdit(this, it)
                finish()
            }
        }
        binding.rcyCommand.adapter = commandAdapter
        // Applies three 16dp values and one 0 to the list decoration.
        binding.rcyCommand.addItemDecoration(16.dp2px(), 16.dp2px(), 16.dp2px(), 0)
    }

    /**
     * Every access returns the single lazily created adapter, so the click handler and the
     * RecyclerView share the same instance.
     */
    val commandAdapter: CommandAdapter
        get() = commandAdapterLazy

    class AiInstructionsLauncher {
        /**
         * With the default false, taps open the edit screen instead of returning a result.
         */
        fun start(context: Context, launchFromCreatePage: Boolean = false) {
            val intent = Intent(context, AiInstructionsActivity::class.java)
            intent.putExtra(EXTRA_LAUNCH_FROM_CREATE_PAGE, launchFromCreatePage)
            context.startActivity(intent)
        }
    }

    companion object {
        @JvmField
        val LAUNCHER = AiInstructionsLauncher()

        /**
         * Key shared by the launcher and readLaunchFlag; both must use the same string for the
         * flag to arrive.
         */
        const val EXTRA_LAUNCH_FROM_CREATE_PAGE = "kEY_LAUNCH_FROM_CREATE_PAGE"

        const val EXTRA_INSTRUCTION_DATA = "KEY_INSTRUCTION_DATA"
    }
}
