/*
 * Handles a one-time in-app purchase of diamonds. It owns a billing wrapper for the life of the
 * view model, connecting it at construction and disconnecting it in onCleared. Billing events
 * reach the screen through eventFlow, and the screen calls onPaySuccess once a purchase completes.
 * That method runs three steps in order: server verification of the purchase token, local
 * consumption of the purchase, then a refresh of the stored VIP info, stopping with a toast at the
 * first failure. The companion factory builds the view model from the Application in its creation
 * extras.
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
import com.veldavia.mateai.bean.pay.GooglePayBean
import com.veldavia.mateai.bean.user.UserVipBean
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.PayRepository
import com.veldavia.mateai.respository.UserRepository
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/*
描述: 钻石购买
 */
class PurchaseDiamondViewModel(
    application: Application
) : AndroidViewModel(application) {

    val billingClient = BillingClientWrapper(application)
    private val eventChannel = billingClient.events
    /**
     * receiveAsFlow hands each event to only one collector, so a second collector would split the
     * events rather than both receiving every one.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    override fun onCleared() {
        billingClient.disconnect()
    }

    init {
        billingClient.initialize()
        viewModelScope.launch {
            UserRepository.instance.refreshVipAndGoldInfo()
        }
    }

    fun isBillingReady() = billingClient.isReady()

    suspend fun onPaySuccess(purchase: Purchase) {
        Log.d(TAG, "一次性商品购买流程：支付成功")
        // 1.上传购买令牌到服务器校验
        PayRepository.handlePurchaseOnServer(purchase, "2").first { it !is ApiResponse.Loading }.apply {
            when (this) {
                is ApiResponse.Error -> exception.apply {
                    Log.e(TAG, "一次性商品购买流程：上传令牌失败,$localizedMessage")
                    ToastUtils.showShort(exception.message)
                    return
                }

                is ApiResponse.Success -> if ((this.content as GooglePayBean).is_use != 1) {
                    Log.e(TAG, "一次性商品购买流程：令牌不存在")
                    ToastUtils.showShort("Purchase Token not exist")
                    return
                }
                ApiResponse.Loading -> Unit
            }
        }
        //2.购买后请务必进行本地核销，消费商品
        val result = billingClient.consumePurchase(purchase)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "一次性商品购买流程：本地【consume】交易失败")
            ToastUtils.showShort("AcknowledgePurchase failed:${result.debugMessage}")
            return
        }
        //3.购买成功更新VIP或金币信息
        when (val vipInfo = UserRepository.instance.getUserVipInfo()) {
            is ApiResponse.Error -> vipInfo.exception.apply {
                Log.e(TAG, "一次性商品购买流程：更新VIP失败，$message")
                ToastUtils.showShort(message)
            }

            is ApiResponse.Success -> (vipInfo.content as UserVipBean).apply {
                Log.d(TAG, "一次性商品购买流程：更新VIP信息成功,vipInfo:$this")
                ToastUtils.showShort("Purchase successful!")
                UserRepository.instance.saveVipInfo(this)
            }
            ApiResponse.Loading -> Unit
        }
    }

    companion object {

        const val TAG = "PurchaseDiamondViewModel"

        fun create(extras: CreationExtras): PurchaseDiamondViewModel =
            checkNotNull(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]).let {
                PurchaseDiamondViewModel(it)
            }

        val factory: ViewModelProvider.Factory = viewModelFactory {
            initializer { create(this) }
        }
    }

}
