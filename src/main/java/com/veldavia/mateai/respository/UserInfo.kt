/*
 * Keeps the user's state in UserPreferences through signed ApiClient requests: deviceLogin stores
 * the uid that getToken and isLoggedIn read, getConfig stores config, and refreshUserVip stores
 * the VIP data that isVip reads. Failed responses are ignored and leave stored values unchanged,
 * so refreshUserVip does nothing until a uid is stored.
 */
package com.veldavia.mateai.respository

import com.veldavia.mateai.manager.RegisterManager
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.net.base.BodyMap
import com.veldavia.mateai.net.base.requestAsResult
import com.veldavia.mateai.net.bean.login.isFirstRegister
import com.veldavia.mateai.net.bean.user.UserVipBean
import com.veldavia.mateai.utils.UserPreferences
import eventbus.AppEventBus
import events.UserVipRefreshEvent
import network.ApiClient

object UserInfo {
    fun isLoggedIn() = getToken().isNotEmpty()

    fun getToken() = UserPreferences.getUid()

    suspend fun deviceLogin() {
        val body = BodyMap()
        body.putSign()
        when (val data = requestAsResult { ApiClient.apiService.deviceLogin(body) }) {
            is ApiResponse.Success -> {
                val content = data.content
                UserPreferences.setUid(content.uid)
                // Only a first registration triggers RegisterManager; a repeat login just
                // overwrites the uid.
                if (isFirstRegister(content)) {
                    RegisterManager.onFirstRegister()
                }
            }

            else -> {

            }
        }
    }

    suspend fun getConfig() {
        val body = BodyMap()
        body.putSign()
        val r = requestAsResult { ApiClient.apiService.getConfig(body) }
        when (r) {
            is ApiResponse.Success -> {
                UserPreferences.setConfig(r.content)
            }

            else -> {

            }
        }
    }

    /**
     * Only a level of exactly 1 counts, so any other level, such as 2, reads as not VIP.
     */
    fun isVip() = UserPreferences.getUserVip().vip_info.vip_level == 1

    suspend fun refreshUserVip() {
        val bodyMap = BodyMap()
        if (!isLoggedIn()) {
            return
        }
        bodyMap.put("uid", getToken())
        bodyMap.putSign()
        when (val data = requestAsResult { ApiClient.apiService.getUserVip(bodyMap) }) {
            is ApiResponse.Success<UserVipBean> -> {
                UserPreferences.setUserVip(data.content)
                // Posted after saving, so listeners that read UserPreferences see the new VIP
                // data.
                AppEventBus.getInstance().post(UserVipRefreshEvent())
            }

            else -> {

            }
        }
    }
}
