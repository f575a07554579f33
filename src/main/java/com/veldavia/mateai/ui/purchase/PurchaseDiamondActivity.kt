/*
 * Lets the user pick a diamond package and buy it through Google Play Billing, gated on login and
 * VIP status. Subscribing to the view model's billing event flow drives everything: the idle state
 * loads server packages, which are matched with Play product details and handed to the adapter.
 * Selecting an item updates the purchase button and the exchange estimates. A purchase click
 * launches the billing flow, and its outcome comes back through the same event flow. The pay scene
 * from the launching intent tags every analytics event.
 */
package com.veldavia.mateai.ui.purchase

import adapter.PackageAdapter
import adapter.PackageItem
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.chat.model.PurchaseState
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.bean.pay.VipPackageOriginal
import com.veldavia.mateai.bean.pay.isSelected
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.ActivityPurchaseDiamondBinding
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.PayRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.common.WebActivity
import com.veldavia.mateai.utils.AppPreferenceStore
import com.veldavia.mateai.utils.GridSpacingItemDecoration
import com.veldavia.mateai.utils.kt.dp2px
import com.veldavia.mateai.viewmodel.PurchaseDiamondViewModel
import com.android.billingclient.api.BillingClient
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

class PurchaseDiamondActivity : BaseActivity<ActivityPurchaseDiamondBinding>() {

    /**
     * Created lazily; a tapped package replaces the button label and recomputes the exchange
     * estimates from that package's goldNum.
     */
    private val adapter: PackageAdapter by lazy {
        PackageAdapter().apply {
            onItemClick = {
                binding.tvPurchase.text = it.vipPackage.subBtnText
                showExchangeInfo(it.vipPackage.goldNum)
            }
        }
    }

    private val viewModel by viewModels<PurchaseDiamondViewModel> {
        PurchaseDiamondViewModel.factory
    }

    /**
     * The cast to a non-null PayScene throws if the extra is missing, so the activity must be
     * opened through LAUNCHER.start; it is first read when initView logs the visit event.
     */
    private val payScene: PayScene by lazy {
        intent.getSerializableExtra(EXTRA_PAY_SCENE) as PayScene
    }

    override fun createBinding() = ActivityPurchaseDiamondBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        setUpStatusBar()
        observeUserVip()
        setUpPackageList()
        // Subscribing here is what starts package loading, because the list is fetched only when
        // the flow reports the idle state.
        subscribeBillingEvent()
        setUpEvents()

        binding.tvTermsOfUse.paint.isUnderlineText = true
        binding.tvPrivacyPolicy.paint.isUnderlineText = true

