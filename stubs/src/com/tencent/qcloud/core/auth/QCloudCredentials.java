// Stand-in for the Tencent Cloud COS Android SDK (not served here): only the members the app calls.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
    String getSecretId();
}
