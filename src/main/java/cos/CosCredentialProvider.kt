/*
 * Adapts one STS credential to the COS credential provider, so the COS client signs requests with
 * its temporary secret id, key and session token.
 */
package cos

import com.veldavia.mateai.bean.QCloudCredential
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials

/**
 * Hands the COS client the temporary keys of one STS credential.
 */
class CosCredentialProvider(private val credential: QCloudCredential) : BasicLifecycleCredentialProvider() {
    /**
     * startTime and expiredTime bound the validity the SDK checks before it asks for new
     * credentials.
     */
    override fun fetchNewCredentials(): QCloudLifecycleCredentials =
        SessionQCloudCredentials(
            credential.credentials.tmpSecretId,
            credential.credentials.tmpSecretKey,
            credential.credentials.sessionToken,
            credential.startTime,
            credential.expiredTime
        )
}