        Firebase.analytics.logEvent(
            "visit_Diamond_page",
            bundleOf("scene" to payScene.scene)
        )
    }

    private fun setUpEvents() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvTermsOfUse.setOnClickListener {
            WebActivity.LAUNCHER.start(
                this,
                getString(R.string.terms_of_use),
                AppPreferenceStore.userAgree
            )
        }

        binding.tvPrivacyPolicy.setOnClickListener {
            WebActivity.LAUNCHER.start(
                this,
                getString(R.string.privacy_policy),
                AppPreferenceStore.userPrivacy
            )
        }

        binding.clPurchase.setOnClickListener {
            // Runs in lifecycleScope, so the checks and the purchase launch are cancelled if the
            // activity is destroyed.
            lifecycleScope.launch {
                val ur = UserRepository

                // A logged-out user gets one device-login attempt; if they are still logged out
                // afterwards, a network error toast ends the click.
                if (!ur.isLoggedIn()) {
                    ur.deviceLogin()

                    if (!ur.isLoggedIn()) {
                        ToastUtils.showShort(R.string.network_error)
                        return@launch
                    }
                }

                // Diamonds can only be bought by VIP users; others are stopped here with a toast.
                if (!ur.isVip()) {
                    ToastUtils.showLong("Please subscribe to VIP first!")
                    return@launch
                }

                val selected = adapter.selectedItem
                // selectedItem is null while the package list has not loaded yet, and this case is
                // reported as a network error.
                if (selected == null) {
                    ToastUtils.showShort(R.string.network_error)
                    return@launch
                }

                Firebase.analytics.logEvent(
                    "Submit_diamond", bundleOf(
                        "scene" to payScene.scene
                    )
                )
                // Only starts the Play purchase flow; the result arrives later as a PurchaseState
                // on eventFlow.
                viewModel.billingClient.launchInAppPurchase(this@PurchaseDiamondActivity, selected.productDetails)
            }
        }
    }

    private fun setUpStatusBar() {
        ImmersionBar.with(this).statusBarView(binding.statusView).statusBarDarkFont(false, 0.2f).init()
    }

    private fun subscribeBillingEvent() {
        viewModel.eventFlow.onEach {
            when (it) {
                // Every idle emission reloads the package list from the server.
                PurchaseState.PayIdleState -> {
                    loadVipPackage()
                }

                is PurchaseState.ServiceConnectFailed -> {
                    ToastUtils.showLong(it.billingResult.debugMessage)
                }

                PurchaseState.PayCancel -> {
                    ToastUtils.showShort(R.string.google_connect_error)
                }

                // Processing needs no UI change, so this branch does nothing.
                PurchaseState.PayProcessingState -> {
                }

                is PurchaseState.PayPending -> {
                    ToastUtils.showShort("Not bought yet!")
                }

                is PurchaseState.PaySuccess -> {
                    // The purchase is passed to the view model between showing and dismissing the
                    // loading dialog; the success toast and analytics event follow that call.
                    showLoadingDialog()
                    viewModel.onPaySuccess(it.purchase)
                    dismissLoadingDialog()
                    ToastUtils.showLong("Purchase successful!")
                    Firebase.analytics.logEvent(
                        "Diamond_payment_successful", bundleOf(
                            "scene" to payScene.scene
                        )
                    )
                }

                is PurchaseState.PayError -> {
                    Log.d(simpleName, "支付失败：${it.billingResult.debugMessage}")
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun showExchangeInfo(diamonds: Int) {
        // Without stored price config the exchange section is left untouched.
        val p = AppPreferenceStore.aiModelPrice ?: return
        // Any exception from the divisions or formatting is swallowed, but the section has already
        // been made visible by then.
        runCatching {
            binding.llExchangeInfo.visibility = View.VISIBLE
            // Each estimate is the diamond count divided by one item's price; for example, 1000
            // diamonds with an image price of 20 gives 50.
            val dt2i = diamonds / p.text2image.doubao
            val dt2v = diamonds / (p.text2video.seedance10LiteT2v.p480.x5)
            val dcp = diamonds / p.characterPhoto
            // Divided once by the voice chat price and again by 60; for example, 1200 diamonds at
            // price 2 gives 600, then 10.
            val voice = diamonds / p.voiceChat / 60

            binding.tvExchangeImage.text = getString(R.string.tip_exchange_images, dt2i)
            binding.tvExchangeVideo.text = getString(R.string.tip_exchange_videos, dt2v)
            binding.tvExchangeCharacterPhoto.text = getString(R.string.tip_exchange_character_photo, dcp)
            binding.tvExchangeVoiceChat.text = getString(R.string.tip_exchange_voice_chat, voice)
        }
    }

    private fun loadVipPackage() {
        // Successful responses build the list, and errors show their message; any other response
        // kind is ignored.
        PayRepository.getVipPackage(
            pageParam = AppPreferenceStore.pageVariant,
            type = "2"
        ).onEach {
            if (it is ApiResponse.Success) {
                val vipPackages = it.content.list
                vipPackages.onPackageDataReady()
            }
        }.onEach {
            if (it is ApiResponse.Error) {
                ToastUtils.showLong(it.exception.localizedMessage)
            }

        }.launchIn(lifecycleScope)

    }

    private suspend fun List<VipPackageOriginal>.onPackageDataReady() {
        // Duplicate product ids are removed so each product is queried only once.
        val idList = map { it.productId }.distinct()
        val resp = viewModel.billingClient.queryProductDetails(idList, BillingClient.ProductType.INAPP)
        // If the billing result is not OK, the method returns without a message and the list stays
        // empty.
        if (resp.billingResult.responseCode != BillingClient.BillingResponseCode.OK) return

        val details = resp.productDetailsList ?: return
        val packages = arrayListOf<PackageItem>()
        // The loop runs over Play's details, not the server list, so item order follows the
        // billing response and server packages with no matching details are dropped. When two
        // packages share a productId, find keeps the first.
        details.forEach { d ->
            val pkg = find { it.productId == d.productId } ?: return@forEach
            packages += PackageItem(
                isSelected = pkg.isSelected(),
                productDetails = d,
                vipPackage = pkg,
            )
        }

        if (packages.isEmpty()) return

        // Fall back to the first package when none is marked as selected
        if (packages.all { !it.isSelected }) {
            packages.firstOrNull()?.isSelected = true
        }

        // first always finds a match because the fallback above ensures at least one item is
        // selected.
        val selected = packages.first { it.isSelected }
        binding.tvPurchase.text = selected.vipPackage.subBtnText
        adapter.setData(packages)
        showExchangeInfo(selected.vipPackage.goldNum)
    }

    private fun observeUserVip() {
        // On each VIP emission the balance is read from UserRepository rather than from the
        // emitted value.
        UserRepository.vipLiveData.observe(this) {
            binding.tvCurDiamonds.text = UserRepository.getBalance2().toString()
        }

        binding.tvRecords.paint.isUnderlineText = true
        binding.tvRecords.setOnClickListener {
            DiamondTransactionsActivity.launch(this)
        }
    }

    private fun setUpPackageList() {
        binding.rcyPackages.adapter = adapter
        // Three-column grid with 8dp spacing in both directions.
        binding.rcyPackages.addItemDecoration(GridSpacingItemDecoration(3, 8.dp2px(), 8.dp2px(), false))
    }

    companion object LAUNCHER {

        const val EXTRA_PAY_SCENE = "INTENT_EXTRA_PAY_SCENE"

        /**
         * Stores the PayScene as a Serializable extra under EXTRA_PAY_SCENE, the key payScene
         * reads back.
         */
        fun start(context: Context, payScene: PayScene) {
            val intent = Intent(context, PurchaseDiamondActivity::class.java)
            intent.putExtra(EXTRA_PAY_SCENE, payScene)
            context.startActivity(intent)
        }
    }

}
