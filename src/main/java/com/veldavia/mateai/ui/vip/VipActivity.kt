/*
 * Shows the VIP purchase screen. It reads the pay scene from the launching intent and waits for
 * the billing connection to report Ready. Then it fetches VIP packages from the server, shows them
 * as a selectable list, and keeps the subscribe button text and the free-trial switch in step with
 * the selection. The shared packages list holds the selection through each item's isSelected flag,
 * and the list click handler, the switch listener and the subscribe handler all read or change it.
 * A subscribe tap passes a plan type to PayViewModel, whose purchaseFlow events drive toasts,
 * analytics and the exit through nextPage.
 */
package com.veldavia.mateai.ui.vip

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import adapter.VipPackageAdapter
import billing.BillingEvent
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.InterAdManager
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.bean.pay.PlanType
import com.veldavia.mateai.bean.pay.VipPackageInternal
import com.veldavia.mateai.bean.pay.VipPackageInternal.BasePlan
import com.veldavia.mateai.bean.pay.VipPackageInternal.PermanentVip
import com.veldavia.mateai.bean.pay.VipPackageInternal.PromotionOffer
import com.veldavia.mateai.bean.pay.VipPackageInternal.SubsWithFreeTrial
import com.veldavia.mateai.bean.pay.VipPackageOriginal
import com.veldavia.mateai.bean.pay.generateVipPackageInternals
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.ActivityVipBinding
import com.veldavia.mateai.net.base.onFailure
import com.veldavia.mateai.net.base.onSuccess
import com.veldavia.mateai.respository.PayRepository
import com.veldavia.mateai.ui.MainActivity
import com.veldavia.mateai.ui.common.WebActivity
import com.veldavia.mateai.viewmodel.PayViewModel
import com.blankj.utilcode.util.ToastUtils
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import util.DebouncedClickListener
import util.KeyboardHelper
import util.SessionStore
import com.veldavia.mateai.utils.AppPreferenceStore

class VipActivity : BaseActivity<ActivityVipBinding>() {
    /**
     * Set by readPayScene as the first step of initView; analytics, purchase logging and nextPage
     * all read it, so nothing may touch it before that call.
     */
    private lateinit var payScene: PayScene
    private val vipAdapter by lazy { VipPackageAdapter() }
    /**
     * Empty until billing reports Ready and the server list arrives; the same list object is
     * handed to the adapter in onVipPackageDataReady.
     */
    private val packages = ArrayList<VipPackageInternal>()
    private val payViewModel: PayViewModel by viewModels { PayViewModel.initializer }

    override fun createBinding(): ActivityVipBinding {
        return ActivityVipBinding.inflate(layoutInflater)
    }

    companion object {
        const val INTENT_EXTRA_PAY_SCENE = "INTENT_EXTRA_PAY_SCENE"
        /**
         * Callers should go through this or start, because readPayScene needs the extra and cannot
         * run without it.
         */
        fun createIntent(context: Context, payScene: PayScene): Intent {
            val intent = Intent(context, VipActivity::class.java)
            intent.putExtra(INTENT_EXTRA_PAY_SCENE, payScene)
            return intent
        }

        fun start(context: Context, payScene: PayScene) {
            context.startActivity(createIntent(context, payScene))
        }
    }

    override fun initView(state: Bundle?) {
        // readPayScene must run first, since the analytics bundle below reads payScene. The
        // package list is not loaded here but later, on BillingEvent.Ready.
        readPayScene()
        setUpStatusBar()
        underlinePolicyLinks()
        setUpRecyclerView()
        subscribeBillingEvent()
        setUpEvent()
        val sceneBundle = bundleOf("scene" to payScene.scene)
        Firebase.analytics.logEvent("visit_vip_page", sceneBundle)
        binding.tvLabelSwitch.requestFocus()
        val vipLevel = AppPreferenceStore.userVipBean.vip_info.vip_level
        // Maps the stored VIP level to a header image, for example level 3 gives bg_vip_3. Level
        // 0, a negative value or anything above 5 falls back to bg_vip_1.
        val vipBackground = when (vipLevel) {
            1L -> R.drawable.bg_vip_1
            2L -> R.drawable.bg_vip_2
            3L -> R.drawable.bg_vip_3
            4L -> R.drawable.bg_vip_4
            5L -> R.drawable.bg_vip_5
            else -> R.drawable.bg_vip_1
        }
        binding.ivRobot.setImageResource(vipBackground)
    }

