/*
 * Reads details of installed packages through PackageManager: a manifest meta-data value with a
 * fixed fallback, a package's signatures, a lowercase hex MD5 of its first signature, and whether
 * it is installed. getSignatureMd5 chains getSignatures into md5Hex, while the other methods stand
 * alone and turn lookup failures into null, false or a fallback string.
 */
package com.veldavia.mateai.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppInfoHelper {
    const val TAG = "AppInfoHelper"

    /**
     * Get app channel
     *
     * @param context
     * @return app channel
     */
    fun getAppChannel(context: Context): String {
        return "wab_admin"
    }

    fun getMetaData(
        context: Context,
        key: String?
    ): String {
        val appInfo = try {
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
        val value: String? = appInfo?.metaData?.getString(key)
        // A missing application info, a missing key or an empty value all fall back to the same
        // constant that getAppChannel returns.
        return if (value == null || value.isEmpty()) "wab_admin" else value
    }

    fun getSignatures(
        context: Context,
        packageName: String?
    ): Array<Signature>? {
        // A null or empty name returns null without querying PackageManager.
        if (packageName == null || packageName.isEmpty()) return null
        val manager = context.packageManager
        var packageInfo: PackageInfo?
        try {
            packageInfo = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        return packageInfo?.signatures
    }

    @Throws(NoSuchAlgorithmException::class)
    fun getSignatureMd5(context: Context, packageName: String?): String? {
        val signatures = getSignatures(context, packageName)
        // Only the first signature is hashed, and a null or empty array gives null.
        return if (signatures != null && signatures.isNotEmpty()) md5Hex(signatures[0].toByteArray()) else null
    }

    @Throws(NoSuchAlgorithmException::class)
    fun md5Hex(b: ByteArray): String {
        val digest: ByteArray
        try {
            val md = MessageDigest.getInstance("MD5")
            digest = md.digest(b)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return ""
        }
        try {
            val hex = StringBuilder(digest.size * 2)
            for (byte in digest) {
                // A leading zero is added for bytes below 0x10 so each byte yields two digits,
                // e.g. 0x0A gives "0a", and a 16-byte digest gives 32 characters.
                if ((byte.toInt() and 0xFF) < 0x10) {
                    hex.append("0")
                }
                // Masking with 0xFF maps signed bytes to 0..255, e.g. -1 gives "ff" rather than
                // "ffffffff".
                hex.append(Integer.toHexString(byte.toInt() and 0xFF))
            }
            return hex.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun isPackageInstalled(context: Context, packageName: String?): Boolean {
        return try {
            // A null packageName throws from !!, and the catch turns it into false, as it does for
            // a missing package.
            context.packageManager.getPackageInfo(packageName!!, 0) != null
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
