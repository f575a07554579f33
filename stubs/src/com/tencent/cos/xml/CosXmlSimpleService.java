// Stand-in for the Tencent Cloud COS Android SDK (not served here): only the members the app calls.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import okhttp3.OkHttpClient;

public class CosXmlSimpleService {
    final Context context;
    final CosXmlServiceConfig config;
    /**
     * The provider is stored but never asked for credentials in this stub, so requests go out
     * unsigned, while the COS SDK signs each request with it.
     */
    final QCloudCredentialProvider credentialProvider;
    final OkHttpClient client = new OkHttpClient();

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.context = context.getApplicationContext();
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public String objectUrl(String bucket, String key) {
        return config.objectUrl(bucket, key);
    }

    public Context getContext() {
        return context;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
