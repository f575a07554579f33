/*
 * Runs the VIP purchase page. Once the subscribe view model reports an idle billing state, it
 * loads the package list from the server and turns it into VipPackageInternal items using the
 * billing client. It shows those items in the adapter and launches a subscription or in-app
 * purchase for the package the user picks. The vipPackages list and the isSelected and
 * selectFreeTrial flags on its items are shared by the tap handler, the free-trial switch and the
 * initial button setup. Purchase results return through eventFlow, and every exit goes through
 * finishVipPage, which chooses between opening MainActivity and showing an interstitial based on
 * payScene.
 */
package com.veldavia.mateai.ui.purchase

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.chat.ui.VipPackageAdapter
import app.chat.model.PurchaseState
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.InterAdManager
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.bean.pay.SubsPeriod
import com.veldavia.mateai.bean.pay.VipPackageInternal
import com.veldavia.mateai.bean.pay.VipPackageOriginal
import com.veldavia.mateai.bean.pay.generateVipPackageInternals
import com.veldavia.mateai.bean.pay.subsPeriod
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.ActivityVipBinding
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.PayRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.MainActivity
import com.veldavia.mateai.ui.common.WebActivity
import com.veldavia.mateai.utils.DebouncedClickListener
import com.veldavia.mateai.utils.AppPreferenceStore
import com.veldavia.mateai.utils.KeyboardUtils
import com.veldavia.mateai.viewmodel.SubscribeViewModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

/**
 * VIP购买界面
 *
 */
class VipActivity : BaseActivity<ActivityVipBinding>() {

    /**
     * launch is the entry point that stores the PayScene extra. payScene later casts that extra to
     * a non-null PayScene, so the activity must be started with it present.
     */
    companion object {
        const val EXTRA_PAY_SCENE_KEY = "INTENT_EXTRA_PAY_SCENE"

        fun launch(ctx: Context, payScene: PayScene) { ctx.startActivity(Intent(ctx, VipActivity::class.java).apply { putExtra(EXTRA_PAY_SCENE_KEY, payScene) }) }
    }


    /** 适配器 */
    private val packageAdapter by lazy { VipPackageAdapter() }

    /** 套餐 */
    private val vipPackages = ArrayList<VipPackageInternal>()

    /**
     * The view model supplies both eventFlow, which drives loading and purchase results, and the
     * billingClient used to build packages and launch purchases.
     */
    private val subscribeViewModel by viewModels<SubscribeViewModel> { SubscribeViewModel.initializer }

    /**
     * This property is first read in initView for the visit_vip_page event, so the extra is
     * resolved at that point.
     */
    private val payScene by lazy { intent.getSerializableExtra(EXTRA_PAY_SCENE_KEY) as PayScene }

    override fun createBinding() = ActivityVipBinding.inflate(layoutInflater)

