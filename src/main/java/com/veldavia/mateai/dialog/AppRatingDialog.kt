package com.veldavia.mateai.dialog

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.base.BaseDialogFragment.DialogParams
import com.veldavia.mateai.databinding.DialogAppRatingBinding
import com.veldavia.mateai.utils.EmailHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tracking.RatingTracker

/**
 * Shows a rating bar at 80% of the screen width and acts on the star count once the user lifts
 * their finger. Each selection is logged and starts a delayed job that cancels any earlier pending
 * job, so only the last rating within the delay takes effect. Four or more stars open the store
 * listing, and fewer open a feedback email. After either branch the dialog dismisses itself.
 */
class AppRatingDialog : BaseDialogFragment<DialogAppRatingBinding>() {

    companion object {
        private const val FEEDBACK_EMAIL = "help@mail.example"
    }

    override fun createParams(): DialogParams {
        val screenWidth = resources.displayMetrics.widthPixels
        // For example, a 1080 px wide screen gives an 864 px dialog.
        val dialogWidth = (screenWidth * 0.8).toInt()
        return DialogParams().apply {
            cancelable = true
            canceledOnTouchOutside = true
            width = dialogWidth
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun createBinding(): DialogAppRatingBinding {
        return DialogAppRatingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setupRatingBar()
    }

    private fun setupRatingBar() {
        binding.rateStar.onActionUp = { stars ->
            onRatingSelected(stars)
        }
    }

    /**
     * Holds the pending delayed action so that a newer rating can cancel it.
     */
    private var ratingJob: Job? = null

    private fun onRatingSelected(stars: Int) {
        RatingTracker.logRatingSelected()
        // If the user picks 2 stars and then 5 within the delay, the first job is cancelled and
        // only the store opens.
        ratingJob?.cancel()
        ratingJob = onRatingComplete(stars)
    }

    // High ratings lead to the store page, low ones to the feedback mail.
    fun onRatingComplete(stars: Int): Job = lifecycleScope.launch {
        delay(1400)
        binding.rateStar.isEnabled = false
        // Ratings of 4 and 5 go to the store and ratings of 1 to 3 go to the email.
        if (stars >= 4) {
            launchPlayStore(requireContext())
        } else {
            EmailHelper.sendEmail(context, FEEDBACK_EMAIL)
        }
        dismiss()
    }

    private fun launchPlayStore(context: Context) {
        // Any exception thrown while building or starting the intent is swallowed, and the dialog
        // still dismisses.
        runCatching {
            val uri = "https://play.google.com/store/apps/details?id=${context.packageName}&pli=01".toUri()
            Intent(Intent.ACTION_VIEW).apply {
                data = uri
                // The first attempt targets the Play Store app directly.
                setPackage("com.android.vending")
                if (resolveActivity(context.packageManager) != null) {
                    context.startActivity(this)
                    // Because apply is inline, this returns from launchPlayStore and skips the
                    // fallback.
                    return
                }
                // Fallback: clearing the package lets any app that handles the plain URL open it,
                // and if none resolves, nothing happens.
                setPackage(null)
                data = "https://play.google.com/store/apps/details?id=${context.packageName}".toUri()
                if (resolveActivity(context.packageManager) != null) {
                    context.startActivity(this)
                }
            }
        }
    }
}
