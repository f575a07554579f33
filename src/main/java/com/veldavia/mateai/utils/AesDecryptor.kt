/*
 * Decrypts Base64 text with AES in CBC mode with PKCS5 padding, using the UTF-8 bytes of the key
 * and IV strings as given; any failure is printed and returned as an empty string.
 */
package com.veldavia.mateai.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesDecryptor {
    const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    fun decrypt(encryptedData: String, secretKey: String, iv: String): String {
        return try {
            val encryptedBytes = Base64.decode(encryptedData, Base64.DEFAULT)// 使用 Base64 解码获取加密后的字节数组
            // AES accepts only 16, 24 or 32 key bytes and a 16-byte IV, so other UTF-8 lengths
            // make init throw.
            val keyBytes = secretKey.toByteArray(Charsets.UTF_8) // 密钥字节数组
            val ivBytes = iv.toByteArray(Charsets.UTF_8)// IV字节数组
            val keySpec = SecretKeySpec(keyBytes, "AES") // 创建 SecretKeySpec 对象
            val ivSpec = IvParameterSpec(ivBytes) // 创建 IvParameterSpec 对象
            val cipher = Cipher.getInstance(TRANSFORMATION) // 创建 Cipher 对象
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec) // 初始化 Cipher 对象
            val decryptedBytes = cipher.doFinal(encryptedBytes)// 解密数据
            String(decryptedBytes, Charsets.UTF_8) // 将解密后的字节数组转换为字符串
        } catch (e: Exception) {
            // Decoding, key, IV and padding errors all land here.
            e.printStackTrace()
            ""
        }
    }
}