    /**
     * The adapter is attached before observeBillingEvents starts collecting, so packages loaded
     * after an idle event always have an adapter to go into.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        setRobotBackground()
        underlineLinks()
        initAdapter()
        observeBillingEvents()
        setUpEvents()

        Firebase.analytics.logEvent("visit_vip_page", bundleOf("scene" to payScene.scene))

        binding.tvLabelSwitch.requestFocus()
    }

    /** 监听购买事件 */
    private fun observeBillingEvents() {
        // Collection runs in lifecycleScope and stops when the activity is destroyed.
        subscribeViewModel.eventFlow.onEach {
            when (it) {
                PurchaseState.PayIdleState -> {
                    // Packages are loaded only after an idle billing state, because building them
                    // needs the billing client. Each idle emission reloads the list and also runs
                    // the check for outstanding purchases.
                    loadVipPackage()
                    subscribeViewModel.checkUnKnowledgePurchaseThenHandle()
                }
                is PurchaseState.ServiceConnectFailed -> {
                    ToastUtils.showLong(it.billingResult.debugMessage)
                }
                PurchaseState.PayProcessingState -> {
                    ToastUtils.showShort(R.string.google_connect_error)
                }
                PurchaseState.PayCancel -> {
                    Firebase.analytics.logEvent("payment_declined", bundleOf("scene" to payScene.scene))
                }
                is PurchaseState.PayPending -> {
                    Log.d(simpleName, "支付中")
                    ToastUtils.showShort("Not bought yet!")
                }
                is PurchaseState.PaySuccess -> {
                    showLoadingDialog()
                    subscribeViewModel.onPaySuccess(it.purchase)
                    dismissLoadingDialog()
                    // selectedPackage is read after onPaySuccess. Start_trial is logged only when
                    // the free-trial package was bought with its trial flag on; vip_payment is
                    // logged for every success.
                    packageAdapter.selectedPackage?.let { p ->
                        if (p is VipPackageInternal.SubsWithFreeTrial && p.selectFreeTrial) {
                            Firebase.analytics.logEvent("Start_trial", bundleOf("scene" to payScene.scene))
                        }
                    }
                    Firebase.analytics.logEvent("vip_payment", bundleOf("scene" to payScene.scene))
                    finishVipPage()
                }
                is PurchaseState.PayError -> {
                    Log.d(simpleName, "支付失败：${it.billingResult.debugMessage}")
                }
            }
        }.launchIn(lifecycleScope)
    }

    /** 加载VIP套餐 */
    private fun loadVipPackage() {
        // The first onEach only toasts errors, and the second only dispatches successes. Any other
        // response kind passes through both stages and is ignored. Because dispatchVipPackageData
        // suspends, the flow waits for the list to be applied.
        PayRepository.getVipPackage("1", AppPreferenceStore.regularVipPageParam)
            .onEach {
                if (it is ApiResponse.Error) {
                    ToastUtils.showLong(it.exception.message)
                }
            }
            .onEach {
                if (it is ApiResponse.Success) {
                    dispatchVipPackageData(it.content.list)
                }
            }
            .launchIn(lifecycleScope)
    }


    /** 状态条初始化 */
    private fun initStatusBar() {
        ImmersionBar.with(this).statusBarView(binding.statusView).statusBarDarkFont(false, 0.2f).navigationBarColor(R.color.main_color).init()
    }

    /** 初始化适配器 */
    private fun initAdapter() {
        binding.rcyVipPackage.adapter = packageAdapter

        packageAdapter.onItemClick = ::handlePackageClick

        // Timers owned by the adapter are cancelled when the activity is destroyed.
        lifecycle.addObserver(object : DefaultLifecycleObserver { override fun onDestroy(owner: LifecycleOwner) { packageAdapter.cancelTimers() } })
    }

    /** 下方文字下划线 */
    private fun underlineLinks() { binding.tvText3.paint.flags = binding.tvText3.paint.flags or Paint.UNDERLINE_TEXT_FLAG; binding.tvText4.paint.flags = binding.tvText4.paint.flags or Paint.UNDERLINE_TEXT_FLAG }

    /** 设置背景图 */
    private fun setRobotBackground() {
        // Stored types 1 to 5 map to their own image. Any other value, such as 0 or 9, falls back
        // to bg_vip_1.
        AppPreferenceStore.vipBackgroundType.let {
            binding.ivRobot.setImageResource(when (it) {
                1L -> {
                    R.mipmap.bg_vip_1
                }
                2L -> {
                    R.mipmap.bg_vip_2
                }
                3L -> {
                    R.mipmap.bg_vip_3
                }
                4L -> {
                    R.mipmap.bg_vip_4
                }
                5L -> {
                    R.mipmap.bg_vip_5
                }
                else -> {
                    R.mipmap.bg_vip_1
                }
            })
        }
    }

