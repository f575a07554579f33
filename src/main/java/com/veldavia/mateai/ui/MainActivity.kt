/*
 * Hosts the app's four main tabs (ask, chat, AI video, history) in one container and switches
 * between them with fragment transactions driven by the bottom navigation bar. showTab is the
 * single switching path: it hides every known fragment, caps each at STARTED, then adds or shows
 * the chosen one and lets it reach RESUMED. The selected index is saved across recreation, and
 * restoreFragments reattaches the existing fragments by tag before anything is shown. Tab changes
 * may show an interstitial ad. Two back presses lead to exit, either directly for VIP users or
 * after an ad.
 */
package com.veldavia.mateai.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.InterAdManager
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.databinding.ActivityMainBinding
import com.veldavia.mateai.dialog.ExitAppDialog
import com.veldavia.mateai.dialog.UpgradeVipDialog
import com.veldavia.mateai.dialog.VideoGuideDialog
import com.veldavia.mateai.respository.ChatRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.aivideo.AiVideoFragment
import com.veldavia.mateai.ui.chat.AskFragment
import com.veldavia.mateai.ui.chatbot.ChatFragment
import com.veldavia.mateai.ui.history.HistoryFragment
import com.veldavia.mateai.utils.AppPreferenceStore
import com.google.android.material.navigation.NavigationBarView
import event.ImagePromptEvent
import event.PromptEvent
import bus.AppEventBus
import me.jessyan.autosize.internal.CancelAdapt
import com.veldavia.mateai.manager.UpdateManager
import kotlin.system.exitProcess

class MainActivity : BaseActivity<ActivityMainBinding>(), CancelAdapt {
    /**
     * Index 0 to 3 of the visible tab, using the same numbering as tabTags and showTab; saved
     * under "curFragmentPos".
     */
    private var selectedTab = 0
    private var askFragment: AskFragment? = null
    private var chatFragment: ChatFragment? = null
    private var aiVideoFragment: AiVideoFragment? = null
    private var historyFragment: HistoryFragment? = null
    /**
     * Only ever incremented here, so the first back press opens the exit dialog and every later
     * press takes the exit path.
     */
    private var exitPressCount = 0
    /**
     * Fragment tags indexed by tab number; restoreFragments looks fragments up by these same
     * strings, so the order must match showTab's cases.
     */
    val tabTags = arrayListOf(
        "askFragment",
        "chatFragment",
        "aiVideoFragment",
        "historyFragment"
    )

    override fun initView(savedInstanceState: Bundle?) {
        // restoreFragments must run before the navigation setup so the fragment fields are
        // reattached before any tab is shown.
        AppPreferenceStore.enterAppTimes++
        restoreFragments(savedInstanceState)
        // The listener is attached after selectedItemId is set to the ask item, so that initial
        // selection does not trigger onTabItemSelected.
        setupBottomNavigation()
        ChatRepository.deleteExpiredChats()
        showVideoGuideIfNeeded()
        UpdateManager.checkUpdate(this)
    }

    override fun createBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Fragments that are still null are skipped. Capping hidden fragments at STARTED keeps them
     * from staying RESUMED while they are not visible.
     */
    private fun hideAllFragments(transaction: FragmentTransaction) {
        val fragments = arrayListOf(
            askFragment,
            chatFragment,
            aiVideoFragment,
            historyFragment
        )
        fragments.forEach { fragment ->
            fragment?.let {
                transaction.apply {
                    hide(it)
                    setMaxLifecycle(it, Lifecycle.State.STARTED)
                }
            }
        }
    }

