/*
 * Turns a CozeToken's raw Base64 text into an access token. It decrypts with AES/CBC/PKCS5 using a
 * fixed key and IV, then parses the JSON into DecryptedCozeToken.
 */
@file:JvmName("CozeTokenKt")

package com.veldavia.mateai.bean.chatbot

import android.util.Base64

import com.google.gson.Gson

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

fun CozeToken.decryAccessToken(): String {
    // Any failure, such as bad Base64, a padding error or malformed JSON, yields an empty string
    // instead of throwing.
    return runCatching {
        val KEY = "PLACEHOLDER_AES_KEY_32_BYTES_XXX"
        val IV = "PLACEHOLDER_IV16"
        val keyBytes = KEY.toByteArray(Charsets.UTF_8)
        val ivBytes = IV.toByteArray(Charsets.UTF_8)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val keySpec = SecretKeySpec(keyBytes, "AES")
        val ivSpec = IvParameterSpec(ivBytes)
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
        val encryptedBytes = Base64.decode(raw, Base64.DEFAULT)
        val decryptedBytes = cipher.doFinal(encryptedBytes)
        val decryptedString = String(decryptedBytes, Charsets.UTF_8)
        val accessToken = Gson().fromJson(decryptedString, DecryptedCozeToken::class.java)
        // Gson returns null for empty input, and that case also falls back to an empty string.
        accessToken?.access_token ?: ""
    }.getOrElse {
        ""
    }
}