    /**
     * Handles a tap on a package card. If the tapped position is already the selected index, it
     * returns without doing anything. indexOfFirst gives -1 when nothing is selected, so a first
     * tap always continues. For example, when item 1 is selected, tapping item 1 returns at once,
     * while tapping item 2 updates the diamonds label, the button text and the auto-renew text.
     */
    private fun handlePackageClick(selectedPackage: VipPackageInternal, position: Int) {
        if (vipPackages.indexOfFirst { it.isSelected } == position) {
            return
        }
        val freeTrialPlan =
            vipPackages.filterIsInstance<VipPackageInternal.SubsWithFreeTrial>().firstOrNull()
        when (selectedPackage) {
            is VipPackageInternal.SubsWithFreeTrial -> {
                updateGiftDiamonds(selectedPackage)
                // Tapping the trial card clears its trial flag. The switch is also turned off
                // below, so a tap and the switch cannot leave the trial half on.
                selectedPackage.selectFreeTrial = false
                binding.tvSubscribe.text = selectedPackage.curPlan.subscribeBtnText
                binding.tvAutoRenew.visibility = View.VISIBLE
            }

            is VipPackageInternal.PromotionOffer -> {
                updateGiftDiamonds(selectedPackage)
                binding.tvSubscribe.text = selectedPackage.subscribeBtnText
                binding.tvAutoRenew.visibility = View.VISIBLE
            }

            is VipPackageInternal.BasePlan -> {
                updateGiftDiamonds(selectedPackage)
                binding.tvSubscribe.text = selectedPackage.subscribeBtnText
                binding.tvAutoRenew.visibility = View.VISIBLE
            }

            is VipPackageInternal.PermanentVip -> {
                updateGiftDiamonds(selectedPackage)
                binding.tvSubscribe.text = selectedPackage.subscribeBtnText
                // INVISIBLE keeps the auto-renew line's space, so the layout does not shift for
                // the one-time package.
                binding.tvAutoRenew.visibility = View.INVISIBLE
            }

        }

        // Setting isChecked calls the switch listener only when the value actually changes.
        // selectPackage runs afterwards, so the adapter's selection of position comes after any
        // flag changes made by onFreeTrialToggled.
        freeTrialPlan?.let { binding.freeTrialSwitch.isChecked = false }

        packageAdapter.selectPackage(position)
    }

    private fun updateGiftDiamonds(pkg: VipPackageInternal) {

        // The label background follows the billing period. UNKNOWN shares the weekly background.
        binding.tvGiftDiamonds.setBackgroundResource(
            when (pkg.subsPeriod) {
                SubsPeriod.WEEKLY -> {
                    R.drawable.diamonds_text_bg1
                }

                SubsPeriod.MONTHLY -> {
                    R.drawable.diamonds_text_bg2
                }

                SubsPeriod.YEARLY -> {
                    R.drawable.diamonds_text_bg3
                }

                SubsPeriod.UNKNOWN -> {
                    R.drawable.diamonds_text_bg1
                }
            }
        )
        // The diamond count from the package is inserted into the localized "get your diamonds"
        // string.
        binding.tvGiftDiamonds.text =
            getString(R.string.get_your_xx_diamonds, "${pkg.diamonds}")
    }

    /** 事件 */
    private fun setUpEvents() {
        binding.ivClose.setOnClickListener { KeyboardUtils.hideKeyboard(it); finishVipPage() }
        // The 2000 ms debounce stops quick repeated taps from starting more than one purchase
        // flow.
        binding.clSubscribe.setOnClickListener(DebouncedClickListener(2000L, ::onSubscribeClicked))
        // restoreSubscription suspends, so it runs in a lifecycleScope coroutine.
        binding.tvRestore.setOnClickListener { KeyboardUtils.hideKeyboard(it); lifecycleScope.launch { restoreSubscription() } }
        binding.tvText3.setOnClickListener { openTerms() }
        binding.tvText4.setOnClickListener { openPrivacyPolicy() }

    }

