/*
 * Uploads files to a Tencent COS bucket and deletes objects from it, using short-lived credentials
 * fetched from the app's API. Each operation first takes the first non-Loading result of
 * getStsToken, decrypts its encrypted string into a QCloudCredential, and builds a fresh COS
 * client for that credential's region and bucket, so nothing is cached between calls. Uploads go
 * through a TransferManager whose result listener is bridged into a suspending call that returns
 * the public URL oss_url + separator + key, or null on any failure. deleteLinks turns URLs of that
 * form back into keys before deleting.
 */
package com.veldavia.mateai.respository

import android.net.Uri
import android.util.Log
import cos.CosCredentialProvider
import app.network.ApiClient
import com.veldavia.mateai.MateAiApp
import com.veldavia.mateai.bean.QCloudCredential
import com.veldavia.mateai.bean.StsDecryptedToken
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.net.base.BodyMap
import com.veldavia.mateai.net.base.requestAsFlow
import com.veldavia.mateai.utils.FileNameResolver
import com.blankj.utilcode.util.FileUtils
import com.google.gson.Gson
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object QCloudRepository {
    const val TAG = "QCloudRepository"

    const val USER_COS_PATH = "MateAI/User"
    /**
     * Both upload methods start every object key with this folder, so the URLs they return look
     * like oss_url/MateAI/Daily/...
     */
    const val DAILY_COS_PATH = "MateAI/Daily"

    /**
     * The body holds only what putSign adds, and the token call is wrapped in a Flow of
     * ApiResponse states. Callers skip Loading and take the first settled value, so each upload or
     * delete makes its own token request.
     */
    fun getStsToken(): Flow<ApiResponse<StsDecryptedToken>> {
        val body = BodyMap()
        body.putSign()
        return requestAsFlow { ApiClient.getApiService().getStsToken(body) }
    }

    /**
     * Runs on the IO dispatcher because deleteMultiObject is called directly and blocks until COS
     * answers. Every error, including a failed token request, is logged and swallowed, so the
     * caller cannot tell whether anything was deleted.
     */
    suspend fun deleteLinks(links: List<String>): Unit = withContext(Dispatchers.IO) {
        try {
            // 1. 获取临时密钥
            val stsTokenResult = getStsToken().first { it !is ApiResponse.Loading }
            if (stsTokenResult is ApiResponse.Success) {
                val token = stsTokenResult.content
                // 2. 解密token
                val credentialJson =
                    com.veldavia.mateai.utils.AesDecryptor.decrypt(
                        token.encryptStr,
                        "YOUR_AES_KEY_PLACEHOLDER",
                        "YOUR_AES_IV_HERE"
                    )
                // The !! turns a null parse result, such as one from an empty JSON string, into an
                // exception caught below instead of a null credential.
                val credential = Gson().fromJson(
                    credentialJson,
                    QCloudCredential::class.java
                )!!
                // 3. 初始化COS客户端
                val credentialProvider = CosCredentialProvider(credential)
                val cosXmlServiceConfig =
                    com.tencent.cos.xml.CosXmlServiceConfig.Builder()
                        .setRegion(credential.region)
                        .isHttps(true)
                        .builder()
                // A new client is built on every call and tied to this one credential through
                // CosCredentialProvider.
                val cosXmlService =
                    com.tencent.cos.xml.CosXmlService(MateAiApp.getContext(),
                        cosXmlServiceConfig, credentialProvider)
                // 4. 删除对象
                val deleteMultiObjectRequest =
                    com.tencent.cos.xml.model.`object`.DeleteMultiObjectRequest(credential.bucket,
                        links.map { it.replace(credential.oss_url + File.separator, "") })
                // Keys are recovered by removing every occurrence of oss_url plus the separator
                // from each link, which mirrors how the upload methods build URLs. For example,
                // with oss_url "H", the link "H/MateAI/Daily/1700_u.jpg" gives the key
                // "MateAI/Daily/1700_u.jpg". A link under a different prefix is used unchanged as
                // its key.
                cosXmlService.deleteMultiObject(deleteMultiObjectRequest)
            } else {
                Log.e(
                    "QCloudRepository",
                    "getStsToken failed"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("QCloudRepository", "deleteLinks failed: ${e.message}")
        }
    }

    /**
     * Uploads the file at a filesystem path and suspends until the transfer ends. It returns the
     * public URL, or null if the token fetch, decryption, client setup or upload fails.
     */
    suspend fun uploadFileByRealPath(photoPath: String): String? {
        try {
            // 1. 获取临时密钥
            val stsTokenResult = getStsToken().first { it !is ApiResponse.Loading }
            if (stsTokenResult is ApiResponse.Success) {
                val token = stsTokenResult.content
                // 2. 解密token
                val credentialJson =
                    com.veldavia.mateai.utils.AesDecryptor.decrypt(
                        token.encryptStr,
                        "YOUR_AES_KEY_PLACEHOLDER",
                        "YOUR_AES_IV_HERE"
                    )
                val credential = Gson().fromJson(
                    credentialJson,
                    QCloudCredential::class.java
                )!!
                // 3. 初始化COS客户端
                val credentialProvider = CosCredentialProvider(credential)
                val cosXmlServiceConfig =
                    com.tencent.cos.xml.CosXmlServiceConfig.Builder()
                        .setRegion(credential.region)
                        .isHttps(true)
                        .builder()
                val cosXmlService =
                    com.tencent.cos.xml.CosXmlSimpleService(MateAiApp.getContext(),
                        cosXmlServiceConfig, credentialProvider)

                // 4. 创建TransferConfig
                val transferConfig = com.tencent.cos.xml.transfer.TransferConfig.Builder().build()

                // 5. 初始化TransferManager
                val transferManager =
                    com.tencent.cos.xml.transfer.TransferManager(cosXmlService, transferConfig)

                // 6. 生成文件路径
                val bucket = credential.bucket
                FileUtils.isFileExists(photoPath)
                // The object key is the daily folder, the current millisecond time and a random
                // UUID, so two uploads of the same file never share a key. The suffix is
                // everything from the first "." in the file name. For example, "/x/pic.tar.gz" at
                // time 1700 gives "MateAI/Daily/1700_<uuid>.tar.gz". A path with no dot gets no
                // suffix.
                val cosKey =
                    DAILY_COS_PATH + "/" + System.currentTimeMillis() + "_" + UUID.randomUUID()
                        .toString() + (if (File(photoPath).name.contains(".") && File(photoPath).name.indexOf(".") != -1) File(photoPath).name.substring(
                        File(photoPath).name.indexOf(
                            "."
                        )
                    ) else "")

                // 7. 开始上传
                val cosxmlUploadTask = transferManager.upload(
                    bucket,
                    cosKey,
                    File(photoPath).toString(),
                    null
                )

                // 8. 等待上传完成
                return suspendCancellableCoroutine { continuation ->
                    cosxmlUploadTask.setCosXmlResultListener(object : CosXmlResultListener {
                        // The URL uses the same oss_url + separator + key form that deleteLinks
                        // strips, so passing it back to deleteLinks targets this object.
                        override fun onSuccess(
                            request: CosXmlRequest?,
                            result: CosXmlResult
                        ) {
                            val accessUrl = credential.oss_url + File.separator + cosKey
                            Log.d(TAG, "accessUrl:$accessUrl")
                            // resume is given an onCancellation lambda that does nothing. If the
                            // coroutine was already cancelled, the URL is simply dropped.
                            continuation.resume(accessUrl) { }
                        }

                        override fun onFail(
                            request: CosXmlRequest?,
                            exception: com.tencent.cos.xml.exception.CosXmlClientException?,
                            serviceException: com.tencent.cos.xml.exception.CosXmlServiceException?
                        ) {
                            // Client and service exceptions are not inspected. Both end as null,
                            // the same result the caller gets from a token failure.
                            continuation.resume(null) { }
                        }
                    })

                    // Cancelling the waiting coroutine also cancels the running transfer, so no
                    // upload continues after the caller has given up.
                    continuation.invokeOnCancellation {
                        Log.d(TAG, "uploadFile cancelled")
                        cosxmlUploadTask.cancel()
                    }
                }
            } else {
                Log.e(
                    "QCloudRepository",
                    "getStsToken failed"
                )
            }
        } catch (e: Exception) {
            Log.e("QCloudRepository", "uploadFile failed: ${e.message}")
        }
        // Reached after a failed token request or a caught exception.
        return null
    }

    /**
     * Callback shape that reports both the object key and its URL on success, and gives no error
     * detail on failure.
     */
    interface UploadCallback {
        fun onSuccess(uploadKey: String, accessUrl: String)
        fun onFailure()
    }

    /**
     * Follows the same steps as uploadFileByRealPath but hands the Uri itself to TransferManager,
     * so the content needs no filesystem path.
     */
    suspend fun uploadFileByUri(uri: Uri): String? {
        try {
            // 1. 获取临时密钥
            val stsTokenResult = getStsToken().first { it !is ApiResponse.Loading }
            if (stsTokenResult is ApiResponse.Success) {
                val token = stsTokenResult.content
                // 2. 解密token
                val credentialJson =
                    com.veldavia.mateai.utils.AesDecryptor.decrypt(
                        token.encryptStr,
                        "YOUR_AES_KEY_PLACEHOLDER",
                        "YOUR_AES_IV_HERE"
                    )
                val credential = Gson().fromJson(
                    credentialJson,
                    QCloudCredential::class.java
                )!!
                // 3. 初始化COS客户端
                val credentialProvider = CosCredentialProvider(credential)
                val cosXmlServiceConfig =
                    com.tencent.cos.xml.CosXmlServiceConfig.Builder()
                        .setRegion(credential.region)
                        .isHttps(true)
                        .builder()
                val cosXmlService =
                    com.tencent.cos.xml.CosXmlSimpleService(MateAiApp.getContext(),
                        cosXmlServiceConfig, credentialProvider)

                // 4. 创建TransferConfig
                val transferConfig = com.tencent.cos.xml.transfer.TransferConfig.Builder().build()

                // 5. 初始化TransferManager
                val transferManager =
                    com.tencent.cos.xml.transfer.TransferManager(cosXmlService, transferConfig)

                // 6. 生成文件路径
                val bucket = credential.bucket
                val fileName = FileNameResolver.getFileName(MateAiApp.getContext(), uri)
                // Unlike the path variant, the whole resolved name is kept after a second
                // underscore. For example, time 1700 and name "pic.jpg" give
                // "MateAI/Daily/1700_<uuid>_pic.jpg". The timestamp and UUID still keep keys
                // distinct when names repeat.
                val cosKey =
                    DAILY_COS_PATH + "/" + System.currentTimeMillis() + "_" + UUID.randomUUID()
                        .toString() + "_" + fileName
                Log.d(TAG, "fileName：$fileName,cosPath:$cosKey")

                // 7. 开始上传
                val cosxmlUploadTask = transferManager.upload(bucket, cosKey, uri, null)

                // 8. 等待上传完成
                return suspendCancellableCoroutine { continuation ->
                    cosxmlUploadTask.setCosXmlResultListener(object : CosXmlResultListener {
                        override fun onSuccess(
                            request: CosXmlRequest?,
                            result: CosXmlResult
                        ) {
                            val accessUrl = credential.oss_url + File.separator + cosKey
                            Log.d(TAG, "accessUrl:$accessUrl")
                            continuation.resume(accessUrl) { }
                        }

                        override fun onFail(
                            request: CosXmlRequest?,
                            exception: com.tencent.cos.xml.exception.CosXmlClientException?,
                            serviceException: com.tencent.cos.xml.exception.CosXmlServiceException?
                        ) {
                            // As in the path upload, every failure reaches the caller only as
                            // null.
                            continuation.resume(null) { }
                        }
                    })

                    // Stops the Uri transfer when the caller's coroutine is cancelled.
                    continuation.invokeOnCancellation {
                        Log.d(TAG, "uploadFile cancelled")
                        cosxmlUploadTask.cancel()
                    }
                }
            } else {
                Log.e(
                    "QCloudRepository",
                    "getStsToken failed"
                )
            }
        } catch (e: Exception) {
            Log.e("QCloudRepository", "uploadFile failed: ${e.message}")
        }
        // The shared null result for a token failure or any exception caught above.
        return null
    }
}