    private fun setupBottomNavigation() {
        binding.bottomNavigation.itemIconTintList = null
        binding.bottomNavigation.selectedItemId = R.id.navAsk
        binding.bottomNavigation.labelVisibilityMode =
            NavigationBarView.LABEL_VISIBILITY_LABELED
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            onTabItemSelected(item)
        }
    }

    /**
     * An ad is requested only when the user moves to a different tab. Reselecting the current tab
     * still calls showTab. Returning true tells the bar to mark the item as selected, and an
     * unknown id throws.
     */
    private fun onTabItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navAsk -> {
                if (selectedTab != 0) {
                    showInterAd()
                }
                showTab(0)
            }

            R.id.navChat -> {
                if (selectedTab != 1) {
                    showInterAd()
                }
                showTab(1)
            }

            R.id.navAiVideo -> {
                if (selectedTab != 2) {
                    showInterAd()
                }
                showTab(2)
            }

            R.id.navHistory -> {
                if (selectedTab != 3) {
                    showInterAd()
                }
                showTab(3)
            }

            else -> throw IllegalArgumentException("Unknown tab Id ,please check~")
        }
        return true
    }

    /**
     * The as? casts give null when no fragment with that tag exists, and showTab then creates a
     * fresh one. For example, if "curFragmentPos" is 3 but the history fragment was never created,
     * showTab(3) adds a new HistoryFragment.
     */
    private fun restoreFragments(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            askFragment =
                supportFragmentManager.findFragmentByTag(tabTags[0]) as? AskFragment?
            chatFragment =
                supportFragmentManager.findFragmentByTag(tabTags[1]) as? ChatFragment?
            aiVideoFragment =
                supportFragmentManager.findFragmentByTag(tabTags[2]) as? AiVideoFragment?
            historyFragment =
                supportFragmentManager.findFragmentByTag(tabTags[3]) as? HistoryFragment?
            val position = savedInstanceState.getInt("curFragmentPos", 0)
            showTab(position)
        } else {
            showTab(0)
        }
    }

    /**
     * Everything runs in one transaction, so the hide and the show take effect together on commit.
     * For example, showTab(2) with aiVideoFragment null creates it, adds it under the tag
     * "aiVideoFragment" and allows RESUMED. An index outside 0 to 3 only hides every fragment.
     */
    fun showTab(tabIndex: Int, onResumed: (() -> Unit)? = null) {
        val transaction = supportFragmentManager.beginTransaction()
        hideAllFragments(transaction)
        selectedTab = tabIndex
        when (tabIndex) {
            0 -> {
                if (askFragment == null) {
                    askFragment = AskFragment()
                    transaction.add(
                        R.id.homeContainer, askFragment!!, tabTags[tabIndex]
                    )
                    transaction.setMaxLifecycle(askFragment!!, Lifecycle.State.RESUMED)
                } else {
                    transaction.show(askFragment!!)
                    transaction.setMaxLifecycle(askFragment!!, Lifecycle.State.RESUMED)
                }
            }

            1 -> {
                if (chatFragment == null) {
                    chatFragment = ChatFragment()
                    transaction.add(
                        R.id.homeContainer, chatFragment!!, tabTags[tabIndex]
                    )
                    transaction.setMaxLifecycle(chatFragment!!, Lifecycle.State.RESUMED)
                } else {
                    transaction.show(chatFragment!!)
                    transaction.setMaxLifecycle(chatFragment!!, Lifecycle.State.RESUMED)
                }
            }

            2 -> {
                if (aiVideoFragment == null) {
                    aiVideoFragment = AiVideoFragment()
                    transaction.add(
                        R.id.homeContainer, aiVideoFragment!!, tabTags[tabIndex]
                    )
                    transaction.setMaxLifecycle(aiVideoFragment!!, Lifecycle.State.RESUMED)
                } else {
                    transaction.show(aiVideoFragment!!)
                    transaction.setMaxLifecycle(aiVideoFragment!!, Lifecycle.State.RESUMED)
                }
            }

            3 -> {
                if (historyFragment == null) {
                    historyFragment = HistoryFragment()
                    transaction.add(
                        R.id.homeContainer, historyFragment!!, tabTags[tabIndex]
                    )
                    transaction.setMaxLifecycle(historyFragment!!, Lifecycle.State.RESUMED)
                } else {
                    transaction.show(historyFragment!!)
                    transaction.setMaxLifecycle(historyFragment!!, Lifecycle.State.RESUMED)
                }
            }
        }
        // Runs the callback once, when the next fragment is resumed
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Fires for the first fragment of any kind that this manager resumes, then
            // unregisters. The removal happens even when onResumed is null.
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                onResumed?.invoke()
                supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
            }
        }, false)
        // commit is asynchronous, so the resume callback and the fragment changes happen after
        // showTab returns.
        transaction.commit()
    }

    private fun showVideoGuideIfNeeded() {
        val preferenceStore = AppPreferenceStore
        // The flag is saved before the dialog is shown, so the guide appears at most once for as
        // long as the preference is kept.
        if (!preferenceStore.hasShowAiVideoTabGuide) {
            preferenceStore.setHasShowAiVideoTabGuide(true)
            VideoGuideDialog().show(supportFragmentManager, "VideoGuideDialog")
        }
    }

    fun showInterAd() {
        // Passes an empty first callback, and a second one that may lead to the VIP upgrade
        // dialog.
        InterAdManager.showAdIfAllowed(this, {}) { showInterAdIfNeed() }
    }

    private fun showInterAdIfNeed() {
        if (UpgradeVipDialog.isCooldownElapsed()) {
            // launchWhenCreated holds the dialog until the activity is at least CREATED and pauses
            // it below that state.
            lifecycleScope.launchWhenCreated {
                UpgradeVipDialog().showDialog(supportFragmentManager)
            }
        }
    }

    fun resetAiVideo() {
        // Does nothing if the AI video fragment has not been created yet.
        aiVideoFragment?.selectPage(0)
    }

    fun showAiVideo() {
        aiVideoFragment?.selectPage(1)
    }

    fun navigateToAiVideo() {
        // Setting selectedItemId calls the item listener, which itself runs showTab(2), so the
        // explicit call that follows re-shows the same fragment.
        binding.bottomNavigation.selectedItemId = R.id.navAiVideo
        showTab(2)
    }

    fun navigateToChat() {
        binding.bottomNavigation.selectedItemId = R.id.navChat
        showTab(1)
    }

    fun openAiVideoWithText(
        text: String? = null,
    ) {
        binding.bottomNavigation.selectedItemId = R.id.navAiVideo
        // The page reset runs through showTab's resume callback, because the fragment may not
        // exist until the transaction executes.
        showTab(2) { resetAiVideo() }
        // A PromptEvent is posted only when text is non-null. It is sent right after the commit is
        // queued, not after the fragment has resumed.
        text?.run {
            AppEventBus.getDefault().post(
                PromptEvent(this)
            )
        }
    }

    fun openAiVideoWithImage(
        imagePath: String? = null,
    ) {
        binding.bottomNavigation.selectedItemId = R.id.navAiVideo
        // Selects page 1, unlike openAiVideoWithText, which selects page 0.
        showTab(2) { showAiVideo() }
        imagePath?.run {
            AppEventBus.getDefault().post(
                ImagePromptEvent(this)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to UpdateManager so the update check started in initView can react
        // to it.
        UpdateManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The back button is triggered twice to exit the application
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the ACTION_DOWN of the back key is counted. All other keys fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exitPressCount++
            if (exitPressCount == 1) {
                ExitAppDialog().show(supportFragmentManager, "ExitAppDialog")
            } else {
                // VIP users end the process immediately. Everyone else goes through
                // InterAdManager.showAdOrLoad, whose callback runs exitApp.
                if (UserRepository.isVip()) exitProcess(0) else InterAdManager.showAdOrLoad(
                    this
                ) { exitApp() }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun exitApp() {
        // Starts ExitAppActivity before finishing this activity, held until the lifecycle is at
        // least CREATED.
        lifecycleScope.launchWhenCreated {
            ExitAppActivity.start(this@MainActivity)
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same key that restoreFragments reads, with 0 as its fallback.
        outState.putInt("curFragmentPos", selectedTab)
    }
}
