/*
 * Shows a full-screen retention offer that cannot be cancelled. It plays a Lottie intro, then
 * swaps to an offer card three seconds after the animation starts. initView logs an analytics
 * event, fills in prices from offerPackages and allPackages, styles the price views, builds the
 * clickable legal text, wires the listeners and stores a RetentionState. bindPricing reads the two
 * package lists only once, inside initView, so packages added later do not change the prices on
 * screen. On any dismissal, the hosting VipActivity, if there is one, is told whether the buy
 * button was pressed.
 */
package com.veldavia.mateai.dialog

import android.animation.Animator
import android.content.Context
import android.content.DialogInterface
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.bean.pay.VipPackage
import com.veldavia.mateai.databinding.DialogRetentionBinding
import com.veldavia.mateai.ui.common.WebActivity
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.utils.ClickFeedback
import com.veldavia.mateai.utils.RetentionState
import com.veldavia.mateai.utils.kt.firstBasePlanSubscription
import com.veldavia.mateai.utils.kt.firstDeveloperOfferSubscription
import com.veldavia.mateai.utils.kt.hasDeveloperOfferSubscription
import com.veldavia.mateai.utils.kt.isMonthlySubscription
import com.veldavia.mateai.utils.kt.isWeeklySubscription
import com.veldavia.mateai.utils.kt.isYearlySubscription
import com.veldavia.mateai.utils.kt.setGradientColor
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics
import com.veldavia.mateai.utils.AppPreferenceStore

class RetentionDialog : BaseDialogFragment<DialogRetentionBinding>() {

    /**
     * Set only when the context this fragment attaches to is a VipActivity. Otherwise it stays
     * null and onDismiss reports to no one.
     */
    private var vipActivity: VipActivity? = null
    /**
     * Becomes true only in onGetNowClick. onDismiss passes it on so the host can tell a purchase
     * click apart from a close.
     */
    private var purchaseClicked = false
    /**
     * Searched for a regular package with the same billing period as the offer. That package's
     * first base-plan price becomes the struck-through price.
     */
    private val allPackages = arrayListOf<VipPackage>()
    /**
     * Only the first package whose product has a developer offer is used. If none has one,
     * bindPricing returns early and the price views keep their layout text.
     */
    private val offerPackages = arrayListOf<VipPackage>()