    /** 隐私协议 */
    private fun openPrivacyPolicy() {
        WebActivity.LAUNCHER.start(this, getString(R.string.privacy_policy), AppPreferenceStore.userPrivacy)
    }

    /** 用户协议 */
    private fun openTerms() {
        WebActivity.LAUNCHER.start(this, getString(R.string.terms_of_use), AppPreferenceStore.userAgree)
    }

    /** 购买 */
    private fun onSubscribeClicked(view: View) {
        // The checks run in order. A logged-out user is given a device login and checked again,
        // and still being logged out shows a network error. An existing VIP is stopped with a
        // toast. A missing selection, for example before the packages have loaded, also shows the
        // network error. Only after these checks does the purchase start.
        lifecycleScope.launch {
            if (!UserRepository.isLoggedIn()) {
                UserRepository.deviceLogin()
                if (!UserRepository.isLoggedIn()) {
                    ToastUtils.showShort(R.string.network_error)
                    return@launch
                }
            }
            if (UserRepository.isVip()) {
                ToastUtils.showShort(R.string.alreadyVIP); return@launch
            }

            val aPackage = packageAdapter.selectedPackage
            if (null == aPackage) {
                ToastUtils.showShort(R.string.network_error)
                return@launch
            }

            Firebase.analytics.logEvent("payment_submit", bundleOf("scene" to payScene.scene))

            val billingClient = subscribeViewModel.billingClient
            // The three subscription kinds pass their offer token to launchSubscriptionPurchase.
            // PermanentVip is a one-time product and uses launchInAppPurchase with no token. The
            // outcome is not returned here; it arrives later as a PurchaseState on eventFlow.
            when (aPackage) {
                is VipPackageInternal.SubsWithFreeTrial -> {
                    billingClient.launchSubscriptionPurchase(
                        this@VipActivity,
                        aPackage.productDetails,
                        aPackage.subscriptionOfferDetail.offerToken
                    )
                }

                is VipPackageInternal.PromotionOffer -> {
                    billingClient.launchSubscriptionPurchase(
                        this@VipActivity,
                        aPackage.productDetails,
                        aPackage.subscriptionOfferDetail.offerToken
                    )
                }

                is VipPackageInternal.BasePlan -> {
                    billingClient.launchSubscriptionPurchase(
                        this@VipActivity,
                        aPackage.productDetails,
                        aPackage.subscriptionOfferDetail.offerToken
                    )
                }

                is VipPackageInternal.PermanentVip -> {
                    billingClient.launchInAppPurchase(
                        this@VipActivity,
                        aPackage.productDetails
                    )
                }
            }

        }
    }



    /** 尝试恢复购买 */
    private suspend fun restoreSubscription() {
        subscribeViewModel.tryRestoreSubscription()
    }

    /** The retention offer closed: buy when its button was tapped, else leave the page. */
    fun onRetentionDismissed(purchase: Boolean) {
        // binding.root is passed only to fill the view parameter, which onSubscribeClicked does
        // not read.
        if (purchase) onSubscribeClicked(binding.root) else finishVipPage()
    }

    /** 结束当前界面 */
    private fun finishVipPage() {
        // The FromStart and FromLaunchPage scenes both open MainActivity before finishing. Every
        // other scene finishes only after the interstitial is dismissed or fails.
        // launchWhenCreated holds the finish until the lifecycle is at least CREATED.
        if (payScene == PayScene.FromStart) {
            startActivity(Intent(this@VipActivity, MainActivity::class.java)); finish()
        } else if (payScene == PayScene.FromLaunchPage) {
            startActivity(Intent(this@VipActivity, MainActivity::class.java)); finish()
        } else  {
            InterAdManager.showAdIfAllowed(this@VipActivity, onDismiss = { lifecycleScope.launchWhenCreated { finish() } }, onError = { lifecycleScope.launchWhenCreated { finish() } })
        }
    }


