package com.veldavia.mateai.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.databinding.ActivityExitAppBinding
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

/**
 * Activity shown while exiting the app.
 * Exits the process 1.5 seconds after it resumes.
 */
class ExitAppActivity : BaseActivity<ActivityExitAppBinding>() {

    companion object {
        /**
         * Start ExitAppActivity.
         *
         * @param context Context from which the activity is started
         */
        fun start(context: Context) {
            // No flags are set, so the activity opens on top of the caller's task.
            val intent = Intent(context, ExitAppActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Creates the binding for this activity.
     *
     * @return ViewBinding instance for ExitAppActivity
     */
    override fun createBinding(): ActivityExitAppBinding {
        return ActivityExitAppBinding.inflate(layoutInflater)
    }

    /**
     * Set up the immersive status bar.
     */
    private fun setupStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .init()
    }

    /**
     * Initialize the view and register the back callback.
     *
     * @param savedInstanceState The saved instance state
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupStatusBar()
        registerBackCallback()
    }

    /**
     * Start a coroutine to delay for 1.5 seconds before exiting the app.
     */
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to the foreground starts another delayed exit.
        // lifecycleScope cancels the job if the activity is destroyed first.
        lifecycleScope.launch {
            delay(1500)
            finish()
            // This ends the whole process, including every other activity and service, not just
            // this screen.
            exitProcess(0)
        }
    }
}