    private fun setUpStatusBar() {
        ImmersionBar.with(this)
            .titleBar(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .statusBarColor(R.color.main_color)
            .init()
    }

    //region view initializations
    private fun readPayScene() {
        // A missing extra makes the cast fail with an exception, so the screen must be opened with
        // INTENT_EXTRA_PAY_SCENE set.
        payScene = intent.getSerializableExtra(INTENT_EXTRA_PAY_SCENE) as PayScene
    }

    private fun underlinePolicyLinks() {
        // The underline bit is ORed in so the text view's other paint flags stay as they are.
        binding.tvText3.paint.flags = binding.tvText3.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvText4.paint.flags = binding.tvText4.paint.flags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun setUpRecyclerView() {
        binding.rcyVipPackage.adapter = vipAdapter
        // Tapping the row that is already selected does nothing. Otherwise the button text and the
        // auto-renew hint follow the type of the tapped package.
        vipAdapter.onItemClick = { pack, index ->
            if (packages.indexOfFirst { it.isSelected } != index) {
                // The trial package is looked up before the branch so that the switch can be reset
                // below whenever one exists, whichever package was tapped.
                val trial = packages.firstNotNullOfOrNull { it as? SubsWithFreeTrial }
                when (pack) {
                    is BasePlan -> {
                        binding.tvSubscribe.text = pack.subscribeBtnText
                        binding.tvAutoRenew.visibility = View.VISIBLE
                    }
                    is PromotionOffer -> {
                        binding.tvSubscribe.text = pack.subscribeBtnText
                        binding.tvAutoRenew.visibility = View.VISIBLE
                    }
                    is SubsWithFreeTrial -> {
                        // Tapping the trial package in the list picks its paid plan, not the
                        // trial; the trial is only chosen through the switch.
                        pack.selectFreeTrial = false
                        binding.tvSubscribe.text = pack.curPlan.subscribeBtnText
                        binding.tvAutoRenew.visibility = View.VISIBLE
                    }
                    is PermanentVip -> {
                        binding.tvSubscribe.text = pack.subscribeBtnText
                        // A permanent package does not renew, so the hint is hidden. INVISIBLE
                        // rather than GONE keeps its layout space.
                        binding.tvAutoRenew.visibility = View.INVISIBLE
                    }
                }
                if(null != trial) {
                    // The switch is turned off before the adapter moves the selection, so it does
                    // not stay on while a package other than the trial is selected.
                    binding.freeTrialSwitch.isChecked = false
                }
                vipAdapter.setSelectedPosition(index)
            }
        }
        // Release the adapter when the activity is destroyed
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Frees the adapter's resources when the activity is destroyed.
                vipAdapter.release()
            }
        })
    }

    //endregion

    //region Click action bindings
    private fun setUpEvent() {
        binding.ivClose.setOnClickListener { closeClick(it) }
        binding.clSubscribe.setOnClickListener(DebouncedClickListener(2000L) {
            onSubscribeClicked(it)
        })
        binding.tvRestore.setOnClickListener { onRestoreClicked(it) }
        binding.tvText3.setOnClickListener { openTermsOfUse(it) }
        binding.tvText4.setOnClickListener { openPrivacyPolicy(it) }
    }

    private fun openTermsOfUse(view: View) {
        val title = getString(R.string.terms_of_use)
        WebActivity.open(this, title, AppPreferenceStore.userAgree)
    }

    private fun openPrivacyPolicy(view: View) {
        val title = getString(R.string.privacy_policy)
        WebActivity.open(this, title, AppPreferenceStore.userPrivacy)
    }

    private fun closeClick(view: View) {
        KeyboardHelper.hide(view)
        nextPage()
    }

    private fun onSubscribeClicked(view: View) {
        lifecycleScope.launch {
            val scene = payScene.scene
            // The selection is read at tap time. When nothing is selected, the null branch makes
            // the tap do nothing.
            val selectedPackage = packages.find { it.isSelected }
            when (selectedPackage) {
                is BasePlan -> {
                    payViewModel.loginThenPay(selectedPackage.buyPlanType, scene) { showProgress() }
                }
                is PermanentVip -> {
                    // Permanent packages always pass the fixed PlanType.BUY_FOR_3_MONTHS rather
                    // than a type taken from the package.
                    payViewModel.loginThenPay(PlanType.BUY_FOR_3_MONTHS, scene) { showProgress() }
                }
                is PromotionOffer -> {
                    payViewModel.loginThenPay(selectedPackage.buyPlanType, scene) { showProgress() }
                }
                is SubsWithFreeTrial -> {
                    // selectFreeTrial, set by the switch listener, decides between the trial
                    // plan's planType and the paid plan's buyPlanType.
                    if (selectedPackage.selectFreeTrial) {
                        payViewModel.loginThenPay(selectedPackage.freeTrialPlan.planType, scene) { showProgress() }
                    } else {
                        payViewModel.loginThenPay(selectedPackage.curPlan.buyPlanType, scene) { showProgress() }
                    }
                }
                null -> {}
            }
        }
    }

    private fun onRestoreClicked(view: View) {
        KeyboardHelper.hide(view)
        lifecycleScope.launch {
            // Waits one second before checking for purchases that still need handling.
            delay(1000L)
            payViewModel.checkUnKnowledgePurchaseThenHandle()
        }
    }
    //endregion

    private fun loadVipPackage() {
        // Failures show the server message as a toast, and successes feed onVipPackageDataReady.
        // launchIn ties the collection to the activity's lifecycle.
        PayRepository.getVipPackage("1", SessionStore.shared.languageCode())
            .onFailure { ToastUtils.showLong(it.msg) }
            .onSuccess { onVipPackageDataReady(it.list) }
            .launchIn(lifecycleScope)
    }

    private suspend fun onVipPackageDataReady(list: List<VipPackageOriginal>) {
        val newPackages = generateVipPackageInternals(list, payViewModel.billingClient)
        // An empty result leaves the current list, switch and button text as they were.
        if(newPackages.isEmpty()) return

        packages.clear()
        packages.addAll(newPackages)
        vipAdapter.setData(packages)

        // The free-trial row is shown only when some package offers a trial.
        binding.clSwitch.visibility =
            if (packages.any { it is SubsWithFreeTrial }) View.VISIBLE else View.GONE
        // Reset to off before the new listener is attached, so each load starts with the switch
        // off. The listener is replaced on every load.
        binding.freeTrialSwitch.isChecked = false
        binding.freeTrialSwitch.setOnCheckedChangeListener { _, isChecked ->
            val freeTrial = packages.firstNotNullOfOrNull { it as? SubsWithFreeTrial } ?: return@setOnCheckedChangeListener
            if (isChecked) {
                binding.tvLabelSwitch.setText(R.string.free_trial_enabled)
                binding.clNoNeedToPayNow.visibility = View.VISIBLE
                binding.tvSubscribe.text = freeTrial.freeTrialPlan.subscribeBtnText
                binding.tvAutoRenew.visibility = View.VISIBLE
                // Turning the switch on clears every other selection and selects the trial package
                // in its trial mode, so onSubscribeClicked buys the trial plan.
                packages.forEach { it.isSelected = false }
                freeTrial.isSelected = true
                freeTrial.selectFreeTrial = true
                vipAdapter.notifyDataSetChanged()
            }else {
                // Turning it off changes the UI only while the trial package is still selected. If
                // the click handler has already moved the selection, the button text it set is
                // kept.
                if(freeTrial.isSelected) {
                    if (!isChecked) {
                        binding.tvLabelSwitch.setText(R.string.enable_free_trial)
                        binding.clNoNeedToPayNow.visibility = View.INVISIBLE
                        binding.tvSubscribe.text = freeTrial.basePlan.subscribeBtnText
                        binding.tvAutoRenew.visibility = View.VISIBLE
                        packages.forEach { it.isSelected = false }
                        freeTrial.isSelected = true
                        freeTrial.selectFreeTrial = false
                        vipAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // The starting button text comes from whichever package arrives marked as selected. If
        // none is marked, the text is left unchanged.
        val selectedPackage = packages.find { it.isSelected }
        when (selectedPackage) {
            is BasePlan -> {
                binding.tvSubscribe.text = selectedPackage.subscribeBtnText
            }
            is PermanentVip -> {
                binding.tvSubscribe.text = selectedPackage.subscribeBtnText
            }
            is PromotionOffer -> {
                binding.tvSubscribe.text = selectedPackage.subscribeBtnText
            }
            is SubsWithFreeTrial -> {
                binding.tvSubscribe.text = selectedPackage.curPlan.subscribeBtnText
            }
            else -> {}
        }
    }

    private fun subscribeBillingEvent() {
        payViewModel.purchaseFlow.onEach { event ->
            when (event) {
                // Packages are fetched only once billing is connected, and pending purchases are
                // checked at the same point.
                BillingEvent.Ready -> {
                    //  启动时会查询订阅商品的信息
                    loadVipPackage()
                    payViewModel.checkUnKnowledgePurchaseThenHandle()
                }
                is BillingEvent.Purchased -> {
                    //  购买成功
                    hideLoadingDialog()
                    payViewModel.onPaySuccess(event.purchase)
                    hideProgress()
                    // The trial event is logged only when the selected package is in trial mode,
                    // and vip_payment is logged for every successful purchase.
                    val selectedPackage = vipAdapter.getSelectedPackage()
                    if (selectedPackage is SubsWithFreeTrial && selectedPackage.selectFreeTrial) {
                        Firebase.analytics.logEvent("Start_trial", bundleOf("scene" to payScene.scene))
                    }
                    Firebase.analytics.logEvent("vip_payment", bundleOf("scene" to payScene.scene))
                    // After a successful purchase the screen closes the same way as the close
                    // button.
                    nextPage()
                }
                is BillingEvent.Purchasing -> {
                    Log.d(TAG, "支付中")
                    ToastUtils.showShort("Not bought yet!")
                }
                is BillingEvent.Failed -> {
                    Log.d(TAG, "支付失败：${event.result.message}")
                }
                is BillingEvent.Error -> {
                    ToastUtils.showLong(event.result.message)
                }
                BillingEvent.ConnectError -> {
                    ToastUtils.showShort(R.string.google_connect_error)
                }
                BillingEvent.Canceled -> {
                    Log.d(TAG, "支付取消。注：自v1.3.9起不再显示挽留弹窗")
                }
            }
        }.launchIn(lifecycleScope)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key runs nextPage first, then the default key handling still runs.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            nextPage()
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun nextPage() {
        // Scenes from app start go straight to MainActivity. All others try an interstitial ad and
        // finish whether the ad shows or fails.
        if (payScene == PayScene.FromStart || payScene == PayScene.FromLaunchPage) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            InterAdManager.showInterAd(
                this,
                doIfInterAdDisplayed = { lifecycleScope.launch { finish() } },
                doIfInterAdFailed = { lifecycleScope.launch { finish() } }
            )
        }
    }
}