    /**
     * Builds the internal packages through the billing client. An empty result returns early,
     * which leaves any previously shown list, switch and button text unchanged.
     */
    private suspend fun dispatchVipPackageData(origins: List<VipPackageOriginal>) {
        val billingClient = subscribeViewModel.billingClient
        val vipPackageInternalList = generateVipPackageInternals(origins, billingClient)
        if (vipPackageInternalList.isEmpty()) {
            return
        }
        vipPackages.clear()
        vipPackages.addAll(vipPackageInternalList)

        // The adapter is given the vipPackages list itself. onFreeTrialToggled later changes flags
        // on these same package objects and then calls notifyDataSetChanged.
        packageAdapter.setData(vipPackages)

        if (vipPackages.any { it is VipPackageInternal.SubsWithFreeTrial })
            binding.clSwitch.visibility = View.VISIBLE
        else binding.clSwitch.visibility = View.GONE
        // The switch is reset before the listener is attached below, so on the first load the
        // reset does not run onFreeTrialToggled.
        binding.freeTrialSwitch.isChecked = false

        binding.freeTrialSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onFreeTrialToggled(buttonView, isChecked)
        }

        // update button text & gift name
        when (val initialSelected = vipPackages.firstOrNull { it.isSelected }) {
            is VipPackageInternal.BasePlan -> {
                updateGiftDiamonds(initialSelected)
                binding.tvSubscribe.text = initialSelected.subscribeBtnText
            }

            is VipPackageInternal.SubsWithFreeTrial -> {
                updateGiftDiamonds(initialSelected)
                binding.tvSubscribe.text = initialSelected.curPlan.subscribeBtnText
            }

            is VipPackageInternal.PromotionOffer -> {
                updateGiftDiamonds(initialSelected)
                binding.tvSubscribe.text = initialSelected.subscribeBtnText
            }

            is VipPackageInternal.PermanentVip -> {
                updateGiftDiamonds(initialSelected)
                binding.tvSubscribe.text = initialSelected.subscribeBtnText
            }

            else -> Unit
        }
    }

    /**
     * Does nothing when no free-trial package exists. Turning the switch on always makes the trial
     * package the only selected item and turns its trial flag on. Turning it off acts only while
     * the trial package is selected: that package stays selected, but its button shows the base
     * plan. For example, turning the switch off while a monthly package is selected changes
     * nothing.
     */
    private fun onFreeTrialToggled(buttonView: CompoundButton?, isChecked: Boolean) {
        val freeTrialPlan =
            vipPackages.filterIsInstance<VipPackageInternal.SubsWithFreeTrial>().firstOrNull() ?: return
        if (isChecked) {
            binding.tvLabelSwitch.setText(R.string.free_trial_enabled)
            binding.clNoNeedToPayNow.visibility = View.VISIBLE
            binding.tvSubscribe.text = freeTrialPlan.freeTrialPlan.subscribeBtnText
            binding.tvAutoRenew.visibility = View.VISIBLE

            vipPackages.forEach {
                it.isSelected = false
            }
            freeTrialPlan.isSelected = true
            freeTrialPlan.selectFreeTrial = true

            packageAdapter.notifyDataSetChanged()
        } else if (freeTrialPlan.isSelected && !isChecked) {
            binding.tvLabelSwitch.setText(R.string.enable_free_trial)
            binding.clNoNeedToPayNow.visibility = View.INVISIBLE

            binding.tvSubscribe.text = freeTrialPlan.basePlan.subscribeBtnText
            binding.tvAutoRenew.visibility = View.VISIBLE

            vipPackages.forEach {
                it.isSelected = false
            }
            freeTrialPlan.isSelected = true
            freeTrialPlan.selectFreeTrial = false

            packageAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The back key goes through finishVipPage first, so the scene-based routing and the
     * interstitial apply here too before the default key handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            finishVipPage()
        }
        return super.onKeyDown(keyCode, event)
    }
}
