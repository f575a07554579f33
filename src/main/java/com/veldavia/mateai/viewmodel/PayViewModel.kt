/*
 * Handles Google Play subscriptions for the UI. A BillingClientWrapper is connected when the
 * ViewModel is created and disconnected in onCleared, and its purchase events reach observers as
 * purchaseFlow. Three suspend paths follow the same order: verify a Purchase with the server
 * through PayRepository, require is_use() to equal 1, acknowledge it through the wrapper where the
 * path does so, then ask UserRepository for fresh VIP info and save it. Each path orders
 * verification before acknowledgement and both before the VIP request, and an early failure ends
 * the path.
 */
package com.veldavia.mateai.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import billing.PurchaseEvent
import com.veldavia.mateai.R
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.PayRepository
import com.veldavia.mateai.respository.UserRepository
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.f
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.g
import kotlinx.coroutines.g

/**
 * Extends AndroidViewModel because the billing wrapper is built from the Application, so instances
 * are meant to come from the factory below.
 */
class PayViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        const val TAG = "PayViewModel"

        @JvmField
        val VIEW_MODEL_INITIALIZER: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val app = checkNotNull(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]) as Application
                PayViewModel(app)
            }
        }

        //静态初始化器函数
        val initializer: ViewModelProvider.Factory
            get() = VIEW_MODEL_INITIALIZER
    }

    /**
     * One wrapper per ViewModel; every billing call in this class goes through it, and its
     * connection is opened in init and closed in onCleared.
     */
    val billingClient: BillingClientWrapper = BillingClientWrapper(application)

    // 购买事件通道
    private val purchaseChannel: Channel<PurchaseEvent> = billingClient.purchaseChannel
    // 获取购买事件流

    val purchaseFlow: Flow<PurchaseEvent> = purchaseChannel.g()

    //region 核心部分，生命周期管理 ：生命周期管理+购买流程管理+本地校验

    init {
        // Started at construction; tryRestoreSubscription refuses to run while the wrapper reports
        // it is not ready.
        billingClient.startConnection()
        viewModelScope.f {
            UserRepository.refreshUser()
        }
    }

    override fun onCleared() {
        // Pairs with startConnection in init, so the connection lasts exactly as long as this
        // ViewModel.
        billingClient.endConnection()
    }

    /**
     * 检查是否存在未确认的交易并处理
     * 实际只处理一笔，仅处理Purchased状态
     */
    suspend fun checkUnKnowledgePurchaseThenHandle() {
        // At most one purchase is handled per call: the first match is verified, acknowledged and
        // turned into a VIP update, and any further matches are left untouched.
        g(Dispatchers.e()) {
            val result: PurchasesResult = billingClient.queryPurchases()
            val purchaseList: List<Purchase> = result.purchasesList
            //仅处理有效且未Ack的订阅，一笔即可
            purchaseList.firstOrNull {
                it.h() == Purchase.PurchaseState.PURCHASED && !it.n()
            }?.let {
                //验证并提交订阅
                PayRepository.verifyPurchase(it).g().let {
                    // Every return@g leaves the whole g block, so a failed verification skips both
                    // the acknowledgement and the VIP update; in this background path failures are
                    // only logged, never shown to the user.
                    if (it is ApiResponse.Error) {
                        Log.e(TAG, "检查订阅：服务端验证交易失败,${it.exception.localizedMessage}")
                        return@g
                    } else if (it is ApiResponse.Success) {
                        // Only is_use equal to 1 counts as a valid token; a value of 0, for
                        // example, stops here before acknowledgement.
                        val isUse: Int = it.content.is_use()
                        if (isUse != 1) {
                            Log.e(TAG, "检查订阅：服务端验证交易失败,令牌无效")
                            return@g
                        }
                    }
                }
                //验证成功后本地提交订阅
                val ack: BillingResult = billingClient.acknowledgePurchase(it)
                // 0 is the Play Billing OK response code; any other code ends the path with VIP
                // info unchanged.
                if (ack.responseCode != 0) {
                    Log.e(TAG, "检查订阅：本地【Acknowledge】交易失败")
                    return@g
                }
                //更新VIP状态
                UserRepository.updateVip().let {
                    // On Error nothing is saved and the method simply ends after logging.
                    if (it is ApiResponse.Error) {
                        Log.e(
                            TAG,
                            "检查订阅：更新VIP失败，${it.exception.localizedMessage}"
                        )
                    }
                    if (it is ApiResponse.Success) {
                        val vipInfo = it.content
                        UserRepository.saveVipInfo(vipInfo)
                        Log.d(
                            TAG,
                            "检查订阅：更新VIP信息成功,vipInfo:${vipInfo}"
                        )
                    }
                }

            }

        }
    }

    /**
     * 检查谷歌订阅服务是否开启
     */
    fun isBillingReady(): Boolean {
        return billingClient.isReady()
    }

    /**
     * 支付完成事件
     */
    suspend fun onPaySuccess(purchase: Purchase) {
        //验证后提交订阅
        Log.d(TAG, "订阅流程：支付成功")
        // Called with a purchase the user has just paid for; unlike the background check, each
        // failure here is also shown as a toast.
        PayRepository.verifyPurchase(purchase).g().let {
            if (it is ApiResponse.Error) {
                val exception = it.exception
                Log.e(TAG, "订阅流程：上传令牌失败,${exception.localizedMessage}")
                ToastUtils.showShort(exception.message)
                return
            } else if (it is ApiResponse.Success) {
                val isUse: Int = it.content.is_use()
                if (isUse != 1) {
                    Log.e(TAG, "订阅流程：令牌不存在")
                    ToastUtils.showShort("Purchase Token not exist")
                    return
                }
            }
        }
        // Reached only after the server accepted the token, so a rejected token leaves the
        // purchase unacknowledged.
        val result: BillingResult = billingClient.acknowledgePurchase(purchase)
        if (result.responseCode != 0) {
            Log.e(TAG, "订阅流程：本地【Acknowledge】交易失败")
            ToastUtils.showShort("AcknowledgePurchase failed:${result.debugMessage}")
            return
        }
        //更新VIP状态
        UserRepository.updateVip().let {
            if (it is ApiResponse.Error) {
                val exception = it.exception
                Log.e(TAG, "订阅流程：更新VIP失败，${exception.message}")
                ToastUtils.showShort(exception.message)
            }
            // Saving and the success toast both happen only on Success.
            if (it is ApiResponse.Success) {
                val vipInfo = it.content
                Log.d(TAG, "订阅流程：更新VIP信息成功,vipInfo:${vipInfo}")
                ToastUtils.showLong(R.string.vip_open)
                UserRepository.saveVipInfo(vipInfo)
            }
        }


    }

    //endregion

    //region 尝试恢复逻辑

    /**
     * 尝试获取订阅信息并同步至服务器
     */
    suspend fun tryRestoreSubscription() {
        g(Dispatchers.e()) {
            // 登录校验
            if (!UserRepository.isLoggedIn()) {
                // One login attempt is made; if the user is still logged out afterwards, the
                // restore stops with a network error message.
                UserRepository.login()
                if (!UserRepository.isLoggedIn()) {
                    ToastUtils.showLong(R.string.network_error)
                    return@g
                }
            }

            // VIP状态判断
            if (UserRepository.isVip()) {
                // Existing VIP status ends the restore before any billing query is made.
                Log.d(TAG, "恢复订阅：已经是VIP，无需继续")
                ToastUtils.showShort(R.string.alreadyVIP)
                return@g
            }

            // Billing Client 就绪检查
            if (!billingClient.isReady()) {
                Log.e(TAG, "恢复订阅：Billing Service not ready。")
                ToastUtils.showLong(R.string.google_connect_error)
                return@g
            }

            // The response code is checked before the list is read, so a failed query never
            // reaches verification.
            val result: PurchasesResult = billingClient.queryPurchases()
            if (result.billingResult.responseCode != 0) {
                Log.e(TAG, "恢复订阅：查询订阅失败：$result")
                ToastUtils.showShort(result.billingResult.debugMessage)
                return@g
            }

            val purchaseList = result.purchasesList
            // An empty list means there is nothing to restore, and the user is told so.
            if (purchaseList.isEmpty()) {
                Log.e(TAG, "恢复订阅：Empty purchaseList")
                ToastUtils.showLong(R.string.no_subscription)
                return@g
            }

            // Only the first purchase is sent, with no filter on its state and no acknowledgement
            // in this path; in a list of two purchases the second is ignored.
            val firstPurchase = purchaseList.first()
            // 不记录订阅详情，其中含购买令牌
            Log.d(TAG, "恢复订阅：当前有效订阅")

            val verifyResponse = PayRepository.verifyPurchase(firstPurchase).g()
            when (verifyResponse) {
                is ApiResponse.Error -> {
                    val error = verifyResponse.exception
                    Log.e(TAG, "恢复订阅：上传令牌失败,${error.localizedMessage}")
                    ToastUtils.showShort(error.message)
                    return@g
                }

                is ApiResponse.Success -> {
                    // The token must be accepted with is_use equal to 1; any other value ends the
                    // restore without a VIP request.
                    if (verifyResponse.content.is_use() != 1) {
                        Log.e(TAG, "恢复订阅：令牌无效")
                        ToastUtils.showShort("Purchase Token not exist")
                        return@g
                    }
                }
            }

            // Runs only after verification returned Success with a valid token.
            val vipResponse = UserRepository.updateVip()
            when (vipResponse) {
                is ApiResponse.Error -> {
                    val error = vipResponse.exception
                    Log.e(TAG, "恢复订阅：更新VIP失败，${error.localizedMessage}")
                    ToastUtils.showShort(error.message)
                }

                is ApiResponse.Success -> {
                    val vipInfo = vipResponse.content
                    Log.d(TAG, "恢复订阅：更新VIP信息成功,vipInfo:$vipInfo")
                    // VIP info is saved before the success toast is shown.
                    UserRepository.saveVipInfo(vipInfo)
                    ToastUtils.showLong(R.string.restore_subscription_success)
                }
            }
        }
    }


    //endregion
}