    /**
     * Back presses and outside touches are both disabled, so the dialog closes only through the
     * two close icons or the buy button.
     */
    override fun createParams(): BaseDialogFragment.DialogParams {
        return BaseDialogFragment.DialogParams().apply {
            canceledOnTouchOutside = false
            cancelable = false
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    override fun createBinding(): DialogRetentionBinding {
        return DialogRetentionBinding.inflate(layoutInflater)
    }

    /**
     * Prices are bound before the legal links and listeners are set up. launchWhenResumed holds
     * playAnimation until the fragment is resumed, and the animation start is what later triggers
     * the switch to the offer card.
     */
    override fun initView() {
        Firebase.analytics.logEvent(
            "pop_gift_box",
            null
        )
        bindPricing()
        setUpPriceViews()
        setUpLegalLinks()
        setUpEvents()
        lifecycleScope.launchWhenResumed {
            binding.lottieAnimationView.playAnimation()
        }
        // A RetentionState built with (true, false) is written every time the view is initialised.
        AppPreferenceStore.setRetentionState(RetentionState(true, false))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is VipActivity) {
            vipActivity = context
        }
    }

    /**
     * Both getters return the live lists rather than copies, so callers fill the dialog's data by
     * adding to what they get back.
     */
    fun getAllPackages(): ArrayList<VipPackage> {
        return allPackages
    }

    fun getOfferPackages(): ArrayList<VipPackage> {
        return offerPackages
    }

    fun setUpPriceViews() {
        // The strike-through flag is OR-ed in so the paint flags already set on the view are kept.
        binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvBillingPeriod.setGradientColor(
            requireContext().getColor(R.color.color_ff5d5fef),
            requireContext().getColor(R.color.color_ffce409d)
        )
        binding.tvPrice.setGradientColor(
            requireContext().getColor(R.color.color_ff5d5fef),
            requireContext().getColor(R.color.color_ffce409d)
        )
        val autoOpenTip = getString(R.string.auto_open_tip)
        // The "3" here is separate from the 3000 ms delay in setUpEvents, so changing the
        // countdown means changing both.
        binding.tvAutoOpenTip.text = autoOpenTip.format("3")
    }

    fun bindPricing() {
        val offerPack = offerPackages.firstOrNull {
            it.productDetails?.hasDeveloperOfferSubscription() == true
        } ?: return
        val productDetails = offerPack.productDetails ?: return
        val basePlan = productDetails.firstBasePlanSubscription() ?: return
        val originalPrice = basePlan.pricingPhases.pricingPhaseList[0].formattedPrice
        val developerOfferPlan = productDetails.firstDeveloperOfferSubscription() ?: return
        // For an offer with a discounted first phase followed by the regular price, price is the
        // first phase and is shown as the big price. nextPrice is the last phase and is shown as
        // the price for later periods.
        val price = developerOfferPlan.pricingPhases.pricingPhaseList[0].formattedPrice
        var nextPrice = developerOfferPlan.pricingPhases.pricingPhaseList.last().formattedPrice

        // If the product is not weekly, monthly or yearly, billingPeriod stays empty.
        // tvBillingPeriod then keeps its layout text and the next-period line is formatted with an
        // empty period.
        var billingPeriod = ""
        var targetProductDetails: ProductDetails? = null
        if (productDetails.isWeeklySubscription()) {
            billingPeriod = getString(R.string.week)
            binding.tvBillingPeriod.text = getString(R.string.get_weekly_pro)
            val targetPackage = allPackages.firstOrNull {
                it.productDetails?.isWeeklySubscription() == true
            }
            if (targetPackage != null) {
                targetProductDetails = targetPackage.productDetails
            }
        } else if (productDetails.isMonthlySubscription()) {
            billingPeriod = getString(R.string.month)
            binding.tvBillingPeriod.text = getString(R.string.get_monthly_pro)
            val targetPackage = allPackages.firstOrNull {
                it.productDetails?.isMonthlySubscription() == true
            }
            if (targetPackage != null) {
                targetProductDetails = targetPackage.productDetails
            }
        } else if (productDetails.isYearlySubscription()) {
            billingPeriod = getString(R.string.year)
            binding.tvBillingPeriod.text = getString(R.string.get_yearly_pro)
            val targetPackage = allPackages.firstOrNull {
                it.productDetails?.isYearlySubscription() == true
            }
            if (targetPackage != null) {
                targetProductDetails = targetPackage.productDetails
            }
        }

        // The original price comes from the matching regular package in allPackages, not from the
        // offer product's own base plan. If there is no match, or it has no pricing phase,
        // tvOriginalPrice is left unchanged.
        if (targetProductDetails != null) {
            val originPrice = targetProductDetails
                .firstBasePlanSubscription()
                ?.pricingPhases
                ?.pricingPhaseList
                ?.firstOrNull()
                ?.formattedPrice
            if (originPrice != null) {
                binding.tvOriginalPrice.text = getString(R.string.original_price_format).format(originPrice)
            }
        }

        binding.tvPrice.text = price
        binding.tvNextBillingDetail.text = getString(R.string.next_period_price).format(billingPeriod, nextPrice)
    }

    private fun setUpEvents() {
        binding.ivClose1.setOnClickListener {
            onCloseStep1Click(it)
        }
        binding.ivClose2.setOnClickListener {
            onCloseStep2Click(it)
        }
        binding.lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // After 3 seconds, switch from the intro step to the offer card
                lifecycleScope.launch {
                    delay(3000)
                    // The delay runs in the fragment's lifecycleScope. The isAdded check stops the
                    // views and requireContext from being used after the dialog has been detached.
                    if (!isAdded) return@launch
                    binding.apply {
                        ivClose1.visibility = View.GONE
                        clStep1.visibility = View.GONE
                        tvAutoOpenTip.visibility = View.GONE
                        clCard.visibility = View.VISIBLE
                        clCard.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.vip_card_scale_anim))
                        ivClose2.visibility = View.VISIBLE
                        tvGetNow.visibility = View.VISIBLE
                        tvNextBillingDetail.visibility = View.VISIBLE
                        tvNeedToKnow.visibility = View.VISIBLE
                    }
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                // INVISIBLE rather than GONE keeps the animation's layout space, so the views
                // around it do not move when it finishes.
                binding.lottieAnimationView.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        binding.tvGetNow.setOnClickListener {
            onGetNowClick(it)
        }
    }

    /**
     * Both close icons only dismiss, so purchaseClicked stays false and the host sees a plain
     * close.
     */
    private fun onCloseStep1Click(view: View) {
        dismiss()
    }

    private fun onCloseStep2Click(view: View) {
        dismiss()
    }

    private fun onGetNowClick(view: View) {
        ClickFeedback.perform(view)
        // The flag must be set before dismiss, because onDismiss reads it right away.
        purchaseClicked = true
        dismiss()
    }

    /**
     * Runs for every way the dialog closes, so the host hears about each close icon and about the
     * buy button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        vipActivity?.onRetentionDismissed(purchaseClicked)
    }

    fun setUpLegalLinks() {
        val termsOfUse = getString(R.string.terms_of_use)
        val privacyPolicy = getString(R.string.privacy_policy)
        val tipText = getString(R.string.subscribe_tip).format(termsOfUse, privacyPolicy)
        val spannable = SpannableString(tipText)

        // Each span covers the first occurrence of the term inside the formatted tip text. Its
        // click opens WebActivity with the term as the title and the matching AppPreferenceStore
        // value.
        var start = tipText.indexOf(termsOfUse)
        var end = start + termsOfUse.length
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.LAUNCHER.start(requireContext(), getString(R.string.terms_of_use), AppPreferenceStore.userAgree)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Only underlining is set here, so the link otherwise keeps the TextPaint
                    // drawing state it is given.
                    ds.isUnderlineText = true
                }
            },
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        start = tipText.indexOf(privacyPolicy)
        end = start + privacyPolicy.length
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.LAUNCHER.start(requireContext(), getString(R.string.privacy_policy), AppPreferenceStore.userPrivacy)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }
            },
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvNeedToKnow.text = spannable
        // Without LinkMovementMethod, the TextView does not send touches to the ClickableSpans and
        // the links do nothing.
        binding.tvNeedToKnow.movementMethod = LinkMovementMethod.getInstance()
    }
}
