/*
 * Drives the Google Play subscription flow for the paywall: it connects a BillingClientWrapper
 * while the ViewModel lives, then verifies purchases on the app server, acknowledges them with
 * Play and refreshes the cached VIP state in UserRepository. The three suspend entry points, for a
 * just-finished payment, for pending unacknowledged purchases and for a restore, all follow the
 * same order: server token check, then acknowledge (skipped on restore), then a VIP fetch and
 * save. Each step stops the chain on failure and reports through Log and, in the user-facing
 * paths, a toast.
 */
package com.veldavia.mateai.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.veldavia.mateai.R
import com.veldavia.mateai.bean.pay.GooglePayBean
import com.veldavia.mateai.bean.user.UserVipBean
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.PayRepository
import com.veldavia.mateai.respository.UserRepository
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.ToastUtils
import com.facebook.drawee.generic.Vp.EHBcd

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow

class SubscribeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Exposed so the screen can launch purchases on the same connected client that this ViewModel
     * acknowledges and queries with.
     */
    val billingClient = BillingClientWrapper(application)

    private val eventChannel = billingClient.events

    /**
     * receiveAsFlow hands each event to only one collector, so a second collector would split the
     * events rather than see all of them.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    companion object {

        const val TAG = "PayViewModel"

        // Pass this to ViewModelProvider; it builds the ViewModel from the Application held in the
        // CreationExtras.
        val initializer: ViewModelProvider.Factory get() = viewModelInitializer

        private val viewModelInitializer: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                createWithInitializer(this)
            }
        }

        // Throws when the extras carry no Application, for example if the provider was not given
        // the default extras.
        private fun createWithInitializer(extras: CreationExtras): SubscribeViewModel {
            val application = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]
                ?: throw IllegalStateException("Required value was null.")
            return SubscribeViewModel(application)
        }
    }

    /**
     * The connection is opened here and closed in onCleared, so the billing client lives exactly
     * as long as this ViewModel; VIP and gold info are refreshed at the same time in
     * viewModelScope.
     */
    init {
        billingClient.initialize()
        viewModelScope.launch {
            UserRepository.instance.refreshVipAndGoldInfo()
        }
    }

    override fun onCleared() {
        billingClient.disconnect()
    }

    fun isBillingReady() = billingClient.isReady()

    //检查未确认交易，并提交到服务端验证
    suspend fun checkUnKnowledgePurchaseThenHandle() {

        // The whole check runs on IO because it chains a billing query with network calls.
        withContext(Dispatchers.IO){

            val subPurchResponse = billingClient.querySubscriptionPurchases()

            val purchases = subPurchResponse.purchasesList
            // Only the first PURCHASED subscription that is not yet acknowledged is handled; any
            // others stay unacknowledged until a later call.
            val effectiveOne = purchases.firstOrNull {
                it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged
            }

            if (effectiveOne == null){
                return@withContext
            }

            // The repository flow may emit Loading first; first() suspends until the final Error
            // or Success arrives.
            val purchaseFlow = PayRepository.handlePurchaseOnServer(effectiveOne, "1").first { it !is ApiResponse.Loading }
            if (purchaseFlow is ApiResponse.Error){
                Log.e(TAG, "检查订阅：服务端验证交易失败,${purchaseFlow.exception.localizedMessage}")
                return@withContext
            }
            else if (purchaseFlow is ApiResponse.Success) {
                val googlePayBean = purchaseFlow.content as GooglePayBean
                // Only is_use == 1 counts as a valid token; any other value leaves the purchase
                // unacknowledged, so it is found again by the next check.
                if (googlePayBean.is_use != 1){
                    Log.e(TAG, "检查订阅：服务端验证交易失败,令牌无效")
                    return@withContext
                }
            }

            //本地确认交易
            val acknowledgePurchaseResponse = billingClient.acknowledgePurchase(effectiveOne)
            // Acknowledging only after the server accepted the token keeps rejected purchases
            // unconfirmed with Play.
            if (acknowledgePurchaseResponse.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "检查订阅：本地【Acknowledge】交易失败")
                return@withContext
            }

            //Update VIP
            val updateVipFlow = UserRepository.instance.getUserVipInfo()
            // A failed VIP fetch is only logged; the purchase is already acknowledged, so it will
            // not be retried by this check.
            if (updateVipFlow is ApiResponse.Error){
                Log.e(TAG, "检查订阅：更新VIP失败，${updateVipFlow.exception.localizedMessage}")
            }
            if (updateVipFlow is ApiResponse.Success){
                val vipInfo = updateVipFlow.content as UserVipBean
                UserRepository.instance.saveVipInfo(vipInfo)
                Log.d(TAG, "检查订阅：更新VIP信息成功,vipInfo:$vipInfo")
            }
        }
    }

    //支付成功回调
    suspend fun onPaySuccess(purchase: Purchase) {
        // Runs on the caller's dispatcher, unlike the other two flows, and reports each outcome to
        // the user with a toast.
        Log.d(TAG, "订阅流程：支付成功")

        //Upload purchase token
        val flow = PayRepository.handlePurchaseOnServer(purchase, "1").first { it !is ApiResponse.Loading }

        // On a server error the purchase is left unacknowledged, so
        // checkUnKnowledgePurchaseThenHandle can pick it up later.
        if (flow is ApiResponse.Error){
            Log.e(TAG, "订阅流程：上传令牌失败,${flow.exception.localizedMessage}")
            ToastUtils.showShort(flow.exception.message)
            return
        }else if (flow is ApiResponse.Success){
            val googlePayBean = flow.content as GooglePayBean
            //令牌无效则不进行订阅
            if (googlePayBean.is_use != 1){
                Log.e(TAG, "订阅流程：令牌不存在")
                ToastUtils.showShort("Purchase Token not exist")
                return
            }
        }

        //确认交易
        val acknowledgePurchaseResponse = billingClient.acknowledgePurchase(purchase)
        // debugMessage from Play is shown to the user as is.
        if (acknowledgePurchaseResponse.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "订阅流程：本地【Acknowledge】交易失败")
            ToastUtils.showShort("AcknowledgePurchase failed:" + acknowledgePurchaseResponse.debugMessage)
            return
        }

        //更新VIP
        val updateVipResult = UserRepository.instance.getUserVipInfo()
        // The payment is already acknowledged at this point, so a failed refresh only toasts the
        // error and does not undo anything.
        if (updateVipResult is ApiResponse.Error){
            Log.e(TAG, "订阅流程：更新VIP失败，${updateVipResult.exception.message}")
            ToastUtils.showShort(updateVipResult.exception.message)
        }
        if (updateVipResult is ApiResponse.Success){
            val vipInfo = updateVipResult.content as UserVipBean
            Log.d(TAG, "订阅流程：更新VIP信息成功,vipInfo:$vipInfo")
            ToastUtils.showLong(R.string.vip_open)
            UserRepository.instance.saveVipInfo(vipInfo)
        }
    }

    //恢复订阅
    suspend fun tryRestoreSubscription() {

        withContext(Dispatchers.IO) {

            // deviceLogin is attempted once; if the user is still not logged in afterwards, the
            // restore stops with a network error.
            if (!UserRepository.instance.isLoggedIn()) {
                UserRepository.instance.deviceLogin()
                if (!UserRepository.instance.isLoggedIn()) {
                    ToastUtils.showLong(R.string.network_error)
                    return@withContext
                }
            }

            // A user already cached as VIP gets no billing query or server call.
            if (UserRepository.instance.isVip()) {
                Log.d(TAG, "恢复订阅：已经是VIP，无需继续")
                ToastUtils.showShort(R.string.alreadyVIP)
                return@withContext
            }

            // Unlike the check flow, restore tests the connection first, so a disconnected client
            // gives a distinct message rather than a failed query.
            if (!billingClient.isReady()) {
                Log.e(TAG, "恢复订阅：Billing Service not ready。")
                ToastUtils.showLong(R.string.google_connect_error)
                return@withContext
            }

            val response = billingClient.querySubscriptionPurchases()

            // Only an OK billing result is trusted; otherwise the Play debug message is shown.
            if (response.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "恢复订阅：查询订阅失败：$response")
                ToastUtils.showShort(response.billingResult.debugMessage)
                return@withContext
            }

            val purchaseList = response.purchasesList
            if (purchaseList.isEmpty()) {
                Log.e(TAG, "恢复订阅：Empty purchaseList")
                ToastUtils.showLong(R.string.no_subscription)
                return@withContext
            }

            // The first returned subscription is sent regardless of its purchase state or
            // acknowledgement, and no acknowledge is done in this flow.
            val purchase = purchaseList.first()
            Log.d(TAG, "恢复订阅：当前有效订阅：$purchase")

            //Upload purchase token
            val flow = PayRepository.handlePurchaseOnServer(purchase, "1").first { it !is ApiResponse.Loading }
            if (flow is ApiResponse.Error){
                Log.e(TAG, "恢复订阅：上传令牌失败,${flow.exception.localizedMessage}")
                ToastUtils.showShort(flow.exception.message)
                return@withContext
            }
            else if (flow is ApiResponse.Success){
                val googlePayBean = flow.content as GooglePayBean
                //令牌无效则不进行订阅
                if (googlePayBean.is_use != 1){
                    Log.e(TAG, "恢复订阅：服务端验证交易失败,令牌无效")
                    ToastUtils.showShort(EHBcd.fVqBXiDtkUbQS)
                    return@withContext
                }
            }

            //确认交易不需才操作

            //更新VIP
            val vipRemoteFlow = UserRepository.instance.getUserVipInfo()
            // As in the other flows, a failed VIP fetch toasts the error but the restore ends here
            // without a retry.
            if (vipRemoteFlow is ApiResponse.Error){
                Log.e(TAG, "恢复订阅：更新VIP失败，${vipRemoteFlow.exception.localizedMessage}")
                ToastUtils.showShort(vipRemoteFlow.exception.message)
            }
            if (vipRemoteFlow is ApiResponse.Success){
                // The content is passed to saveVipInfo without the explicit UserVipBean cast used
                // in the other two flows.
                val vipInfo = vipRemoteFlow.content
                Log.d(TAG, "恢复订阅：更新VIP信息成功,vipInfo:$vipInfo")
                UserRepository.instance.saveVipInfo(vipInfo)
                ToastUtils.showLong(R.string.restore_subscription_success)
            }
        }
    }


}
