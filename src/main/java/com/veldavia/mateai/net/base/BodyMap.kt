/*
 * Builds a string-keyed request body that is pre-filled in init with app, device, nonce and time
 * fields, then signed. The var fields hold parameter key names, and the values live in the map
 * itself. Each putSign overload stores its result under the sign key, so call it only after every
 * other parameter has been put.
 */
package com.veldavia.mateai.net.base

import android.os.Build

import com.veldavia.mateai.utils.AppInfoHelper
import com.veldavia.mateai.utils.AppPreferenceStore
import com.blankj.utilcode.util.DeviceUtils

import java.security.NoSuchAlgorithmException
import java.util.LinkedHashMap
import java.util.Locale

import app.device.AppContextHolder
import app.device.AppVersionUtils
import app.device.DeviceIdUtils
import app.device.Md5SignUtils
import app.device.RandomStringUtils

class BodyMap : HashMap<String, String>() {
    private val TAG = "BaseBodyMap"
    var pid = "pid"

    //渠道
    var channel = "channel"
    var version = "version"
    var vercode = "vercode"
    var sver = "sver"
    var noncestr = "noncestr"
    var timestamp = "timestamp"
    var ostype = "os_type"
    var mobile_model = "mobile_model"

    //签名
    var sign = "sign"
    var uuid = "uuid"
    var uid = "uid"

    /**
     * Leaves out sign, content and keyword, so signing again ignores any earlier signature. Takes
     * characters 3 to 7 of the device uuid's salted MD5 as a five-character key, puts
     * "keyValue=key&" before the formatted parameters, then hashes the result and uppercases it.
     */
    fun putSign(): String {
        // Keys that are not part of the signed parameters
        val endField: Set<String> = setOf("sign", "content", "keyword")
        val map = LinkedHashMap<String, String>()
        entries.forEach {
            if (it.key !in endField) {
                map[it.key] = it.value
            }
        }

        val filterMap = LinkedHashMap<String, String>()
        map.entries.forEach {
            // Entries with empty values are dropped before signing.
            if (!it.value.isNullOrEmpty()) {
                filterMap[it.key] = it.value
            }
        }
        val key = Md5SignUtils.getMD5(
            DeviceIdUtils.getOrCreateDeviceUuid(AppContextHolder.getContext())
                    + "<SIGN_SALT>"
            )
            .substring(3, 8)
        val paramString = Md5SignUtils.formatParams(filterMap, false)
        var endSign = ""
        endSign = try {
            Md5SignUtils.getMD5(
                    "keyValue=$key&$paramString"
                ).uppercase()
        } catch (e: NoSuchAlgorithmException) {
            // If MD5 is unavailable, stores and returns an empty sign.
            e.printStackTrace()
            put(sign, "")
            return ""
        }
        put(sign, endSign)
        return endSign
    }
    /**
     * Signs only apiUrl plus paraMap's timestamp and a salt, lowercased; this map's other entries
     * don't affect the result.
     */
    fun putSign(apiUrl: String, paraMap: BodyMap): String {
        var endSign = ""
        try {
            endSign =
                Md5SignUtils.getMD5(apiUrl + paraMap[timestamp] + "<URL_SIGN_SALT>")
                    .lowercase(Locale.getDefault())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        put(sign, "" + endSign)
        return endSign
    }

    init {
        put(pid, "115")
        put(ostype, "1")
        put(channel, AppInfoHelper.getAppChannel(AppContextHolder.getContext()))
        put(mobile_model, DeviceUtils.getModel())
        put(
            uuid,
            DeviceIdUtils.getOrCreateDeviceUuid(AppContextHolder.getContext()).toString()
        )
        put(version, AppVersionUtils.getVersionName(AppContextHolder.getContext()))
        put(sver, Build.VERSION.RELEASE)
        // Each instance gets a fresh 32-character nonce and a timestamp in seconds, for example
        // 1234567 ms gives "1234".
        put(noncestr, RandomStringUtils.randomString(32))
        put(timestamp, (System.currentTimeMillis() / 1000).toString())
        put(uid, AppPreferenceStore.uid)
    }
}
