/*
 * Keeps the user's login id, config and VIP data in AppPreferenceStore and refreshes them from the
 * API. Each request builds a signed BodyMap and suspends until the first non-Loading ApiResponse
 * from requestAsFlow. On Success the result is stored; any other result leaves the stored values
 * as they were, except in getUserVipInfo, which returns the response to the caller. saveVipInfo
 * keeps vipLiveData in step with the stored VIP bean.
 */
package com.veldavia.mateai.respository

import androidx.lifecycle.MutableLiveData
import api.ApiService
import app.network.ApiClient
import com.veldavia.mateai.bean.user.UserVipBean
import com.veldavia.mateai.bean.user.isVip
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.net.base.BodyMap
import com.veldavia.mateai.net.base.requestAsFlow
import com.veldavia.mateai.utils.AppPreferenceStore
import kotlinx.coroutines.flow.first

object UserRepository {
    val instance get() = this


    /**
     * Seeded from the stored bean when the object first loads, so observers see cached VIP state
     * before any refresh; in this object only saveVipInfo changes it afterwards.
     */
    val vipLiveData = MutableLiveData(AppPreferenceStore.userVipBean)

    fun getToken(): String {
        return AppPreferenceStore.uid
    }

    fun getBalance2(): Int {
        return AppPreferenceStore.userVipBean.balance
    }

    fun isLoggedIn(): Boolean {
        // The stored uid serves as the token, so an empty uid means logged out.
        return getToken().isNotEmpty()
    }

    fun isVip(): Boolean {
        return AppPreferenceStore.userVipBean.isVip()
    }

    /**
     * True only when the VIP control flag is on and the user is not VIP; with the flag off this is
     * always false.
     */
    fun isVipRequired(): Boolean = AppPreferenceStore.vipFunctionControl && !isVip()

    suspend fun deviceLogin() {
        val bodyMap = BodyMap()
        bodyMap.putSign()
        // The first call suspends past Loading emissions, and a non-Success result keeps the old
        // uid.
        val response = requestAsFlow { ApiClient.getApiService().deviceLogin(bodyMap) }.first { it !is ApiResponse.Loading }
        if (response is ApiResponse.Success) {
            AppPreferenceStore.uid = response.content.uid
        }
    }


    suspend fun getConfig() {
        val bodyMap = BodyMap()
        bodyMap.putSign()
        val response = requestAsFlow { ApiClient.getApiService().getConfig(bodyMap) }.first { it !is ApiResponse.Loading }
        if (response is ApiResponse.Success) {
            AppPreferenceStore.configAnalyseBean = response.content
        }
    }

    suspend fun getUserVipInfo(): ApiResponse<UserVipBean> {
        val bodyMap = BodyMap()
        bodyMap.putSign()
        val response = requestAsFlow { ApiClient.getApiService().getUserVipInfo(bodyMap) }
        val flowData =
            response.first { it !is ApiResponse.Loading }
        return flowData
    }

    /**
     * 更新会员和金币信息
     */
    suspend fun refreshVipAndGoldInfo() {
        // Without a stored uid no request is made and the cached VIP data stays unchanged.
        if (!isLoggedIn()) return
        val bodyMap = BodyMap()
        bodyMap.putSign()
        val response = requestAsFlow { ApiClient.getApiService().getUserVipInfo(bodyMap) }
        val flowData =
            response.first { it !is ApiResponse.Loading }
        if (flowData is ApiResponse.Success)
            UserRepository.saveVipInfo(flowData.content)
    }

    fun saveVipInfo(vipBean: UserVipBean) {
        AppPreferenceStore.userVipBean = vipBean
        // Setting value directly requires the caller to be on the main thread, as LiveData
        // enforces.
        vipLiveData.value = vipBean
    }


}
