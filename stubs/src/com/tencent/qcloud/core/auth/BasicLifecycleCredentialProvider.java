// Stand-in for the Tencent Cloud COS Android SDK (not served here): only the members the app calls.
package com.tencent.qcloud.core.auth;

public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {
    private QCloudLifecycleCredentials credentials;

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws Exception;

    @Override
    public synchronized QCloudCredentials getCredentials() throws Exception {
        if (credentials == null || !credentials.isValid()) {
            credentials = fetchNewCredentials();
        }
        return credentials;
    }
}
