/*
 * Derives a stable device identifier. getOrCreateDeviceUuid returns the value cached in
 * AppPreferenceStore, or else calls getDeviceUuid. That method joins the Android ID, the serial
 * number and a build-derived UUID with "|", hashes the text with SHA-1 and hex-encodes the digest.
 * If no part is available or hashing yields nothing, a random dash-free UUID is used instead. The
 * Android ID and the final identifier are both cached in AppPreferenceStore, so later calls skip
 * the lookups.
 */
package app.device

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import com.veldavia.mateai.utils.AppPreferenceStore
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

object DeviceIdUtils {
    const val TAG = "UUIDUtils"

    /**
     * @param bArr 需要转换的byte数组
     * @return 转换后的Hex字符串
     * 将byte转为2进制的16进制表示
     */
    fun bytesToHex(bArr: ByteArray): String {
        val sb = StringBuilder()
        bArr.forEach {
            // Masking with 0xFF maps negative bytes into 0..255, so -1 becomes "ff"; a
            // single-digit result gets a leading zero so every byte yields exactly two characters.
            val hex = Integer.toHexString(it.toInt() and 0xFF)
            if (hex.length == 1) {
                sb.append("0")
            }
            sb.append(hex)
        }
        // A 20-byte SHA-1 digest therefore becomes 40 uppercase hex characters.
        return sb.toString().uppercase(Locale.CHINA)
    }


    /**
     * 生成deviceUUID
     *
     *
     * 由多个硬件信息组合，算法进行一次SHA1散列
     *
     *
     * 如果没有获取到任何硬件信息或散列失败，则随机生成一个UUID。
     */
    fun getDeviceUuid(context: Context): String {
        val sbDeviceID = StringBuilder()
        //android设备硬件信息
        val androidID: String? =
            if (!AppPreferenceStore.androidId.isNullOrEmpty()) {
                //获取本地缓存的AndroidId
                AppPreferenceStore.androidId
            } else {
                getAndroidId(context)
            }

        if (!androidID.isNullOrEmpty()) {
            sbDeviceID.append(androidID)
            sbDeviceID.append("|")
        }
        //获取序列号
        val serialNumber: String = serialNumber
        if (serialNumber.isNotEmpty()) {
            sbDeviceID.append(serialNumber)
            sbDeviceID.append("|")
        }
        //获取硬件uuid
        val hardwareUuid: String = hardwareUuid
        if (hardwareUuid.isNotEmpty()) {
            sbDeviceID.append(hardwareUuid)
        }
        // This is empty only when all three sources came back empty, and then the random fallback
        // below is used.
        if (sbDeviceID.isNotEmpty()) {
            try {
                //使用SHA1算法散列一次
                val shaHex: ByteArray = sha1Digest(sbDeviceID.toString())
                val rs = bytesToHex(shaHex)

                // sha1Digest returns an empty array on failure, which leaves rs empty and falls
                // through to the random UUID.
                if (rs.isNotEmpty()) {
                    return rs
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //如果前面的并没生成成功ID，则随机生成
        return UUID.randomUUID().toString().replace("-", "")
    }

    /**
     * 获取 AndroidId，优先返回本地缓存的值
     */
    fun getAndroidId(context: Context): String {
        return try {
            val cachedId = AppPreferenceStore.androidId
            if (!cachedId.isNullOrEmpty()) {
                return cachedId
            }
            val androidId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            //缓存AndroidId
            AppPreferenceStore.androidId = androidId
            // If Settings returns null, that null is cached and the !! throws; the catch then
            // turns this into an empty string.
            androidId!!
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getOrCreateDeviceUuid(context: Context): String? {
        if (!AppPreferenceStore.customDeviceUuid.isNullOrEmpty()) {
            //获取本地缓存的deviceUUID
            Log.d(TAG, "deviceUUID 已经获取成功，直接返回，值为：" + AppPreferenceStore.customDeviceUuid)
            return AppPreferenceStore.customDeviceUuid
        }
        //获取设备唯一的ID
        AppPreferenceStore.customDeviceUuid = getDeviceUuid(context)
        return AppPreferenceStore.customDeviceUuid
    }


    /**
     * SHA1算法
     *
     * @param pData
     * 需要计算的字符串
     * @return
     * 计算得到的byte结果
     */
    fun sha1Digest(pData: String): ByteArray {
        return try {
            val sh: MessageDigest = MessageDigest.getInstance("SHA1")
            sh.reset()
            sh.update(pData.toByteArray(Charset.forName("UTF-8")))
            sh.digest()
        } catch (exp: Exception) {
            "".toByteArray()
        }
    }


    /**
     * 获取设备序列号
     *
     * @return 设备序列号
     */
    val serialNumber: String
        get() = try {
            Build.SERIAL
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }


    /**
     * 硬件信息拼接获取硬件UUID
     */
    val hardwareUuid: String
        get() = try {
            // Each Build field adds the last digit of its length, e.g. a six-character BRAND adds
            // "6", so dev is the fixed prefix followed by eight digits.
            val dev = "3883756" + Build.BOARD.length % 10 + Build.BRAND.length % 10 + Build.DEVICE.length % 10 + Build.HARDWARE.length % 10 + Build.ID.length % 10 + Build.MODEL.length % 10 + Build.PRODUCT.length % 10 + Build.SERIAL.length % 10
            // The two halves of the UUID come from the hash codes of dev and the serial, so the
            // same build values always give the same result.
            val uuid = UUID(dev.hashCode().toLong(), Build.SERIAL.hashCode().toLong()).toString()
            uuid
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
}
